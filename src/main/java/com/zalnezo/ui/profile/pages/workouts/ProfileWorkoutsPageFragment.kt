/*
 * A profile page fragment that lists a user's completed workouts in a RecyclerView, grouped under
 * month headings. newInstance packs the user type, sex, privacy flag and subject id into the
 * arguments. onCreate reads the type and subject id, and onViewCreated installs the adapter before
 * binding the view model. That order matters because updateUi writes into the adapter that
 * setupRecycler creates. A private profile gets a placeholder row and no load. Otherwise each UI
 * model emission rebuilds the list: deduplicated, newest first, with a heading at each change of
 * month. Tapping a workout opens FinishedActivity.
 */
package com.zalnezo.ui.profile.pages.workouts

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.databinding.FragmentProfilePageBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.finished.FinishedStatsType
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.profile.pages.completed.CompletedWorkoutListItem
import com.zalnezo.ui.profile.pages.completed.CompletedWorkoutUiModel
import com.zalnezo.ui.profile.pages.completed.EmptyListItem
import com.zalnezo.ui.profile.pages.completed.EmptyListItemData
import com.zalnezo.ui.workouts.list.WorkoutListItemHeading
import com.zalnezo.ui.workouts.list.WorkoutListItemHeadingModel
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.delegationAdapter
import com.zalnezo.utils.extensions.monthFormat
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import unnamed.Logger

@AndroidEntryPoint
class ProfileWorkoutsPageFragment : Hilt_ProfileWorkoutsPageFragment(), ReselectableFragment, AnalyticsView {

