/*
 * Shows a paused workout as a horizontal list of exercises, scrolled to the one the workout is
 * paused on, with the toolbar showing the remaining time. newInstance stores the list and
 * remaining duration in the arguments, and onBindViewModel reads them back to build or refill the
 * adapter. onBindViewModel then registers doOnClick with the injected OverviewClicks: tapping the
 * current item resumes the workout, and tapping any other item skips to that exercise. While the
 * fragment is resumed, view model events are passed to the host activity. onAttach and
 * hideProgress on bind are paired with onDetach and showProgress on detach.
 */
package com.zalnezo.ui.workouts.overview

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.databinding.FragmentWorkoutOverviewBinding
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.ui.workouts.manager.ProgressInterface
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel
import com.zalnezo.ui.workouts.overview.elements.WorkoutCurrentListItem
import com.zalnezo.ui.workouts.overview.elements.WorkoutCurrentSectionListItem
import com.zalnezo.ui.workouts.overview.elements.WorkoutEndListItem
import com.zalnezo.ui.workouts.overview.elements.WorkoutEndSectionListItem
import com.zalnezo.ui.workouts.overview.elements.WorkoutExerciseListItem
import com.zalnezo.ui.workouts.overview.elements.WorkoutSectionListItem
import com.zalnezo.ui.workouts.overview.elements.WorkoutStartListItem
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutCurrentUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentSectionUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListEndUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListSectionUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListStartUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListUiModel
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.toTimeFormat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WorkoutPauseFragment : Hilt_WorkoutPauseFragment(), WorkoutControlDescriptor {

    /**
     * Supplies the per-row click listeners for the adapter delegates and receives the doOnClick
     * callback; it must be attached before either is used.
     */
    @Inject
    lateinit var onClick: OverviewClicks

    /**
     * Nullable so each access can be skipped with ?. when no view exists; it binds lazily from
     * requireView.
     */
    private val binding: FragmentWorkoutOverviewBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentWorkoutOverviewBinding.bind(fragment.requireView())
    }

    private val viewModel: WorkoutPauseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched once in onCreate; repeatOnLifecycle starts the collection each time the
        // fragment reaches RESUMED and cancels it when it drops below, so events are only
        // forwarded while resumed.
        lifecycleScope.launch {

            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // Events are consumed and dropped when the host activity does not implement
                    // ProgressInterface.
                    viewModel.events.collect {
                        (activity as? ProgressInterface)?.onEvent(it)
                    }
                }
            }
        }
    }

    /**
     * Inflates without attaching to the container and yields null when there is no container.
     */
    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?) = container?.inflate(R.layout.fragment_workout_overview, false)

    override fun onBindViewModel() {
        super.onBindViewModel()
        viewModel.hideProgress()
        onClick.onAttach()

        val exerciseList = arguments.exerciseList()

        // The first bind creates the layout manager and adapter; later binds find an adapter
        // already set and take the branch below to refill it.
        if (exerciseList?.isNotEmpty() == true && binding?.pauseOverviewList?.adapter == null) {
            val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding?.pauseOverviewList?.layoutManager = manager

            binding?.pauseOverviewList?.adapter = getAdapter(exerciseList)
        } else if (exerciseList?.isNotEmpty() == true) {
            // The adapter may be wrapped in an RvAnimationAdapter, so the inner delegation adapter
            // is unwrapped before its items are replaced.
            val adapter = when (val current = binding?.pauseOverviewList?.adapter) {
                is RvAnimationAdapter -> current.mAdapter as? ToolkitDelegationAdapter
                is ToolkitDelegationAdapter -> current
                else -> null
            }
            adapter?.let {
                it.items?.clear()
                it.items = exerciseList.toMutableList()
            }
        }

        // Position of the exercise the workout is currently paused on
        val currentIndex = exerciseList?.indexOfFirst {
            // && binds tighter than ||, so a current model always matches, while start and end
            // models match only when isCurrent. For example, [Start(isCurrent=false), Current,
            // End] gives index 1.
            it is WorkoutCurrentUiModel || it is WorkoutListStartUiModel && it.isCurrent || it is WorkoutListEndUiModel && it.isCurrent
        }

        // The index is null when the arguments hold no list and -1 when no item matches; in both
        // cases the list is not scrolled.
        if (currentIndex != null && currentIndex != -1) {
            binding?.pauseOverviewList?.scrollToPosition(currentIndex)
        }

        // Registered after the list is set up, so clicks route through doOnClick from here on.
        onClick.setOnClick(this::doOnClick)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is shared, so it is reconfigured on every resume to undo changes made by
        // other screens.
        setupToolbar()
    }

    /**
     * Uses the same test as currentIndex: the current item resumes the workout, and any other item
     * skips to its exerciseId.
     */
    private fun doOnClick(data: WorkoutUiModel) {
        if (data is WorkoutCurrentUiModel) {
            viewModel.resumeFromPause()
        } else if (data is WorkoutListStartUiModel && data.isCurrent) {
            viewModel.resumeFromPause()
        } else if (data is WorkoutListEndUiModel && data.isCurrent) {
            viewModel.resumeFromPause()
        } else {
            viewModel.skipToExercise(data.exerciseId)
        }
    }

    /**
     * Undoes the onAttach and hideProgress calls made in onBindViewModel before the fragment is
     * detached.
     */
    override fun onDetach() {
        onClick.onDetach()
        viewModel.showProgress()
        super.onDetach()
    }

    override fun setupToolbar() {
        // Falls back to "---" only when there are no arguments or the formatter gives no
        // timeString; a missing key reads as 0.0.
        val time = arguments.getTime() ?: "---"
        getToolbar()?.customToolbar?.makeVisible()
        getToolbar()?.toolbarStartAction = null
        getToolbar()?.toolbarTitle = time
        getToolbar()?.customToolbar?.subTitle = getString(com.zalnezo.shared.R.string.workout_totalRemaining)
        getToolbar()?.toolbarEndAction = null
        getToolbar()?.customToolbar?.colorTheme = CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE
    }

    private fun Bundle?.getTime(): String? {
        val durationRemaining = this?.getDouble(KEY_DURATION_REMAINING)

        val time = durationRemaining?.toTimeFormat()
        return time?.timeString
    }

    /**
     * From API 33 the typed overload is used; older versions use the untyped call.
     */
    private fun Bundle?.exerciseList(): MutableList<WorkoutUiModel>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this?.getParcelableArrayList(KEY_EXERCISE_LIST, WorkoutUiModel::class.java)
        } else {
            this?.getParcelableArrayList(KEY_EXERCISE_LIST)
        }

    /**
     * Each row type is chosen by its predicate. End models are split by whether sectionTitle is
     * null or empty, so exactly one of the two end delegates matches, and both share
     * workoutEndClick.
     */
    private fun getAdapter(list: List<WorkoutUiModel>) = ToolkitDelegationAdapter(
        list
    ).addDelegate(
        AbstractAdapterDelegate({ WorkoutExerciseListItem(it) }, { it is WorkoutListUiModel }, onClick.listClick),
        AbstractAdapterDelegate({ WorkoutSectionListItem(it) }, { it is WorkoutListSectionUiModel }, onClick.sectionClick),
        AbstractAdapterDelegate({ WorkoutStartListItem(it) }, { it is WorkoutListStartUiModel }, onClick.startClick),
        AbstractAdapterDelegate({ WorkoutEndSectionListItem(it) }, { it is WorkoutListEndUiModel && !it.sectionTitle.isNullOrEmpty() }, onClick.workoutEndClick),
        AbstractAdapterDelegate({ WorkoutEndListItem(it) }, { it is WorkoutListEndUiModel && it.sectionTitle.isNullOrEmpty() }, onClick.workoutEndClick),
        AbstractAdapterDelegate({ WorkoutCurrentListItem(it) }, { it is WorkoutListCurrentUiModel }, onClick.currentListClick),
        AbstractAdapterDelegate({ WorkoutCurrentSectionListItem(it) }, { it is WorkoutListCurrentSectionUiModel }, onClick.currentSectionClick)
    )

    companion object {
        // These keys are shared by newInstance and the getTime and exerciseList readers and must
        // stay in sync with them.
        private const val KEY_EXERCISE_LIST = "keyExerciseList"
        private const val KEY_DURATION_REMAINING = "keyDurationRemaining"

        fun newInstance(listOfExercises: List<WorkoutUiModel>, durationRemaining: Double) =
            WorkoutPauseFragment().apply {
                this.arguments = bundleOf(
                    KEY_EXERCISE_LIST to listOfExercises,
                    KEY_DURATION_REMAINING to durationRemaining
                )
            }
    }
}
