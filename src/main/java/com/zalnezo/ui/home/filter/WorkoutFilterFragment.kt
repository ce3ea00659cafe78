/*
 * Shows a screen of workout or event filters and sends the user's choices to
 * WorkoutFilterViewModel. The browse type read from the fragment arguments chooses the toolbar
 * title, which view-model stream is observed and what type is passed when filters are applied.
 * Filter items are never shown in a RecyclerView: the delegation adapter holds the item list and
 * builds each item's view, and those views are placed in a wrapping flexbox. setupRecycler runs in
 * onBindViewModel before the streams are bound, so the adapter exists by the time filterReady
 * receives data.
 */
package com.zalnezo.ui.home.filter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ListItem
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.databinding.FragmentFilterBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.home.filter.elements.OpportunityFilterItemChip
import com.zalnezo.ui.home.filter.elements.OpportunityFilterItemDuration
import com.zalnezo.ui.home.filter.elements.OpportunityFilterItemDurationData
import com.zalnezo.ui.home.filter.elements.OpportunityFilterItemTitle
import com.zalnezo.ui.home.filter.elements.OpportunityFilterItemTitleData
import com.zalnezo.ui.home.search.BrowseOpportunitiesType
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemEmptySpace
import com.zalnezo.ui.shared.list.SelectableItem
import com.zalnezo.ui.shared.list.loading.setLoadingForeground
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.forEachChild
import com.zalnezo.utils.extensions.setMarginDimen
import com.zalnezo.utils.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

/**
 * Hilt_WorkoutFilterFragment is the generated base that lets Hilt inject dependencies into this
 * fragment.
 */
@AndroidEntryPoint
class WorkoutFilterFragment : Hilt_WorkoutFilterFragment() {

    // region Properties