    /**
     * Parsed in onCreate, which throws if it cannot be set, so it is non-null once the fragment is
     * created.
     */
    private var type: ProfilePageUserType? = null
    /**
     * May be null, and blank values are never forwarded to the view model.
     */
    private var subjectId: String? = null
    /**
     * Built from the fragment's current view and used only through safe calls, so each use does
     * nothing when it yields null.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentProfilePageBinding.bind(fragment.requireView())
    }
    private val viewModel by viewModels<ProfileWorkoutsPageViewModel>()

    @StringRes
    override val pageTitleRes: Int = R.string.profile_section_workouts
    override val ommitBinding: Boolean = true

    override val analyticsScreen: AnalyticsScreen
        get() = AnalyticsScreen.PROFILE_PUBLIC_WORKOUTS
    override val analyticsSection: AnalyticsSection
        get() = AnalyticsSection.PROFILE

    override val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    /**
     * Wired only to the completed-workout delegate in getAdapter, so the holder data is expected
     * to be a CompletedWorkoutUiModel.
     */
    private val listItemClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
        override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
            // Sex falls back to FEMALE when the holder, its data or its sex is null.
            val sex = (holder?.mData as CompletedWorkoutUiModel?)?.sex ?: Sex.FEMALE
            (holder?.mData as CompletedWorkoutUiModel?)?.completedWorkout?.let {
                // V1 workouts are not opened
                if (it.mode?.isV1 == true) return

                Logger.d("Show finish screen / summary / simple run")
                // With no context, for example after detaching, nothing is launched.
                context?.let { ctx ->
                    val intent = FinishedActivity.intent(ctx, it, FinishedStatsType.PUBLIC, sex)
                    activity?.startActivity(intent)
                }
            }
        }
    }

    override fun trackScreen(activity: Activity) {
        super.trackScreen(activity)
    }

    private var tmpDirtytype = ProfilePageUserType.USER

    fun setTmpDirtytype(dirtyType: ProfilePageUserType) {
        tmpDirtytype = dirtyType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key throws NewInstanceException, and an unknown name makes valueOf throw, so
        // the fragment must be built through newInstance.
        type = arguments?.getString("keyType")
            ?.let(ProfilePageUserType::valueOf)
            ?: throw NewInstanceException()
        subjectId = arguments?.getString("keySubjectId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()

        // Private profiles show only this placeholder row, and onBindViewModel skips loading for
        // them.
        if (arguments?.getBoolean("keyIsPrivate") == true) {
            binding?.recyclerView?.delegationAdapter?.setItems(
                mutableListOf<ItemViewType>(EmptyListItemData(R.string.profile_workouts_private_title))
            )
        }

        onBindViewModel()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Bundle.getBoolean returns false for a missing key, so loading is skipped only for a true
        // flag or a null arguments bundle.
        if (arguments?.getBoolean("keyIsPrivate") != false) {
            Logger.d("User is private, don't load workouts.")
            return
        }

        // Subject id and sex are pushed to the view model before the bind calls subscribe to it.
        viewModel.apply {
            this@ProfileWorkoutsPageFragment.subjectId
                ?.takeIf { it.isNotBlank() }
                ?.also { setSubjectId(it) }

            // An unrecognised sex name makes Sex.valueOf throw.
            arguments?.getString("keySex")
                ?.takeIf { it.isNotBlank() }
                ?.let(Sex::valueOf)
                ?.also { setSex(it) }

            bind(loadingIndicatorObservable, this@ProfileWorkoutsPageFragment::handleLoadingIndicator)
            bind(
                getUiModel(),
                this@ProfileWorkoutsPageFragment::updateUi,
                this@ProfileWorkoutsPageFragment::handleError
            )
        }
    }

    /**
     * Builds the full item list and hands it to the adapter in one setItems call. For example,
     * workouts from the 20th and 5th of one March and the 28th of the February before give a March
     * heading, the two March workouts, a February heading, then the February workout.
     */
    private fun updateUi(uiModel: ProfileWorkoutsPageUiModel) {
        val items = arrayListOf<ItemViewType>()
        binding?.recyclerView?.delegationAdapter?.let { adapter ->

            if (uiModel.completedWorkouts.isEmpty()) {
                // The empty case edits the adapter's list in place and refreshes everything,
                // replacing whatever rows were shown before.
                adapter.items?.clear()
                adapter.items?.add(
                    EmptyListItemData(R.string.profile_workouts_public_empty_title)
                )
                adapter.notifyDataSetChanged()
            } else {
                // drop duplicate workouts by id, newest first
                val workouts = ArrayList(uiModel.completedWorkouts).distinctBy { it.completedWorkout?.id }
                    .sortedByDescending { it.completedWorkout?.startTime }
                workouts.forEachIndexed { index, completedWorkoutUiModel ->
                    if (index == 0) {
                        // If the newest workout has no domain model, the method returns before
                        // setItems and the adapter keeps its old rows.
                        completedWorkoutUiModel.completedWorkout?.run {
                            items.add(getHeading(this))
                        } ?: return
                        items.add(completedWorkoutUiModel)
                    } else {
                        // Index is at least 1 here, so the previous entry always exists.
                        addWorkoutToList(
                            items,
                            completedWorkoutUiModel,
                            workouts[index - 1]
                        )
                    }
                }

                adapter.setItems(items)
            }
        }
    }

    /**
     * Clears the public list with a range-removed notification, then asks the view model to
     * reload. A private list keeps its placeholder.
     */
    override fun onRefresh() {
        binding?.recyclerView?.delegationAdapter?.takeIf { arguments?.getBoolean("keyIsPrivate") != true }?.also {
            val oldSize = it.items?.size ?: 0
            it.items?.clear()
            // An already empty list skips the notification, which avoids a zero-length range.
            if (oldSize > 0) {
                it.notifyItemRangeRemoved(0, oldSize)
            }
        }
        viewModel.refresh()
    }

    /**
     * Adds a heading only when the month differs from the previous workout's. If either workout
     * lacks a domain model, the method returns without adding even the current item.
     */
    private fun addWorkoutToList(workouts: ArrayList<ItemViewType>, current: CompletedWorkoutUiModel, previous: CompletedWorkoutUiModel?) {
        if (previous != null) {
            val currentWorkout = current.completedWorkout ?: return
            val previousWorkout = previous.completedWorkout ?: return
            if (!currentWorkout.onSameMonth(previousWorkout)) {
                workouts.add(getHeading(currentWorkout))
            }
        }

        workouts.add(current)
    }

    /**
     * Both year and month must match, so January of two consecutive years counts as different
     * months and gets separate headings.
     */
    private fun CompletedWorkoutDomainModel.onSameMonth(other: CompletedWorkoutDomainModel): Boolean {

        val month1 = Calendar.getInstance()
            .apply { time = startTime }
        val month2 = Calendar.getInstance()
            .apply { time = other.startTime }
        // The Calendar.YEAR and Calendar.MONTH fields are compared, in the default time zone.
        return month1[Calendar.YEAR] == month2[Calendar.YEAR] &&
            month1[Calendar.MONTH] == month2[Calendar.MONTH]
    }

    /**
     * The heading text is the workout's start time passed through monthFormat.
     */
    private fun getHeading(workout: CompletedWorkoutDomainModel): WorkoutListItemHeadingModel {
        return Calendar.getInstance()
            .apply { time = workout.startTime }
            .run { WorkoutListItemHeadingModel(time.monthFormat()) }
    }

    private fun setupRecycler() {
        // Installs the adapter only when none is set, so an existing adapter and its items are
        // never replaced.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.adapter =
                FadeInBottomAnimationAdapter(getAdapter())
        }
    }

    /**
     * The list starts empty. Each delegate claims items by type: workouts, which are the only
     * clickable rows, headings, empty-state rows and a loading-progress row.
     */
    private fun getAdapter(): ToolkitDelegationAdapter {
        return ToolkitDelegationAdapter(arrayListOf<ItemViewType>())
            .addDelegate(
                ToolkitRvLoadingProgressDelegate(com.zalnezo.R.layout.element_list_loading)
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { CompletedWorkoutListItem(it) },
                    { it is CompletedWorkoutUiModel },
                    listItemClick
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
                    { EmptyListItem(it) },
                    { it is EmptyListItemData }
                )
            )
    }

    /**
     * Called when the tab is selected again, and scrolls back to the top.
     */
    override fun onReselect() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    companion object {
        /**
         * The subject id is left out here and added by newInstance. The keyPageType entry is not
         * read in this fragment.
         */
        private fun bundle(type: ProfilePageUserType, sex: Sex, isPrivate: Boolean) =
            bundleOf(
                "keyPageType" to "WORKOUTS",
                "keyType" to type.name,
                "keyIsPrivate" to isPrivate,
                "keySex" to sex.name
            )

        fun newInstance(
            type: ProfilePageUserType,
            sex: Sex,
            subjectId: String?,
            isPrivate: Boolean
        ): ProfileWorkoutsPageFragment {
            // Every argument onCreate and onBindViewModel read is set here, so instances built
            // this way pass the onCreate check.
            return ProfileWorkoutsPageFragment().apply {
                setTmpDirtytype(type)

                arguments = bundle(type, sex, isPrivate)
                    .also {
                        // A null subjectId is stored as null, and onCreate then leaves the field
                        // null.
                        it.putString("keySubjectId", subjectId)
                    }
            }
        }
    }
}
