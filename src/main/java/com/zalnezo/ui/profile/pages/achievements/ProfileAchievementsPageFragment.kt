/*
 * Shows a profile's achievements in a three-column grid, with full-width rows for loading, empty
 * and action items. The fragment gets a public id and a private flag from the arguments that
 * newInstance builds. For a private profile it shows a single empty-list message and never
 * subscribes to the view model. Otherwise the view model's loading indicator and UI model streams
 * fill the delegation adapter. That adapter sits inside a fade-in animation adapter, so the span
 * lookup has to unwrap it to see the items. A non-blank public id switches the analytics screen
 * and stops achievement clicks from opening details.
 */
package com.zalnezo.ui.profile.pages.achievements

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.LandingPageSection
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.databinding.FragmentProfilePageBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.challenges.ChallengeInfoBottomSheet
import com.zalnezo.ui.home.section.SectionDetailsActivity
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeActionButton
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeActionButtonData
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemEmptySpace
import com.zalnezo.ui.profile.pages.completed.EmptyListItem
import com.zalnezo.ui.profile.pages.completed.EmptyListItemData
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.getDelegationAdapter
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileAchievementsPageFragment : Hilt_ProfileAchievementsPageFragment(), ReselectableFragment, AnalyticsView {

    override val pageTitleRes: Int = SharedR.string.profile_section_achievements

    override val ommitBinding: Boolean = true

    /**
     * The binding is nullable, so every use below goes through safe calls and does nothing when it
     * yields null.
     */
    private val binding: FragmentProfilePageBinding? by viewBindings(FragmentProfilePageBinding::bind)
    override val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    private val viewModel: ProfileAchievementsViewModel by viewModels()

    override val analyticsScreen: AnalyticsScreen
        get() {
            // A null or blank public id falls through to the plain achievements screen.
            return if (arguments?.getString("keyPublicId")?.isNotBlank() == true) AnalyticsScreen.PROFILE_PUBLIC_ACHIEVEMENTS
            else AnalyticsScreen.PROFILE_ACHIEVEMENTS
        }

    override val analyticsSection: AnalyticsSection
        get() = AnalyticsSection.PROFILE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The public id is set before onBindViewModel runs, so the view model already has it when
        // getUiModel is called.
        viewModel.publicId = arguments?.getString("keyPublicId")

        setupRecycler()
        onBindViewModel()
    }

    private fun setupRecycler() {
        // The delegation adapter is wrapped for the fade-in animation, which is why the span
        // lookup below cannot read items from the recycler's adapter directly.
        binding?.recyclerView?.adapter = FadeInBottomAnimationAdapter(getAdapter())
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3).apply {
            // Achievements take one column, every other item spans the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The recycler's adapter is either the animation wrapper, whose inner mAdapter
                    // is used, or the delegation adapter itself. Anything else yields null.
                    val delegationAdapter = when (val adapter = binding?.recyclerView?.adapter) {
                        is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                        is ToolkitDelegationAdapter -> adapter
                        else -> null
                    }
                    // If no delegation adapter is found or the position is out of range, item is
                    // null and the row falls to the full-span branch.
                    val item = delegationAdapter?.items?.getOrNull(position)
                    // With spanCount 3, achievements take 1 span each and fill three per row. Any
                    // other item takes all 3 spans and gets a row of its own.
                    return when (item) {
                        is ProfileAchievementUiModel -> 1
                        else -> this@apply.spanCount
                    }
                }
            }
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // Writing true first makes a missing argument bundle count as not private. The early
        // return skips both bindings, so the list holds only the private message.
        if (true == arguments?.getBoolean("keyIsPrivate")) {
            binding?.recyclerView?.getDelegationAdapter()?.setItems(
                mutableListOf<ItemViewType>(EmptyListItemData(SharedR.string.profile_workouts_private_title))
            )
            return
        }

        // Both the loading indicator and the UI model stream send their failures to handleError.
        bind(viewModel.loadingIndicatorObservable, ::handleLoadingIndicator, ::handleError)
        bind(viewModel.getUiModel(), ::updateUi, ::handleError)
    }

    fun updateUi(uiModel: ProfileAchievementsUiModel) {
        binding?.recyclerView?.getDelegationAdapter()?.apply {
            // Empty data clears the list and redraws it in full. Non-empty data goes through
            // updateItems. If items is null, clear does nothing, but notifyDataSetChanged still
            // runs.
            if (uiModel.data.isEmpty()) {
                items?.clear()
                notifyDataSetChanged()
            } else {
                updateItems(uiModel.data.toMutableList())
            }
        }
    }

    override fun onRefresh() {
        binding?.recyclerView?.getDelegationAdapter()?.apply {
            // The old size is read before clearing so the removal event covers the old range. For
            // example, 7 items give notifyItemRangeRemoved(0, 7). If the list was already empty,
            // no event is sent.
            val oldSize = items?.size ?: 0
            items?.clear()
            if (oldSize > 0) notifyItemRangeRemoved(0, oldSize)
        }
        // The list is emptied first, then the view model is asked to reload, and the new data
        // comes back through updateUi.
        viewModel.refresh()
    }

    /**
     * The click ignores the item and always opens the challenges section.
     */
    private val actionButtonClick = GlobalListItemListener<SimpleBaseListItemHolder> { _ ->
        SectionDetailsActivity.show(pumaBaseActivity, LandingPageSection.challengesSection)
    }

    private var listItemClick: GlobalListItemListener<SimpleBaseListItemHolder> =
        GlobalListItemListener { item ->
            // Achievement details are only shown on the user's own profile
            if (arguments?.getString("keyPublicId")?.isNotBlank() == true) return@GlobalListItemListener
            // The bottom sheet is shown through the child fragment manager, which ties it to this
            // fragment.
            val fm = childFragmentManager
            (item?.mData as ProfileAchievementUiModel?)?.achievement?.let { achievement ->
                ChallengeInfoBottomSheet.show(fm, achievement, false)
            }
        }

    private fun getAdapter(): ToolkitDelegationAdapter {
        // Each delegate pairs a view factory with a type check on the item. Only the achievement
        // delegate and the action-button delegate get click listeners.
        val adapter = ToolkitDelegationAdapter(
            mutableListOf()
        )
        adapter.addDelegate(
            ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
        ).addDelegate(
            AbstractAdapterDelegate(
                { context -> AchievementsListItem(context) },
                { item -> item is ProfileAchievementUiModel },
                listItemClick
            )
        ).addDelegate(
            AbstractAdapterDelegate(
                { context -> AchievementsEmptyStateItem(context) },
                { item -> item is AchievementEmptyStateData }
            )
        ).addDelegate(
            AbstractAdapterDelegate(
                { context -> EmptyListItem(context) },
                { item -> item is EmptyListItemData }
            )
        ).addDelegate(
            AbstractAdapterDelegate(
                { context -> OpportunityItemEmptySpace(context) },
                { item -> item is OpportunityDataEmptySpace }
            )
        ).addDelegate(
            AbstractAdapterDelegate(
                { context -> ChallengeActionButton(context) },
                { item -> item is ChallengeActionButtonData },
                actionButtonClick
            )
        )
        return adapter
    }

    override fun onReselect() {
        // Reselecting the page scrolls smoothly back to the first item.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    companion object {
        /**
         * The keys written here must match the ones read in analyticsScreen, onViewCreated,
         * onBindViewModel and listItemClick. A null publicId is stored as is, and the readers
         * treat it like a blank id.
         */
        fun newInstance(publicId: String?, isPrivate: Boolean): ProfileAchievementsPageFragment {
            return ProfileAchievementsPageFragment().apply {
                arguments = Bundle().apply {
                    putString("keyPublicId", publicId)
                    putBoolean("keyIsPrivate", isPrivate)
                    putString("keyPageType", "ACHIEVEMENTS")
                }
            }
        }
    }
}
