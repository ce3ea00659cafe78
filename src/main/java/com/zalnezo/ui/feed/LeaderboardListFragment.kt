/*
 * Shows a ranked leaderboard fed by LeaderboardViewModel, with four time-frame tabs,
 * pull-to-refresh and a dismissible instructions card. onBindViewModel subscribes to the view
 * model's leaderboard stream and loading flag. Tab selection, refresh and page selection all push
 * the current timeFrame into viewModel.setFilter, and results come back through adaptList into a
 * delegation adapter wrapped in a fade-in animation adapter. While loading, ten placeholder rows
 * replace the list and scrolling is locked. The click listener is built in onAttach and cleared in
 * onDetach, and initAdapter hands it to the delegates when it builds them.
 */
package com.zalnezo.ui.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.leaderboard.TimeFrame
import com.zalnezo.data.profiles.model.ProfileType
import com.zalnezo.data.user.model.Sex
import com.zalnezo.databinding.FragmentLeaderboardListBinding
import com.zalnezo.ui.feed.elements.CurrentUserLeaderboardItem
import com.zalnezo.ui.feed.elements.LeaderboardInstructionData
import com.zalnezo.ui.feed.elements.LeaderboardInstructionItem
import com.zalnezo.ui.feed.elements.LeaderboardListItem
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.shared.list.loading.getNoScrollLayoutManager
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeaderboardListFragment : Hilt_LeaderboardListFragment(), ReselectableFragment, AnalyticsView {

    /**
     * Built from the view this fragment has already inflated; every use goes through ?., so code
     * here tolerates it being null.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentLeaderboardListBinding.bind(fragment.requireView())
    }
    private val viewModel: LeaderboardViewModel by viewModels()
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.LEADERBOARD
    /**
     * The filter reapplied on refresh and onPageSelected; DAILY matches tab 0 until another tab is
     * selected.
     */
    private var timeFrame: TimeFrame = TimeFrame.DAILY
    private var onLeadboardListClick: GlobalListItemListener<SimpleBaseListItemHolder>? = null

    /**
     * Ten placeholder rows (0..9 inclusive), built once and reused each time loading starts.
     */
    private val loadingItems = (0..9).map {
        LeaderboardUiModel.loadingItem()
    }

    override val pageTitle: String = ""

    inner class FilterTab : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Only a change of selection changes the filter; reselecting the current tab does
            // nothing.
            tab?.let { filteredTab(tab.position) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onLeadboardListClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
            override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                // Clicks on holders whose data is not a LeaderboardUiModel are dropped.
                val model = holder?.mData as? LeaderboardUiModel ?: return

                // The holder itself is passed as the view the navigator opens from.
                onListClick(model, holder as View)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; returns null when there is no container.
        return container?.inflate(R.layout.fragment_leaderboard_list, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        loadList()

        // Refresh re-sends the current filter; the spinner is stopped later in adaptList or
        // doOnError.
        binding?.refreshLayout?.setOnRefreshListener {
            viewModel.setFilter(timeFrame)
        }
        binding?.filterTabs?.addOnTabSelectedListener(FilterTab())
    }

    override fun onPageSelected() {
        super.onPageSelected()
        // Requests the current time frame again each time this page becomes selected.
        viewModel.setFilter(timeFrame)
    }


    private fun loadList() {
        bind(viewModel.loadingIndicator, ::handleLoadingIndicator)
        // Results are observed on the main thread because adaptList and doOnError change views;
        // the subscription is held in disposables.
        disposables.add(
            viewModel.getLeaderboards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { adaptList(it) },
                    { doOnError(it) }
                )
        )
    }

    private fun handleLoadingIndicator(isLoading: Boolean) {
        if (isLoading) {
            // While loading, scrolling is locked and the placeholders are shown through
            // updateAdapter, which may also put the instructions card in front of them.
            binding?.leaderboardList?.getNoScrollLayoutManager()?.setScrollable(false)
            updateAdapter(loadingItems)
        } else {
            binding?.leaderboardList?.getNoScrollLayoutManager()?.setScrollable(true)
        }
    }

    /**
     * An error leaves the same screen as an empty result: list hidden, empty state shown, spinner
     * stopped.
     */
    private fun doOnError(error: Throwable) {
        binding?.leaderboardList?.makeGone()
        binding?.noItemsToDisplay?.root?.makeVisible()
        binding?.refreshLayout?.isRefreshing = false
        Logger.e(error, "LEADERBOARD_LIST")
        error.printStackTrace()
    }

    private fun onListClick(item: LeaderboardUiModel, view: View) {
        // Trainers open the trainer screen with id and name only; every other type opens a
        // profile. Both do nothing when the host is not MainActivity.
        if (item.type == ProfileType.TRAINER) {
            (activity as? MainActivity)?.mainNavigator?.openTrainer(
                item.id,
                item.userName.orEmpty(),
                view
            )
        } else {
            // A null or blank sex falls back to FEMALE; otherwise Sex.getSex parses the string.
            val sex = if (item.sex.isNullOrBlank()) 
                Sex.FEMALE 
            else 
                Sex.getSex(item.sex)
            (activity as? MainActivity)?.mainNavigator?.openProfile(
                item.id,
                sex,
                item.userName,
                item.userImage,
                item.isCurrentUser,
                item.isPrivate,
                view
            )
        }
    }

    private fun initAdapter() {
        // Built only once per view; a list that already has an adapter keeps it.
        if (binding?.leaderboardList?.adapter == null) {
            // The first two predicates split LeaderboardUiModel rows by isCurrentUser, so each
            // leaderboard row matches exactly one of them.
            val listDelegate = AbstractAdapterDelegate(
                { context -> LeaderboardListItem(context) },
                { data -> data is LeaderboardUiModel && !data.isCurrentUser },
                onLeadboardListClick
            )
            val currentUserDelegate = AbstractAdapterDelegate(
                { context -> CurrentUserLeaderboardItem(context) },
                { data -> data is LeaderboardUiModel && data.isCurrentUser },
                onLeadboardListClick
            )
            val instructionsDelegate = AbstractAdapterDelegate(
                { context ->
                    LeaderboardInstructionItem(context).apply {
                        // Looks the card up by its position in the items at dismiss time, removes
                        // it and notifies only that removal, then tells the view model to hide it.
                        // If no card is found (index -1), nothing changes.
                        onDismiss = {
                            binding?.leaderboardList?.adapter.asDelegationAdapter()?.items?.let { items ->
                                items.indexOfFirst { it is LeaderboardInstructionData }
                                    .takeIf { it >= 0 }
                                    ?.let { index ->
                                        binding?.leaderboardList?.adapter.asDelegationAdapter()?.items?.removeAt(index)
                                        binding?.leaderboardList?.adapter.asDelegationAdapter()?.notifyItemRemoved(index)
                                        viewModel.hideLeaderboardInstructions()
                                    }
                            }
                        }
                    }
                },
                { data -> data is LeaderboardInstructionData }
            )
            // Starts empty; rows arrive later through updateItems.
            val adapter = ToolkitDelegationAdapter(ArrayList())
                .addDelegate(listDelegate, currentUserDelegate, instructionsDelegate)
            // Because of this wrapper, code that reaches the items must go through
            // asDelegationAdapter.
            binding?.leaderboardList?.adapter = FadeInBottomAnimationAdapter(adapter)
        }
    }

    private fun adaptList(leaderboardItems: List<Any>) {
        binding?.let {
            // updateAdapter is skipped for an empty result, so earlier rows stay in the adapter
            // while the list is hidden.
            if (leaderboardItems.isEmpty()) {
                it.leaderboardList.makeGone()
                it.noItemsToDisplay.root.makeVisible()
            } else {
                it.leaderboardList.makeVisible()
                it.noItemsToDisplay.root.makeGone()
                updateAdapter(leaderboardItems)
            }
            // The refresh spinner is stopped whether or not the list has items.
            it.refreshLayout.isRefreshing = false
        }
    }

    private fun updateAdapter(newItems: List<Any>) {
        val items = newItems.toMutableList()
        // The card goes at index 0, so ten loading rows become eleven with the card first.
        if (viewModel.shouldShowLeaderboardInstruction()) {
            items.add(0, LeaderboardInstructionData())
        }
        // Runs on every update, placeholders included, whether or not the card was added.
        viewModel.setLeaderboardInstructionsShown()

        binding?.leaderboardList?.adapter.asDelegationAdapter()?.updateItems(items)

    }

    // Unwraps the delegation adapter, which may sit inside an animation adapter
    private fun RecyclerView.Adapter<*>?.asDelegationAdapter(): ToolkitDelegationAdapter? {
        // For an animation wrapper, returns the wrapped mAdapter when it is a
        // ToolkitDelegationAdapter. Any other adapter, or null, yields null, so callers do
        // nothing.
        return when (this) {
            is RvAnimationAdapter -> mAdapter as? ToolkitDelegationAdapter
            is ToolkitDelegationAdapter -> this
            else -> null
        }
    }

    private fun filteredTab(position: Int) {
        // Positions follow the tab order; any position above 3 leaves the filter unchanged.
        when (position) {
            0 -> setTimeFrame(TimeFrame.DAILY)
            1 -> setTimeFrame(TimeFrame.WEEKLY)
            2 -> setTimeFrame(TimeFrame.MONTHLY)
            3 -> setTimeFrame(TimeFrame.YEARLY)
        }
    }

    private fun setTimeFrame(value: TimeFrame) {
        timeFrame = value
        viewModel.setFilter(value)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach; onAttach builds a fresh listener next time.
        onLeadboardListClick = null
    }

    override fun onReselect() {
        // Scrolls back to the first row, which is the instructions card when it is shown.
        binding?.leaderboardList?.smoothScrollToPosition(0)
    }
}
