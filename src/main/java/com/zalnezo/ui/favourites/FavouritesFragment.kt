/*
 * Shows the user's favourite workouts as a searchable list whose rows can be swiped away, driven
 * by an activity-scoped FavouritesViewModel. Search text goes from onSearchTextChange into
 * onQueryChange, which by default sends it to the view model and keeps it in query. The view
 * model's results come back through updateUi and its loading flag through handleLoadingVisibility,
 * which swaps in placeholder rows. Swiping a row calls removeFromFavourites. The recycler is built
 * in onViewCreated, and then the stored query is replayed.
 */
package com.zalnezo.ui.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.data.shared.error.RetrofitException
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.FragmentFavouritesBinding
import com.zalnezo.ui.home.search.BrowseUiModel
import com.zalnezo.ui.home.searchbar.SearchBarData
import com.zalnezo.ui.home.searchbar.SearchBarProtocol
import com.zalnezo.ui.opportunities.browse.BrowseInteractions
import com.zalnezo.ui.opportunities.overview.OpportunityActivity
import com.zalnezo.ui.profile.pages.favourites.FavouritesWorkoutListItem
import com.zalnezo.ui.shared.list.loading.noScrollLayoutManager
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.delegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.InterruptedIOException
import unnamed.Logger

@AndroidEntryPoint
class FavouritesFragment : Hilt_FavouritesFragment(), BrowseInteractions, SearchBarProtocol {
    /**
     * The binding is nullable, so each use goes through ?. and does nothing when it yields null.
     */
    private val binding: FragmentFavouritesBinding? by FragmentViewBindingProperty {
        FragmentFavouritesBinding.bind(it.requireView())
    }
    /**
     * Scoped to the activity, so the view model and its state outlive this fragment's view.
     */
    private val viewModel: FavouritesViewModel by activityViewModels()
    /**
     * Last search text, shown again in the search bar and replayed in onViewCreated.
     */
    private var query: String = ""
    /**
     * Opens OpportunityActivity for the tapped item's details; when the data or its details are
     * null, nothing happens.
     */
    private val listItemClick = object : GlobalListItemListener<SimpleBaseListItemHolder> {
        override fun onListItemClick(data: SimpleBaseListItemHolder?) {
            (data?.mData as BrowseResultUiModel?)
                ?.details
                ?.let { opportunityDetails ->
                    OpportunityActivity.build(opportunityDetails)
                        .startWith(context)
                }
        }
    }
    /**
     * Ten placeholder rows (0..9 inclusive), copied each time they are shown so the adapter never
     * holds this list.
     */
    private val loadingItems = (0..9).mapTo(mutableListOf()) { BrowseResultUiModel.loadingItem() }

    /**
     * Default handler; setOnQueryChange can replace it, or clear it with null so search text is
     * ignored.
     */
    var onQueryChange: ((String) -> Unit)? = {
        viewModel.setQuery(it ?: "")
        query = it ?: ""
    }
        private set

    /**
     * A replacement stops queries reaching the view model unless it forwards them itself.
     */
    override fun setOnQueryChange(onQueryChange: ((String) -> Unit)?) {
        this.onQueryChange = onQueryChange
    }

    /**
     * While loading, scrolling is locked and placeholders are shown; when loading ends only
     * scrolling comes back, since real rows arrive through updateUi.
     */
    fun handleLoadingVisibility(show: Boolean) {
        if (show) {
            binding?.recyclerView?.noScrollLayoutManager?.isScrollable = false
            // The delegation adapter may be wrapped in an animation adapter
            val adapter = binding?.recyclerView?.adapter
            // setupRecycler wraps the adapter in FadeInBottomAnimationAdapter, so it must be
            // unwrapped; any other adapter type means no placeholders.
            val delegationAdapter = when (adapter) {
                is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
                is ToolkitDelegationAdapter -> adapter
                else -> null
            }
            delegationAdapter?.setItems(loadingItems.toMutableList())
        } else {
            binding?.recyclerView?.noScrollLayoutManager?.isScrollable = true
        }
    }

    override fun onExtraActionClicked(view: View) {
        super<SearchBarProtocol>.onExtraActionClicked(view)
    }

