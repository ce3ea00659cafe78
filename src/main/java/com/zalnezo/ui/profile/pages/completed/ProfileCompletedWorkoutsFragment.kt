/*
 * Shows the user's completed workouts as a list grouped under month headings, with an optional
 * feedback prompt at the top. onViewCreated builds the recycler adapter, including
 * swipe-to-delete, before it subscribes to the view model, and each UI model emission rebuilds the
 * item list in updateUi. A swipe shows an undo snackbar, and the workout is deleted through the
 * view model only if that snackbar closes without its action. The activeSnackbars counter is
 * shared by the snackbar callbacks and updateUi, and list rebuilds are dropped while any snackbar
 * is showing. Tapping an item either resumes the workout or opens its summary, depending on
 * whether it has an end time.
 */
package com.zalnezo.ui.profile.pages.completed

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zalnezo.R
import com.zalnezo.data.feedback.FeedbackManager
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.databinding.FragmentProfilePageBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemEmptySpace
import com.zalnezo.ui.workouts.WorkoutActivity
import com.zalnezo.ui.workouts.list.WorkoutListItemHeading
import com.zalnezo.ui.workouts.list.WorkoutListItemHeadingModel
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.delegationAdapter
import com.zalnezo.utils.extensions.monthFormat
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class ProfileCompletedWorkoutsFragment : Hilt_ProfileCompletedWorkoutsFragment(), ReselectableFragment, AnalyticsView {

    /**
     * The view model is scoped to this fragment through viewModels(), so it lives as long as the
     * fragment.
     */
    private val viewModel: ProfileCompletedWorkoutsViewModel by viewModels()
    /**
     * The binding is nullable, so every use below goes through ?. and does nothing when no binding
     * is available.
     */
    private val binding: FragmentProfilePageBinding? by FragmentViewBindingProperty { FragmentProfilePageBinding.bind(it.requireView()) }

    @Inject
    lateinit var feedbackManager: FeedbackManager

    override val analyticsScreen = AnalyticsScreen.PROFILE_WORKOUTS
    override val analyticsSection = AnalyticsSection.PROFILE

    override val pageTitleRes get() = SharedR.string.profile_section_workouts
    override val ommitBinding: Boolean get() = true

    /**
     * The qualified super call selects AnalyticsView's own trackScreen as the implementation.
     */
    override fun trackScreen(activity: Activity) {
        super<AnalyticsView>.trackScreen(activity)
    }

    /**
     * This is null whenever there is no binding.
     */
    override val recyclerView: RecyclerView? get() = binding?.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the view model streams are bound, so the first UI model
        // finds an adapter to fill.
        setupRecycler()
        onBindViewModel()
    }

    private fun setupRecycler() {
        // getAdapter(true) reads binding?.recyclerView to install swipe, so this call needs the
        // view to exist already.
        binding?.recyclerView?.adapter = FadeInBottomAnimationAdapter(getAdapter(true))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.loadingIndicatorObservable, this::handleLoadingIndicator, this::handleError)
        bind(viewModel.getUiModel(), this::updateUi, this::handleError)
    }

    /**
     * This counts the undo snackbars now on screen. It goes up when a snackbar is shown and down
     * in onDismissed. While it is above zero, updateUi ignores emissions, so a swiped-away item is
     * not put back before its undo window closes.
     */
    private var activeSnackbars: Int = 0

    private fun updateUi(uiModel: ProfileCompletedWorkoutsUiModel) {
        if (activeSnackbars > 0) {
            Logger.d("Snackbar is still active, don't update ui until all operations are finished.")
            return
        }

        // Build the list based on UI model...
        val workouts = ArrayList<Any>()

        val rv = binding?.recyclerView
        rv?.delegationAdapter?.apply {
            val cwList = uiModel.completedWorkouts
            // An empty list is replaced by a single empty-state item with a full refresh, and the
            // method returns before updateItems runs.
            if (cwList.isEmpty()) {
                items?.clear()
                items?.add(EmptyListItemData(SharedR.string.profile_workouts_empty_title))
                notifyDataSetChanged()
                return
            }

            // Items are de-duplicated by workout id, and all items whose completedWorkout is null
            // share one null key. They are then ordered newest start time first, and null start
            // times sort last.
            val sortedWorkouts = cwList
                .toList()
                .distinctBy { it.completedWorkout?.id }
                .sortedWith(compareByDescending<CompletedWorkoutUiModel> { it.completedWorkout?.startTime })
            // When the prompt is shown it takes positions 0 and 1 (spacer, then prompt). The
            // dismiss callback in getAdapter removes exactly those two positions.
            if (feedbackManager.shouldDisplayFeedbackPrompt()) {
                workouts.add(OpportunityDataEmptySpace(spaceInPx = resources.getDimensionPixelSize(R.dimen.defaultOffsetLarge2)))
                workouts.add(FeedbackUiModel())
            }
            // mapIndexed is used here only to walk the list with an index. The first workout
            // always gets a heading, and each later one gets a heading only when its month differs
            // from the one before.
            sortedWorkouts
                .mapIndexed { index, workout ->
                    if (index == 0) {
                        // This return leaves updateUi itself, not just the lambda, so the list is
                        // not updated at all when the newest item has no completedWorkout.
                        val current = workout.completedWorkout ?: return // completedWorkout should be non-null...
                        workouts.add(getHeading(current))
                        workouts.add(workout)
                    } else {
                        // For example, with items sorted as March 20, March 3 and February 27, the
                        // list becomes: March heading, March 20, March 3, February heading,
                        // February 27.
                        addWorkoutToList(
                            workouts = workouts,
                            current = workout,
                            previous = sortedWorkouts[index - 1]
                        )
                    }
                }
            updateItems(workouts)
        }
    }


    /**
     * The items are cleared and their removal is notified before refreshing, so the old list
     * disappears at once instead of waiting for the next emission.
     */
    override fun onRefresh() {
        // Clear existing items before refreshing...
        binding?.recyclerView?.delegationAdapter?.let { adapter ->
            val size = adapter.items?.size ?: 0
            adapter.items?.clear()
            if (size > 0) {
                adapter.notifyItemRangeRemoved(0, size)
            }
        }
        viewModel.refresh()
    }

    /**
     * If either item lacks a completedWorkout, the current item is skipped entirely, heading
     * included. With a null previous, the item is added without a heading.
     */
    private fun addWorkoutToList(workouts: ArrayList<Any>, current: CompletedWorkoutUiModel, previous: CompletedWorkoutUiModel?) {
        if (previous != null) {
            val currentCw = current.completedWorkout ?: return
            val previousCw = previous.completedWorkout ?: return
            if (!currentCw.onSameMonth(previousCw)) {
                workouts.add(getHeading(currentCw))
            }
        }
        workouts.add(current)
    }

    /**
     * Compares Calendar.YEAR and Calendar.MONTH, in the device's default time zone.
     */
    private fun CompletedWorkoutDomainModel.onSameMonth(other: CompletedWorkoutDomainModel): Boolean {
        // YEAR * 12 + MONTH turns a year and month into one month count. For example, month 11 of
        // year Y gives Y*12+11, and month 0 of year Y+1 gives Y*12+12, so they count as different
        // months.
        val currentMonthOfYear = Calendar.getInstance()
            .apply { time = this@onSameMonth.startTime }
            .let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
        val otherMonthOfYear = Calendar.getInstance()
            .apply { time = other.startTime }
            .let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
        return currentMonthOfYear == otherMonthOfYear
    }

    private fun getHeading(current: CompletedWorkoutDomainModel): WorkoutListItemHeadingModel {
        // The heading text is the start time formatted by monthFormat. The Calendar round trip
        // gives back the same instant.
        return Calendar.getInstance().apply { time = current.startTime }.time.monthFormat().let {
            WorkoutListItemHeadingModel(heading = it)
        }
    }

    /**
     * Each delegate handles the item type its predicate matches: workouts, month headings, the
     * feedback prompt, the empty state and spacers.
     */
    private fun getAdapter(includeSwipe: Boolean): ToolkitDelegationAdapter {
        val adapter = ToolkitDelegationAdapter(ArrayList())
            .addDelegate(
                ToolkitRvLoadingProgressDelegate(
                    R.layout.element_list_loading
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { CompletedWorkoutListItem(it) },
                    {
                        // Only workout rows get the click listener. Headings and other rows have
                        // none.
                        it is CompletedWorkoutUiModel
                    },
                    listener = listItemClick
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { WorkoutListItemHeading(it) },
                    { it is WorkoutListItemHeadingModel }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    {
                        // The callback passed to FeedbackListItem removes the spacer and prompt
                        // that updateUi placed at positions 0 and 1.
                        FeedbackListItem(
                            it,
                            feedbackManager,
                            analytics
                        ) {
                            binding?.recyclerView?.delegationAdapter?.apply {
                                items?.take(2)?.let { items?.removeAll(it) }
                                notifyItemRangeRemoved(0, 2)
                            }
                        }
                    },
                    { it is FeedbackUiModel }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { EmptyListItem(it) },
                    { it is EmptyListItemData }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    {
                        OpportunityItemEmptySpace(context = it)
                    },
                    {
                        it is OpportunityDataEmptySpace
                    }
                )
            )
        // Swipe is installed only when the binding and its recycler exist. Otherwise the adapter
        // works without swipe.
        if (includeSwipe) {
            val rv = binding?.recyclerView
            val swipeMoveDelegate = if (binding != null && rv != null) adapter.withSwipeAndDrag(rv) else null
            swipeMoveDelegate?.apply {
                // If the activity has no view with id coordinatorLayout, or it is not a
                // CoordinatorLayout, no snackbar is shown and delete is never called for the
                // swiped item.
                setOnItemCleared { item ->
                    (activity)?.window?.decorView?.findViewById<View>(R.id.coordinatorLayout)?.let { view ->
                        if (view is CoordinatorLayout) {
                            val text = getString(SharedR.string.snackbar_workout_deleted)
                            val actionText = getString(SharedR.string.snackbar_workout_deleted_action)
                            Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply {
                                setAction(actionText) {
                                    // Tapping the action dismisses the snackbar with
                                    // DISMISS_EVENT_ACTION, which skips the delete below.
                                    returnItem()
                                }
                            }.also {
                                it.show()
                                // The counter goes up right after show, so any emission that
                                // arrives while this snackbar is visible is ignored by updateUi.
                                activeSnackbars++
                                it.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
                                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                        // Every dismissal type decrements the counter, so it
                                        // returns to zero once all snackbars are gone.
                                        activeSnackbars--
                                        if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
                                            (item.second as? CompletedWorkoutUiModel)?.completedWorkout?.let {
                                                // The swipe was not "undone", remove item
                                                delete(it)
                                            }
                                        }
                                        // clearSaved is skipped only when a newer snackbar pushed
                                        // this one out, which happens when another swipe occurs
                                        // before this one times out.
                                        if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE) {
                                            clearSaved()
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
        return adapter
    }

    /**
     * The deletion runs as a view model completable, and its result is only logged here.
     */
    private fun delete(completedWorkout: CompletedWorkoutDomainModel) {
        bind(
            completable = viewModel.delete(completedWorkout),
            onComplete = {
                Logger.d("Successfully deleted workout")
            }, onError = {
                Logger.e(it, "Was not able to delete workout")
            }
        )
    }

    /**
     * Rows whose mode is V1 do nothing when tapped. If the item has no UI model, sex falls back to
     * FEMALE.
     */
    private val listItemClick = GlobalListItemListener<SimpleBaseListItemHolder> { holder ->
        val sex = (holder?.mData as? CompletedWorkoutUiModel)?.sex ?: Sex.FEMALE
        ((holder?.mData as? CompletedWorkoutUiModel)?.completedWorkout)?.let { completedWorkout ->
            if (completedWorkout.mode?.isV1 == true) return@let

            // A workout with no end time is still in progress, so tapping it resumes the workout
            // instead of showing a summary.
            if (completedWorkout.endTime == null) {
                // The opportunity takes precedence over the plain workout as the plan to resume.
                val plan = completedWorkout.opportunity ?: completedWorkout.workout
                if (plan != null) {
                    OpportunityActivity.build(
                        opportunity = plan,
                        completedWorkoutId = completedWorkout.id
                    ).startWith(context)
                } else {
                    // With no plan, WorkoutActivity is opened with a reveal animation from the
                    // tapped row. This happens only when the activity is a BaseActivity.
                    context?.let { ctx ->
                        activity?.let { act ->
                            (act as? BaseActivity)?.revealActivity(
                                WorkoutActivity.intent(
                                    context = ctx,
                                    completedWorkoutId = completedWorkout.id
                                ),
                                holder as View
                            )
                        }
                    }
                }
            } else {
                // A finished workout opens FinishedActivity with the workout and the resolved sex.
                Logger.d("Show finish screen / summary / simple run")
                context?.let { ctx ->
                    activity?.startActivity(
                        FinishedActivity.intent(
                            context = ctx,
                            completedWorkout = completedWorkout,
                            sex = sex
                        )
                    )
                }
            }
        }
    }

    /**
     * Reselecting the tab scrolls the list back to the top.
     */
    override fun onReselect() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }
}