    private var adapter: ToolkitDelegationAdapter? = null
    /**
     * The binding is built from requireView(), so it is only usable once the view exists; every
     * use here goes through a null-safe call.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentFilterBinding.bind(fragment.requireView())
    }
    private val viewModel by viewModels<WorkoutFilterViewModel>()

    /**
     * If the arguments bundle is missing, or has no BrowseOpportunitiesType under
     * "keyOpportunityBrowseType", the type falls back to WORKOUTS. On API 33 and later the typed
     * getSerializable overload is used; older versions cast the untyped result with as?, so a
     * value of the wrong type also gives WORKOUTS.
     */
    private val browseType: BrowseOpportunitiesType by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("keyOpportunityBrowseType", BrowseOpportunitiesType::class.java)
            } else {
                it.getSerializable("keyOpportunityBrowseType") as? BrowseOpportunitiesType
            }
        } ?: BrowseOpportunitiesType.WORKOUTS
    }

    // endregion

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = setView(R.layout.fragment_filter, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        binding?.apply {
            bottomControl.setActionStartText(SharedR.string.landing_filter_button_clear)
            bottomControl.setActionEndText(SharedR.string.landing_filter_button_filter)

            // The start button resets filters through the view model and leaves the screen open.
            // The end button applies the filters and closes the screen.
            bottomControl.apply {
                setActionStart {
                    viewModel.clearFilters()
                }

                setActionEnd {
                    // The current adapter items are the filter state that gets applied. If the
                    // adapter was never created, null is passed to applyFilters.
                    val items =
                        adapter?.items
                            ?.filterIsInstance<ItemViewType>()

                    viewModel.applyFilters(items, browseType)
                    // The host activity is finished right after applyFilters is called, so the
                    // screen closes without waiting for any result.
                    activity?.finish()
                }
            }
        }
    }

    override fun setupToolbar() {
        binding?.apply {
            toolbar.show()

            // Only the close action is handled, and it finishes the whole host activity, not just
            // this fragment.
            toolbar.setOnToolbarActionClick {
                when (it.itemId) {
                    R.id.actionClose -> {
                        activity?.finish()
                    }
                }
            }

            toolbar.colorTheme = CustomToolbar.ToolbarColorTheme.LIGHT
            toolbar.setStartAction(ToolbarAction.CLOSE)

            // The title depends on browseType, and that value is also passed to applyFilters, so
            // the title matches the filter set being edited.
            when (browseType) {
                BrowseOpportunitiesType.WORKOUTS -> {
                    toolbar.title = getString(SharedR.string.landing_filter_title_workouts)
                }
                BrowseOpportunitiesType.EVENTS -> {
                    toolbar.title = getString(SharedR.string.landing_filter_title_events)
                }
            }

            setToolbar(toolbar)
            toolbar.addStatusBarOffset()
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // The adapter must exist before the UI-model streams are bound, because filterReady does
        // nothing while adapter is null.
        setupRecycler()

        bind(
            viewModel.loadingVisibility,
            { visibility: Boolean ->
                binding?.apply {
                    // While loading, the bottom control is hidden without animation and the
                    // loading card is shown. When loading ends, the control is shown and the
                    // scroll view gets a bottom margin of bottomActionHeight so the control does
                    // not cover the last filters.
                    if (visibility) {
                        bottomControl.hide(animate = false)
                        loadingCard.makeVisible()
                    } else {
                        bottomControl.show(true)
                        bottomControl.show(animate = true)
                        scrollView.setMarginDimen(bottom = R.dimen.bottomActionHeight)
                        loadingCard.makeGone()
                    }
                }
            },
            { _: Throwable ->
                binding?.bottomControl?.hide(animate = false)
                // If the loading stream fails, the screen stays in its loading state: the loading
                // card stays visible and the bottom control stays hidden.
                binding?.loadingCard?.makeVisible()
            }
        )

        // Only one UI-model stream is observed, matching browseType. For example, EVENTS binds
        // eventsUiModel and never reads workoutsUiModel.
        when (browseType) {
            BrowseOpportunitiesType.WORKOUTS -> {
                bind(
                    viewModel.workoutsUiModel,
                    ::filterReady,
                    ::handleError
                )
            }

            BrowseOpportunitiesType.EVENTS -> {
                bind(
                    viewModel.eventsUiModel,
                    ::filterReady,
                    ::handleError
                )
            }
        }
    }

    // endregion

    // region Functions

    private fun handleError(throwable: Throwable) {
        // Errors from the UI-model stream are only logged, and the views are left as they were.
        Logger.e(throwable, "error while loading workout filter")
    }

    private fun filterReady(data: WorkoutFilterUiModel) {
        adapter?.apply {
            // The items must be assigned before the loop, because getItemViewType(index) reads
            // from this list. The flexbox is cleared so that a new emission replaces the old chips
            // instead of adding to them.
            items = data.listItems.toMutableList()
            binding?.flexboxLayout?.removeAllViews()

            // Each item is inflated through the adapter's delegates and placed into the flexbox
            data.listItems.forEachIndexed { index, listItem ->
                binding?.apply {
                    // Each item gets a view holder from the delegate whose predicate matches it,
                    // created with the flexbox as parent. For three items, view types are looked
                    // up for indices 0, 1 and 2, and three views are added in that order.
                    val holder = onCreateViewHolder(flexboxLayout, getItemViewType(index))
                    (holder.itemView as? ListItem<ItemViewType>)?.mData = listItem
                    // The data is only set when the created view is a ListItem. Other views, such
                    // as the loading row, are added without data.
                    flexboxLayout.addView(holder.itemView)
                }
            }
        }
    }

    /**
     * Each delegate pairs a view factory with a type check on the item. SelectableItem gives a
     * chip, the title and duration data classes give their own views, and
     * OpportunityDataEmptySpace gives a spacer.
     */
    private fun setupRecycler() {
        this.adapter = ToolkitDelegationAdapter()
            .addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> OpportunityFilterItemChip(context) },
                    { it is SelectableItem }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> OpportunityFilterItemTitle(context) },
                    { it is OpportunityFilterItemTitleData }
                )
            )
            .addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> OpportunityFilterItemDuration(context) },
                    { it is OpportunityFilterItemDurationData }
                )
            )
            .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
            .addDelegate(
                AbstractAdapterDelegate(
                    { context: Context -> OpportunityItemEmptySpace(context) },
                    { it is OpportunityDataEmptySpace }
                )
            )

        // With ROW direction, WRAP and FLEX_START, the items flow left to right and start a new
        // line when a row is full.
        binding?.flexboxLayout?.flexDirection =
            FlexDirection.ROW

        binding?.flexboxLayout?.flexWrap =
            FlexWrap.WRAP

        binding?.flexboxLayout?.justifyContent =
            JustifyContent.FLEX_START

        // setLoadingForeground(false) is applied to each child returned by forEachChild on the
        // loading card.
        binding?.loadingCard?.forEachChild { viewChild ->
            viewChild.setLoadingForeground(false)
        }
    }

    // endregion

    // region Companion

    companion object

    // endregion
}
