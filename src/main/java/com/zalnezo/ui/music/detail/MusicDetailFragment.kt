/*
 * Shows a searchable list of playlists that loads more as the user scrolls, inside a host activity
 * that implements BrowseInteractions, and opens an overview screen when a playlist is tapped. Text
 * typed in the host's search field goes to the view model. Each UI model it emits replaces the
 * list and installs a new endless-scroll listener, which pulls further pages through loadMore. A
 * separate loading stream clears the rows and shows a progress row. The query is stored here so it
 * can be written back into the search field.
 */
package com.zalnezo.ui.music.detail

import com.zalnezo.ui.base.BindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.GlobalListItemListener
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleBaseListItemHolder
import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvEndlessScrollListener
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvLoadingProgressDelegate
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter
import com.zalnezo.R
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate
import com.zalnezo.databinding.FragmentEmptyListBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.music.elements.PlaylistItem
import com.zalnezo.ui.music.overview.MusicOverviewActivity
import com.zalnezo.ui.opportunities.browse.BrowseInteractions
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.delegationAdapter
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MusicDetailFragment : Hilt_MusicDetailFragment(), AnalyticsView {

    @Inject lateinit var spotifyAuthDelegate: SpotifyAuthDelegate

    private val binding by viewBindings(FragmentEmptyListBinding::bind)
    private val viewModel by viewModels<MusicDetailViewModel>()
    /**
     * Last query text seen from the host's search field, starting empty; onPageSelected writes it
     * back into that field.
     */
    private var query = ""

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.MUSIC_SEARCH_SPOTIFY

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Applies the search hint, the query listener and the stored text once the activity
        // exists.
        onPageSelected()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container; the view is not attached here because the
        // fragment manager attaches it.
        return container?.inflate(R.layout.fragment_empty_list, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(viewModel.getUiModel(spotifyAuthDelegate), ::updateUi)
        bind(viewModel.loadingIndicatorObservable, ::handleLoadingVisibility)
    }

    override fun onPageSelected() {
        super.onPageSelected()
        getBrowseInteractor()?.setQueryHint(getString(SharedR.string.music_search_placeholder))
        // A null text becomes an empty string, so the view model and the stored query always
        // receive non-null values.
        getBrowseInteractor()?.setOnQueryChange { text ->
            viewModel.setQuery(text.orEmpty())
            query = text.orEmpty()
        }
        getBrowseInteractor()?.setQueryText(query)
    }

    /**
     * Fetches the next page and appends it to the adapter's current items through the loader; on
     * error it calls loadFail on the loader instead.
     */
    private fun loadMoreData(loader: ToolkitRvEndlessScrollListener) {
        bind(
            viewModel.loadMore(spotifyAuthDelegate),
            {
                val list = it.list
                loader.addNewData(list, null, binding?.recyclerView?.innerDelegationAdapter?.items)
            },
            { loader.loadFail() }
        )
    }

    /**
     * Null when the host activity does not implement BrowseInteractions, so every interactor call
     * in onPageSelected does nothing.
     */
    private fun getBrowseInteractor(): BrowseInteractions? = activity as? BrowseInteractions

    private fun setupRecyclerView() {
        // Starts with an empty list. The first delegate renders PlaylistInfo items as
        // PlaylistItem, and the second supplies the loading row layout.
        binding?.recyclerView?.adapter = ToolkitDelegationAdapter(mutableListOf())
            .addDelegate(AbstractAdapterDelegate(
                { PlaylistItem(it) },
                { it is PlaylistInfo },
                object : GlobalListItemListener<SimpleBaseListItemHolder> {
                    override fun onListItemClick(holder: SimpleBaseListItemHolder?) {
                        (holder?.mData as? PlaylistInfo)?.let { data -> activity?.let { activity -> MusicOverviewActivity.build(data).startWith(activity) } }
                    }
                }
            ))
            .addDelegate(ToolkitRvLoadingProgressDelegate(R.layout.element_list_loading))
    }

    private fun updateUi(uiModel: MusicDetailUiModel) {
        val binding = binding ?: return
        // toMutableList hands the adapter its own copy, so later clearing in
        // handleLoadingVisibility does not change the UI model's list.
        binding.recyclerView.innerDelegationAdapter?.setItems(uiModel.list.toMutableList())
        val adapter = binding.recyclerView.innerDelegationAdapter
        val endlessScroll = adapter?.endlessScroll(
            binding.recyclerView,
            R.layout.element_list_loading,
            this::loadMoreData
        )
        // Clearing first leaves one endless-scroll listener; without it every new UI model would
        // add another, and each would call loadMoreData.
        binding.recyclerView.clearOnScrollListeners()
        if (endlessScroll != null) {
            binding.recyclerView.addOnScrollListener(endlessScroll)
        }
    }

    private fun handleLoadingVisibility(isLoading: Boolean) {
        binding?.recyclerView
            ?.delegationAdapter
            ?.also {
                // Rows are cleared and progress shown only when loading starts and progress is not
                // already showing, so repeated true values do nothing; false hides progress.
                if (isLoading && !it.isLoading()) {
                    it.items?.clear()
                    it.notifyDataSetChanged()
                    it.showProgress()
                } else if (!isLoading) {
                    it.hideProgress()
                }
            }
    }
}

// Unwraps an animation adapter to reach the delegation adapter beneath it.
private val View.innerDelegationAdapter: ToolkitDelegationAdapter?
    get() = (this as? RecyclerView)
        ?.let {
            var adapter = it.adapter
            // An RvAnimationAdapter is replaced by its mAdapter; any result that is not a
            // ToolkitDelegationAdapter becomes null.
            if (adapter is RvAnimationAdapter) {
                adapter = adapter.mAdapter
            }
            adapter = adapter as? ToolkitDelegationAdapter
            adapter
        }
