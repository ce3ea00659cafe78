/*
 * Shows the goal list on a profile settings screen and saves the goal the user picks. Taps on Goal
 * rows go to invalidateRV, which marks the matching item, stores it in selectedGoal and redraws
 * the list. uiUpdated also fills selectedGoal from incoming data, and it sets firstGoalId from the
 * user's goal only while firstGoalId is still null. onDone sends the stored goal to the view
 * model. Success finishes the activity with a reveal, failure shows the error, and both clear the
 * loading state.
 */
package com.zalnezo.ui.profile.settings.section.goal

import android.content.Context

import androidx.fragment.app.viewModels

import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.shared.R
import com.zalnezo.ui.base.LoadingInterface
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListFragment
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListUiModel
import com.zalnezo.ui.shared.list.SelectableItem
import com.zalnezo.ui.shared.list.SelectableListItem
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSectionGoalFragment :
    Hilt_ProfileSectionGoalFragment(), AnalyticsView {

    override val viewModel: ProfileSectionGoalViewModel by viewModels()

    // Analytics
    override val analyticsScreen = AnalyticsScreen.SETTINGS_GOAL

    override val titleRes = R.string.onboarding_goal_title
    override val descriptionRes = R.string.settings_fitness_goal_description

    /**
     * Only items that are Goal instances get a SelectableListItem row. A tap casts the holder's
     * mData back to Goal and does nothing if the holder or its data is null.
     */
    override val rvDelegates: Array<AbstractAdapterDelegate<*>> = arrayOf(
        AbstractAdapterDelegate(
            { context: Context -> SelectableListItem(context) },
            { item: Any -> item is Goal },
            object : GlobalListItemListener<SimpleBaseListItemHolder> {
                override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                    (holder?.mData as Goal?)?.let { goal -> invalidateRV(goal) }
                }
            }
        )
    )

    private var selectedGoal: Goal? = null
    private var firstGoalId: String? = null

    fun invalidateRV(goal: Goal) {
        // The adapter may be wrapped in an RvAnimationAdapter, so the wrapper is unwrapped through
        // mAdapter to reach the delegation adapter that holds the items.
        val adapter = binding?.recyclerView?.adapter
            ?.let { a ->
                if (a is RvAnimationAdapter) a.mAdapter as? ToolkitDelegationAdapter
                else a as? ToolkitDelegationAdapter
            }

        // Items match by name, not by id, so every item whose name equals the tapped goal's name
        // is marked selected and all others are cleared.
        adapter?.items?.forEach { item ->
            (item as? SelectableItem)?.apply { selected = name == goal.name }
        }

        selectedGoal = goal
        // The outer adapter is notified so a wrapping animation adapter refreshes as well.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun uiUpdated(uiModel: ProfileSectionListUiModel) {
        if (firstGoalId == null) firstGoalId = uiModel.user.goal?.id
        // If several goals arrive selected, the last one wins. If none do, selectedGoal keeps its
        // previous value.
        uiModel.rvItems.forEach { item -> (item as? Goal)?.let { g -> if (g.selected) selectedGoal = g } }
    }

    override fun onDone() {
        analytics.track(AnalyticsEvent.SAVE, AnalyticsCategory.SETTINGS_GOAL)
        // Loading is shown only when there is a goal to save. Otherwise onDone just records the
        // analytics event.
        if (selectedGoal != null) (activity as? LoadingInterface)?.setLoading()

        selectedGoal?.let { g ->
            bind(viewModel.selectGoal(g),
                onNext = {
                    (activity as? LoadingInterface)?.setLoading(false)
                    pumaBaseActivity?.finishWithReveal()
                },
                onError = {
                    (activity as? LoadingInterface)?.setLoading(false)
                    pumaBaseActivity?.showError(it)
                })
        }
    }
}