    override fun onSearchFocusChange(hasFocus: Boolean) {
        super<SearchBarProtocol>.onSearchFocusChange(hasFocus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return setView(R.layout.fragment_favourites, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupSearchView()
        // Replays the stored query so the view model and list match the text shown in the search
        // bar.
        onSearchTextChange(query)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.toolbar?.setOnToolbarActionClick { onBackPressed() }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Results go to updateUi and failures to handleError.
        bind(viewModel.favouritesBrowseUiModel, ::updateUi, ::handleError)
        bind(viewModel.loadingIndicator, ::handleLoadingVisibility)
    }

    private fun setupRecycler() = binding?.run {
        // Guard so a second call keeps the existing adapter and its items.
        if (recyclerView.adapter == null) {
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(true)

            val adapter = ToolkitDelegationAdapter(mutableListOf<BrowseResultUiModel>())
                .addDelegate(
                    ToolkitRvLoadingProgressDelegate(
                        R.layout.element_list_loading
                    )
                )
                .addDelegate(
                    AbstractAdapterDelegate(
                        { context -> FavouritesWorkoutListItem(context) },
                        { data -> data is BrowseResultUiModel },
                        listItemClick
                    )
                )
            // A swiped-away row is removed from favourites only when its second value is a
            // BrowseResultUiModel carrying a workout.
            adapter.withSwipeAndDrag(recyclerView)
                .setOnItemCleared { item ->
                    (item.second as? BrowseResultUiModel)
                        ?.workout
                        ?.run(::removeFromFavourites)
                }
            recyclerView.adapter = FadeInBottomAnimationAdapter(adapter)
        }
    }

    private fun removeFromFavourites(workout: WorkoutDomainModel) {
        // Subscribes to the removal with no result or error handler.
        bind(viewModel.removeFromFavourites(workout))
    }

    private fun setupSearchView() {
        binding?.searchBar?.setSearchBarProtocol(this@FavouritesFragment)
        // The last argument is the stored query, so the bar shows it after the view is recreated.
        binding?.searchBar?.mData = SearchBarData(
            GeneralTheme.LIGHT,
            false,
            false,
            getString(SharedR.string.favorites_search_placeholder),
            this.query
        )
    }

    override fun onSearchTextChange(text: String) {
        onQueryChange?.invoke(text)
    }

    fun updateUi(uiModel: BrowseUiModel) {
        // For 3 results the quantity string is picked for 3 and formatted with 3; without a
        // context the text is empty.
        binding?.recyclerView?.delegationAdapter?.setItems(uiModel.results.toMutableList())
        val size = uiModel.results.size
        val numberText = context
            ?.resources
            ?.getQuantityString(SharedR.plurals.search_browseAll_numberOfWorkouts, size, size)
        binding?.tvResults?.text = numberText ?: ""
    }

    fun handleError(throwable: Throwable) {
        // An interrupted read wrapped in RetrofitException triggers a resubscribe, unbinding first
        // so bindings are not doubled; other errors are only logged.
        if (throwable is RetrofitException && throwable.cause is InterruptedIOException) {
            Logger.w("Thread interrupted, rebinding because of active issue in OkHttp")
            onUnbindViewModel()
            onBindViewModel()
        } else {
            Logger.e(throwable, "Something went wrong.")
        }
    }

    /**
     * Ignores data and always returns true, finishing the activity with a reveal when it is
     * present.
     */
    override fun onBackPressed(data: Int): Boolean {
        val activity = pumaBaseActivity
        activity?.finishWithReveal()
        return true
    }

    override fun setQueryHint(queryHint: String) {
        // Changes the bar's data in place, then reapplyData redraws it; does nothing when mData is
        // null.
        binding?.searchBar?.mData?.hint = queryHint
        binding?.searchBar?.reapplyData()
    }

    override fun setQueryText(query: String) {
        binding?.searchBar?.mData?.content = query
        binding?.searchBar?.reapplyData()
    }

    /**
     * Cancelling leaves the query and results as they are.
     */
    override fun onSearchCancel() {
        // No-op
    }
}
