/*
 * Shows one page of a paged people search inside a pager, fed by the subclass's view model. Once
 * the view is created, the list gets a delegation adapter wrapped in a fade-in animation and an
 * endless-scroll listener that asks the view model for the next page. After onBindViewModel
 * subscribes, the loading stream fills an empty list with placeholders and toggles progress rows.
 * The UI model then replaces those placeholders or appends real pages. Query changes from the
 * host, swipe-to-refresh and activity results reset the list or update it in place.
 */
package com.zalnezo.ui.people.search.pages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.UI.RecyclerView.AbstractAdapterDelegate
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitRvEndlessScrollListener
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.databinding.FragmentPeopleSearchBinding
import com.zalnezo.ui.base.BasePagerFragment
import com.zalnezo.ui.people.PeopleNavigator
import com.zalnezo.ui.people.ProfileListItem
import com.zalnezo.ui.people.search.SearchInteractions
import com.zalnezo.ui.shared.list.loading.LoadingItem
import com.zalnezo.utils.animations.FadeInBottomAnimationAdapter
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.getDelegationAdapter

import unnamed.Logger

/**
 * Subclasses supply the view model; every list change here is driven by its loading-indicator and
 * UI-model streams or by user actions.
 */
abstract class BaseSearchPageFragment<ViewModel : BaseSearchViewModel> : BasePagerFragment() {

    /**
     * Factories for the two concrete pages, so callers need not name the subclasses.
     */
    companion object {
        fun all() = SearchFragment()
        fun facebook() = FacebookSearchFragment()
    }

