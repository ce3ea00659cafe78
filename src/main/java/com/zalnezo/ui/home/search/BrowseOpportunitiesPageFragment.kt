/*
 * Shows one page of browse results, either workouts or events, chosen by the type stored in the
 * fragment arguments. onCreate reads that type, onViewCreated builds the list and the filter tag
 * callbacks, and onBindViewModel feeds results and loading state from this page's own view model
 * into updateUi and handleLoadingVisibility. Each time the page is selected, it takes over the
 * shared search box of the enclosing browse screen, setting the hint, the query listener and its
 * saved query text. Selecting the events page also requests location permission.
 */
package com.zalnezo.ui.home.search

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.databinding.FragmentBrowseOpportunitiesPageBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.opportunities.browse.BrowseInteractions
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.shared.list.BrowseResultItem
import com.zalnezo.ui.shared.list.loading.noScrollLayoutManager
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.delegationAdapter
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import java.io.InterruptedIOException

/**
 * Create instances only through workouts() or events(), since onCreate rejects arguments that have
 * no type key.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class BrowseOpportunitiesPageFragment : Hilt_BrowseOpportunitiesPageFragment(), AnalyticsView {
    companion object {
        private const val KEY_TYPE = "KEY_TYPE"

        /**
         * The enum is stored by name, and onCreate turns it back with valueOf, so renaming an enum
         * constant breaks restored fragments that still hold the old name.
         */
        private fun newInstance(type: BrowseOpportunitiesType): BrowseOpportunitiesPageFragment {
            val frag = BrowseOpportunitiesPageFragment()
            val args = Bundle()

            args.putString(KEY_TYPE, type.name)
            frag.arguments = args

            return frag
        }

        fun workouts(): BrowseOpportunitiesPageFragment = newInstance(BrowseOpportunitiesType.WORKOUTS)

        fun events(): BrowseOpportunitiesPageFragment = newInstance(BrowseOpportunitiesType.EVENTS)
    }

    /**
     * Binds to the view already inflated in onCreateView rather than inflating one, so it is only
     * usable while the view exists; every use goes through a null-safe call.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentBrowseOpportunitiesPageBinding.bind(fragment.requireView())
    }
    // One per page: the loading state of a shared one put the other page's placeholders and
    // "Searching" text over this page's results.
    private val viewModel by viewModels<BrowsePageViewModel>()

    // Read from the arguments in onCreate, null until then
    private var type: BrowseOpportunitiesType? = null
    /**
     * The last text typed while this page was active; onPageSelected writes it back into the
     * shared search box.
     */
    private var query: String = ""

    /**
     * Location is handled if either requested permission is granted; only when no entry is true,
     * including an empty result map, is the refusal logged.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                if (it.value) {
                    handleEventLocation()
                    return@registerForActivityResult
                }
            }
            Logger.d("Location services not granted")
        }

    // Placeholder items shown while results are loading
    private val loadingItems = (0..9).map {
        // Ten placeholders, one for each value of 0..9; handleLoadingVisibility copies them into
        // the adapter while a search runs.
        BrowseResultUiModel.loadingItem()
    }

    /**
     * With no type yet, as before onCreate or when arguments are absent, this falls back to the
     * workouts screen.
     */
    override val analyticsScreen: AnalyticsScreen
        get() = when (type) {
            BrowseOpportunitiesType.EVENTS -> AnalyticsScreen.BROWSE_ALL_EVENTS
            else -> AnalyticsScreen.BROWSE_ALL_WORKOUTS
        }

    /**
     * The browse screen that hosts the parent of this page, if any
     */
    private val browseInteractor: BrowseInteractions?
        get() = (parentFragment?.parentFragment as? BrowseInteractions)

    /**
     * With null arguments, type stays null; a missing key fails require, and an unknown name makes
     * valueOf throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            require(containsKey(KEY_TYPE)) { "Please use instances of this fragment only using the \"newInstance()\" method" }

            type = BrowseOpportunitiesType.valueOf(getString(KEY_TYPE)!!)
        }
    }

    /**
     * A null container gives a null view, so onViewCreated and the binding are never reached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = container?.inflate(R.layout.fragment_browse_opportunities_page, false)

    /**
     * Only the workouts page runs its selection logic here; the events page gets no call from this
     * method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (type == BrowseOpportunitiesType.WORKOUTS) {
            // Trigger if the workouts tab is first initialised
            onPageSelected()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // Removing a tag edits the filter that matches this page's type, then onFilterChanged
        // refreshes results; with a null type, only the refresh runs.
        binding?.filterTagCloud?.onTagRemoved = {
            when (type) {
                BrowseOpportunitiesType.WORKOUTS -> {
                    viewModel.searchFilter.workoutsSearchFilter.removeFilter(it)
                }
                BrowseOpportunitiesType.EVENTS -> viewModel.searchFilter.eventsSearchFilter.removeFilter(
                    it
                )
                else -> Unit
            }
            viewModel.onFilterChanged()
        }
    }

    /**
     * Runs on every selection, so the query listener is installed again each time and writes to
     * both the view model and the local query copy.
     */
    override fun onPageSelected() {
        super.onPageSelected()
        browseInteractor?.setQueryHint(type?.let { hint -> getString(hint.queryHintRes) } ?: "")
        // This page keeps its own copy of the query. That copy is put back into the shared search
        // box each time the page is selected.
        browseInteractor?.setOnQueryChange {
            // A null query from the search box is treated as empty text.
            viewModel.setQuery(it ?: "")
            query = it ?: ""
        }
        browseInteractor?.setQueryText(query)

        // The permission request is launched on each selection of the events page, not once.
        if (type == BrowseOpportunitiesType.EVENTS) {
            handleEventLocationPermission()
        }
    }

    private fun handleEventLocationPermission() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun handleEventLocation() {

    }

    /**
     * With a null type no results stream is bound, but the loading indicator still is.
     */
    override fun onBindViewModel() {
        super.onBindViewModel()
        type?.let { type ->
            bind(viewModel.getBrowseUiModel(type), ::updateUi, ::handleError)
        }

        bind(viewModel.loadingIndicator, ::handleLoadingVisibility)
    }

    /**
     * Hiding the indicator only unlocks scrolling; the placeholders stay until updateUi replaces
     * the items.
     */
    private fun handleLoadingVisibility(show: Boolean) {
        binding?.let {
            if (show) {
                it.filterTagCloud.setResultText(getString(SharedR.string.opportunites_search_searching))
                it.recyclerView.noScrollLayoutManager?.isScrollable = false
                // The delegation adapter may be wrapped by an animation adapter
                val adapter = when (val current = it.recyclerView.adapter) {
                    is RvAnimationAdapter -> current.mAdapter as? ToolkitDelegationAdapter
                    is ToolkitDelegationAdapter -> current
                    else -> null
                }
                // A fresh mutable copy is passed each time, so the adapter never holds
                // loadingItems itself.
                adapter?.setItems(loadingItems.toMutableList())
            } else {
                it.recyclerView.noScrollLayoutManager?.isScrollable = true
            }
        }
    }

    /**
     * Replaces all items with the new results and rebuilds the result count text and the filter
     * tags for this page's type.
     */
    private fun updateUi(uiModel: BrowseUiModel) {
        binding?.run {
            // The list is cleared before the new results are set, rather than the new list being
            // set directly.
            recyclerView.delegationAdapter?.setItems(null)
            recyclerView.delegationAdapter?.setItems(uiModel.results.toMutableList())

            val resultsSize = uiModel.results.size
            // The when yields the count text; for example, 1 result selects the singular plural
            // form and 5 the plural, with the number filled in; a null type gives an empty text.
            when (type) {
                BrowseOpportunitiesType.WORKOUTS -> {
                    val count = context?.resources
                        ?.getQuantityString(
                            SharedR.plurals.search_browseAll_numberOfWorkouts,
                            resultsSize,
                            resultsSize
                        )
                    filterTagCloud.setTagsForWorkoutFilter(viewModel.searchFilter.workoutsSearchFilter)
                    count
                }
                BrowseOpportunitiesType.EVENTS -> {
                    val count = context?.resources
                        ?.getQuantityString(
                            SharedR.plurals.search_browseAll_numberOfEvents,
                            resultsSize,
                            resultsSize
                        )
                    filterTagCloud.setTagsForWorkoutFilter(viewModel.searchFilter.eventsSearchFilter)
                    count
                }
                else -> ""
            }.also {
                // A null count, as when there is no context, is shown as empty text.
                filterTagCloud.setResultText(it ?: "")
            }
        }
    }

    /**
     * An interrupted I/O cause inside a RetrofitException makes it unbind and bind again, which
     * restarts every binding made in onBindViewModel; any other error is only logged.
     */
    private fun handleError(t: Throwable) {
        if (t is RetrofitException && t.cause is InterruptedIOException) {
            Logger.w("Thread interrupted, rebinding because of active issue in OkHttp")
            onUnbindViewModel()
            onBindViewModel()
        } else {
            Logger.e(t, "Something went wrong.")
        }
    }

    private fun setupRecycler() {
        // Keep an already set adapter instead of replacing it
        binding?.run {
            // When the adapter is set here, the delegation adapter is wrapped in an animation
            // adapter, which handleLoadingVisibility unwraps before setting items.
            if (recyclerView.adapter == null) {
                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = FadeInBottomAnimationAdapter(
                    ToolkitDelegationAdapter(mutableListOf<Any>())
                        .addDelegate(
                            ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading)
                        )
                        .addDelegate(
                            AbstractAdapterDelegate(
                                ::BrowseResultItem,
                                { it is BrowseResultUiModel },
                                listItemClick
                            )
                        )
                )
            }
        }
    }

    /**
     * Initialised when the fragment is constructed, so it is ready before onViewCreated calls
     * setupRecycler.
     */
    private val listItemClick =
        GlobalListItemListener<SimpleBaseListItemHolder> { holder ->
            holder?.mData?.let {
                // Clicks on items without details, or on non-result data such as loading rows,
                // start nothing.
                val model = it as BrowseResultUiModel?
                model?.details?.let { details ->
                    OpportunityActivity.build(details)
                        .startWith(context)
                }
            }
        }
}
