/*
 * Hosts the home header (toolbar, search bar, tab layout and collapsing app bar) and swaps its
 * child content between the landing fragment and the browse-opportunities container to match
 * HomeViewModel's uiState. The view model is activity-scoped, so this fragment and its children
 * share the same state. Search bar callbacks drive that state: gaining focus switches to search,
 * and cancelling goes back to landing. Back presses and tab reselects also cancel the search.
 * Query text is passed to a single listener registered through setOnQueryChange.
 */
package com.zalnezo.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.R
import com.zalnezo.databinding.FragmentHomeContainerBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseActivity
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.base.Revealable
import com.zalnezo.ui.base.ToolbarFragment
import com.zalnezo.ui.home.filter.WorkoutFilterActivity
import com.zalnezo.ui.home.search.BrowseOpportunitiesContainerFragment
import com.zalnezo.ui.home.search.BrowseOpportunitiesType
import com.zalnezo.ui.home.searchbar.SearchBarData
import com.zalnezo.ui.home.searchbar.SearchBarProtocol
import com.zalnezo.ui.home.start.HomeLandingFragment
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.main.MainFragment
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.opportunities.browse.BrowseInteractions
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.addMargin
import com.zalnezo.utils.extensions.statusBarHeight
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger

/**
 * Fragment responsible for containing the home/landing header.
 * Also switches from landing page to browse opportunities search page.
 */