    /**
     * Typed as nullable, so every use below is guarded and becomes a no-op whenever it yields
     * null.
     */
    protected val binding: FragmentPeopleSearchBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentPeopleSearchBinding.bind(fragment.requireView())
    }

    /**
     * Read from the host activity on each access; null when the activity is absent or does not
     * implement PeopleNavigator.
     */
    protected val navigator: PeopleNavigator?
        get() = activity as? PeopleNavigator

    /**
     * Last query sent to the view model; compared in onPageSelected to skip repeats, and written
     * back to the search field.
     */
    private var query: String = ""

    abstract val viewModel: ViewModel

    // Placeholder profiles shown while the first page is loading
    private val loadingItems = (0 until 8)
        .map { Profile.loadingItem() }

    /**
     * Like navigator, null unless the host activity implements SearchInteractions.
     */
    protected val searchInteractions: SearchInteractions?
        get() = activity as? SearchInteractions

    /**
     * Built in setupRecycler for each new view, after the adapter is attached, and cleared when
     * the view is destroyed.
     */
    private var endlessScroll: ToolkitRvEndlessScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; returns null when there is no container.
        return container?.inflate(R.layout.fragment_people_search, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        setupSwipeRefreshLayout()
    }

    override fun onDestroyView() {
        // The listener belongs to the old RecyclerView; clearing it makes calls between views do
        // nothing until setupRecycler builds a new one.
        endlessScroll = null
        super.onDestroyView()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bind(
            observable = viewModel.loadingIndicatorObservable,
            onNext = this::handleLoadingIndicator
        )

        // Errors from the UI-model stream go to handleError, which reports the failed page load to
        // the endless-scroll listener.
        bind(viewModel.getUiModel(), this::updateUi, this::handleError)
    }

    private fun updateUi(uiModel: SearchUiModel) {
        binding?.let {
            // Offline: the list is hidden, the empty state is shown and the people in this model
            // are not applied.
            if (!uiModel.connected) {
                it.swipeRefreshLayout.visibility = View.GONE
                it.emptyState.visibility = View.VISIBLE
                return
            } else {
                it.swipeRefreshLayout.visibility = View.VISIBLE
                it.emptyState.visibility = View.GONE
            }

            // An empty page means no more results, so paging stays locked and any leftover
            // placeholders are removed.
            if (uiModel.people.isEmpty()) {
                endlessScroll?.isLocked = true

                it.recyclerView.getDelegationAdapter()?.let { adapter ->
                    val firstItem = adapter.items?.firstOrNull()
                    if ((firstItem as? LoadingItem)?.isLoading == true) {
                        adapter.items = mutableListOf()
                    }
                }
            } else {
                // Read before appending so the insert starts at the old end, e.g. 20 shown plus a
                // page of 10 notifies range 20..29.
                val previousSize: Int = it.recyclerView.getDelegationAdapter()?.items?.size ?: 0
                it.recyclerView.getDelegationAdapter()?.let { adapter ->
                    val firstItem = adapter.items?.firstOrNull()
                    // Placeholders are replaced, real pages are appended
                    if ((firstItem as? LoadingItem)?.isLoading == true) {
                        adapter.items = uiModel.people.toMutableList()
                    } else {
                        adapter.items?.addAll(uiModel.people)
                        adapter.notifyItemRangeInserted(previousSize, uiModel.people.size)
                    }
                }

                // Re-enables paging so scrolling near the end can request the next page.
                endlessScroll?.unlock()
            }
        }
    }

    private fun handleError(error: Throwable) {
        Logger.e(error, "Error while updating ui")
        // Lets the endless-scroll listener leave its loading state after a failed page.
        endlessScroll?.loadFail()
    }

    /**
     * The when branches are checked in order and only the first match runs. An empty list always
     * gets the 8 placeholders, even when loading is false. A footer progress row is shown only
     * while loading, when none is shown and no pull-to-refresh spinner is active.
     */
    private fun handleLoadingIndicator(loading: Boolean) {
        binding?.let {
            if (!loading) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }

            // Locked while a load runs so scrolling cannot trigger a second nextPage.
            endlessScroll?.isLocked = loading
            it.emptyState.visibility = View.GONE

            when {
                it.recyclerView.getDelegationAdapter()?.items?.isEmpty() == true -> {
                    it.recyclerView.getDelegationAdapter()?.items =
                        loadingItems.toMutableList()
                }
                loading && it.recyclerView.getDelegationAdapter()?.isLoading() == false &&
                    !it.swipeRefreshLayout.isRefreshing -> {
                    it.recyclerView.getDelegationAdapter()?.showProgress()
                }
                !loading -> {
                    it.recyclerView.getDelegationAdapter()?.let { adapter ->
                        adapter.hideProgress()
                        endlessScroll?.hideProgress()
                        it.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    override fun onPageSelected() {
        super.onPageSelected()
        // Registered on every selection, so the shared search field drives whichever page is
        // visible.
        searchInteractions?.setOnQueryChange {
            // The comparison uses the raw value, so a null query against "" still searches for the
            // empty string. Clearing first keeps the new query's results from being appended to
            // the old list.
            if (query != it) {
                binding?.recyclerView?.getDelegationAdapter()?.items?.clear()
                binding?.recyclerView?.getDelegationAdapter()?.notifyDataSetChanged()
                viewModel.search(it.orEmpty())
                query = it.orEmpty()
            }
        }

        // Restores this page's own query into the shared field.
        searchInteractions?.setQueryText(query)
    }

    private fun reload() {
        binding?.let {
            it.recyclerView.getDelegationAdapter()?.let { adapter ->
                adapter.items?.clear()
                adapter.notifyDataSetChanged()
            }
        }

        // Paging restarts from page 0 and stays locked until the loading indicator turns false or
        // a non-empty page arrives.
        endlessScroll?.pageDOWN = 0
        endlessScroll?.isLocked = true
        viewModel.reload()
    }

    private fun setupRecycler() {
        // Builds the adapter and scroll listener only once per view; a new view starts with no
        // adapter.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.let {
                it.isNestedScrollingEnabled = false
                it.setHasFixedSize(true)
                // The adapter must be attached before endlessScroll is built, because the
                // listener is built from it.
                it.adapter = FadeInBottomAnimationAdapter(getAdapter())
                // The footer layout is used as the listener's progress row, and reaching the end
                // calls nextPage.
                endlessScroll = it.getDelegationAdapter()?.endlessScroll(
                    it,
                    R.layout.element_list_loading,
                    { viewModel.nextPage() }
                )
                endlessScroll?.let { scroll ->
                    it.addOnScrollListener(scroll)
                }
            }
        }
    }

    /**
     * Has one delegate for Profile items only. Trainer profiles open the trainer screen and other
     * profiles the regular one. A null profile opens nothing.
     */
    private fun getAdapter(): ToolkitDelegationAdapter {
        return ToolkitDelegationAdapter(mutableListOf()).addDelegate(
            AbstractAdapterDelegate(
                { context ->
                    ProfileListItem(
                        context = context,
                        onProfileClick = { image, profile ->
                            if (profile?.isTrainer == true) {
                                navigator?.openTrainerProfile(profile, image)
                            } else {
                                profile?.let { navigator?.openProfile(it, image) }
                            }
                        },
                        onFollowingStateChange = { _, profile ->
                            toggleFollowingState(profile)
                        }
                    )
                },
                { it is Profile }
            )
        )
    }

    /**
     * Only the result is logged; the list item is not changed here.
     */
    private fun toggleFollowingState(profile: Profile?) {
        profile ?: return
        bind(
            viewModel.toggleProfileFollowingState(profile),
            { Logger.d("Successfully toggled following state") },
            { throwable ->
                Logger.e(throwable, "Was not able to toggle following state")
            }
        )
    }

    private fun setupSwipeRefreshLayout() {
        binding?.swipeRefreshLayout?.setOnRefreshListener { reload() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request code 100 with RESULT_OK and a string extra is handled; the extra is
            // taken as a profile id, and other results are ignored.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.getStringExtra("keyFollowingStateChanged")?.let {
                        toggledFollowingState(it)
                    }
                }
            }
        }
    }

    /**
     * Flips the following flag in place on each item whose id matches, redrawing that row, e.g. a
     * match at index 3 notifies item 3. When no id matches, nothing changes.
     */
    fun toggledFollowingState(profileId: String) {
        binding?.recyclerView?.getDelegationAdapter()?.let { adapter: ToolkitDelegationAdapter ->
            adapter.items?.forEachIndexed { index, item ->
                val profile: Profile? = item as? Profile
                if (profile?.id == profileId) {
                    profile.let {
                        it.following = !it.following
                    }
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