@AndroidEntryPoint
class HomeContainerFragment : Hilt_HomeContainerFragment(), ReselectableFragment, MainFragment, AnalyticsView,
    SearchBarProtocol, BrowseInteractions, HomeHeaderProvider, ToolbarFragment {

    /**
     * Every use goes through safe calls, so UI updates are skipped while the binding is null.
     */
    private val binding by viewBindings(FragmentHomeContainerBinding::bind)

    /**
     * Activity-scoped, so the state survives child fragment swaps and is shared with sibling
     * fragments.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override val analyticsScreen = AnalyticsScreen.LANDING

    /**
     * Typed Nothing?, so the section can only ever be null.
     */
    override val analyticsSection: Nothing? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This fills mRootView, which createReveal and the return value both depend on, so it must
        // run first.
        setView(R.layout.fragment_home_container, inflater, container)
        createReveal(mRootView)
        return mRootView
    }

    override fun getHeaderTabLayout(): TabLayout? = binding?.tabLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushes the content below the status bar; the margin falls back to 0 when the fragment
        // has no context.
        binding?.coordinatorLayout?.addMargin(
            top = context?.statusBarHeight ?: 0
        )

        // Starts as the landing setup: dark theme, filter button, empty content and the landing
        // placeholder hint. Later screen switches mutate this same object.
        val searchBarData = SearchBarData(
            theme = GeneralTheme.DARK,
            filter = true,
            backButtonWithContent = true,
            hint = getString(SharedR.string.landing_search_textfield_placeholder),
            content = ""
        )

        binding?.searchBar?.mData = searchBarData
        binding?.searchBar?.setSearchBarProtocol(this@HomeContainerFragment)

        // Scroll offsets are passed only to a visible landing fragment, and only while this
        // fragment is attached.
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            if (isAdded) {
                when (val fragment = visibleFragment()) {
                    is HomeLandingFragment -> {
                        fragment.onItemScrollY()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is rebuilt whenever the fragment returns.
        setupToolbar()
    }

    override fun trackScreen(activity: Activity) {
        super<AnalyticsView>.trackScreen(activity)
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        bindUiModel()
    }

    // UI

    private fun bindUiModel() {
        // The second lambda handles stream errors by falling back to the landing screen.
        bind(viewModel.uiState, { model ->
            when (model) {
                HomeState.LANDING -> setScreenHome()
                is HomeState.SEARCH -> setScreenSearch(model.tab)
            }
        }, {
            setScreenHome()
        })
    }

    private fun setScreenHome() {
        Logger.tag("switch_bind").v(null, "set home screen")
        // Adds the landing fragment only if it is not already visible, so repeated LANDING states
        // do not recreate it.
        if (visibleFragment() !is HomeLandingFragment) {
            Logger.tag("switch_bind").v(null, "add home screen")
            addFragment(HomeLandingFragment())
        }

        // Resets the existing search bar data in place and redraws it; nothing happens if no data
        // is set.
        binding?.searchBar?.run {
            mData?.let {
                it.reset()
                binding?.searchBar?.reapplyData()
            }
        }

        // The tabs belong only to the search screen.
        getHeaderTabLayout()?.makeGone()

        binding?.appBarLayout?.setExpanded(true, true)
    }

    private fun setScreenSearch(tab: BrowseOpportunitiesType?) {
        val fragment = visibleFragment()
        // On the first switch, the container is added and the app bar is expanded; if the
        // container is already visible, only its tab changes, and that tab may be null.
        if (fragment !is BrowseOpportunitiesContainerFragment) {
            addFragment(BrowseOpportunitiesContainerFragment())
            binding?.appBarLayout?.setExpanded(true, true)
        } else {
            fragment.setTab(tab)
        }

        binding?.searchBar?.run {
            mData?.let {
                it.backButton = true
                binding?.searchBar?.reapplyData()
            }
        }

        getHeaderTabLayout()?.makeVisible()
    }

    override fun disableToolbar() {
        // Do nothing here
    }

    override fun setupToolbar() {
        // Header toolbar gets no start action, a favourites end action, no title and a dark theme.
        // The host activity's own toolbar is then disabled.
        binding?.homeToolbar?.setStartAction(null)

        binding?.homeToolbar?.setEndAction(ToolbarAction.UNFAVOURED)

        binding?.homeToolbar?.setOnToolbarActionClick {
            when (it) {
                // The view matching the action's itemId is used as the anchor for opening
                // favourites; it must exist in this fragment's view because of the non-null
                // assertion.
                ToolbarAction.UNFAVOURED -> {
                    (activity as? MainActivity)?.mainNavigator?.openFavourites(it.itemId.let { id ->
                        view?.findViewById<View>(id)
                    }!!)
                }
                else -> {
                }
            }
        }

        binding?.homeToolbar?.setTitle(null)

        binding?.homeToolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.DARK)

        (baseActivity as? BaseActivity)?.disableToolbar()
    }

    // INTERACTIONS

    override fun onReselect() {
        // Reselecting the tab leaves search and returns to landing.
        onSearchCancel()
    }

    override fun onBackPressed(data: Int): Boolean {
        // Back is consumed only while the browse container is visible; otherwise the base class
        // handles it.
        return if (isAdded && visibleFragment() is BrowseOpportunitiesContainerFragment) {
            onSearchCancel()
            true
        } else {
            super.onBackPressed(data)
        }
    }

    // Search Bar //

    override fun onSearchFocusChange(focused: Boolean) {
        // Losing focus does not leave search; only cancel does.
        if (focused) {
            viewModel.onSearchStateChanged(true)
        }
    }

    override fun onSearchTextChange(text: String) {
        // The text is dropped when no listener is registered.
        onQueryChange?.invoke(text)
    }

    override fun onSearchCancel() {
        // Also restores the landing placeholder, which setQueryHint may have replaced while
        // searching.
        viewModel.onSearchStateChanged(false)
        setQueryHint(getString(SharedR.string.landing_search_textfield_placeholder))
    }

    override fun onExtraActionClicked(it: View?) {
        // Opens filters for the visible container's active type, or WORKOUTS when the browse
        // container is not visible. The clicked view is passed along.
        WorkoutFilterActivity.start(pumaBaseActivity, (visibleFragment() as? BrowseOpportunitiesContainerFragment)?.activeType
            ?: BrowseOpportunitiesType.WORKOUTS, it)
    }

    override fun setQueryHint(queryHint: String) {
        binding?.searchBar?.run {
            // Updates the shared data object, then redraws the text from it.
            mData?.hint = queryHint
            applyText()
        }
    }

    /**
     * Anyone can read it, but only setOnQueryChange can replace it, and there is a single
     * listener.
     */
    var onQueryChange: ((String) -> Unit)? = null
        private set

    override fun setOnQueryChange(onQueryChange: ((String) -> Unit)?) {
        this.onQueryChange = onQueryChange
    }

    override fun setQueryText(query: String) {
        binding?.searchBar?.run {
            mData?.content = query
            applyText()
        }
    }

    // Static

    companion object {
        /**
         * With a setting, the arguments carry reveal-animation data; without one, the fragment has
         * no arguments.
         */
        fun newInstance(setting: RevealAnimationSetting?): HomeContainerFragment =
            HomeContainerFragment().apply {
                arguments = if (setting != null) {
                    Revealable.revealArguments(Bundle(), setting)
                } else {
                    null
                }
            }
    }
}
