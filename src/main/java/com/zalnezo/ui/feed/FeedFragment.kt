/*
 * Hosts a two-page pager with the social feed list and the leaderboard, and acts as its own page
 * source through SmartToolkitPagerInterface. The fragment inflates its layout with a reveal
 * animation. Once the view model is bound, it creates a FeedPagerAdapter, registers it for
 * lifecycle callbacks and links the tab layout to the pager. The shared toolbar is reset every
 * time the fragment resumes. A reselect of this tab is forwarded through the adapter to the child
 * pages.
 */
package com.zalnezo.ui.feed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerInterface
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.databinding.FragmentFeedBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.ui.base.Revealable
import com.zalnezo.ui.main.MainFragment
import com.zalnezo.ui.main.ReselectableFragment
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.toolbar
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.addStatusBarOffset
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import com.zalnezo.utils.tracking.analytics.types.AnalyticsSection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment(), MainFragment, ReselectableFragment, AnalyticsView, SmartToolkitPagerInterface {

    private val binding by viewBindings(FragmentFeedBinding::bind)
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.FEED
    override val analyticsSection: AnalyticsSection = AnalyticsSection.SOCIAL
    /**
     * Must match the cases in getItem and getPageTitle; a larger value makes getItem throw.
     */
    override val count: Int = 2

    companion object {
        /**
         * The reveal setting travels in the arguments bundle so the fragment can rebuild its
         * reveal after recreation.
         */
        fun newInstance(revealAnimationSetting: RevealAnimationSetting): FeedFragment {
            val fragment = FeedFragment()
            val args = Revealable.revealArguments(Bundle(), revealAnimationSetting)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching. If container is null, view is null, and that null is passed
        // to createReveal and returned.
        val view = container?.inflate(R.layout.fragment_feed, false)
        createReveal(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is shared, so it is set up again on each resume in case another screen
        // changed it.
        setupToolbar()
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        binding?.apply {
            toolbarView.addStatusBarOffset()
            val feedPagerAdapter = FeedPagerAdapter(childFragmentManager, this@FeedFragment)
            // Registering the adapter lets forwarded lifecycle callbacks, such as activity
            // results, reach the child pages.
            registerLifecycleCallback(feedPagerAdapter)

            pager.adapter = feedPagerAdapter
            tabLayout.setupWithViewPager(pager)

            // Extends the pager listener so that a tab selection moves the pager to that tab's
            // position.
            tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(pager) {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    pager.currentItem = tab.position
                }

                // Left empty so that unselecting a tab causes no extra pager action.
                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
        }
    }

    // SmartToolkitPagerInterface impl

    override fun getItem(position: Int): BasePagerFragment {
        // Returns a new fragment on every call. Position 0 is the feed list and position 1 is the
        // leaderboard.
        return when (position) {
            0 -> FeedListFragment()
            1 -> LeaderboardListFragment()
            else -> throw IndexOutOfBoundsException("Count is $count while requested position is $position")
        }
    }

    override fun getPageTitle(position: Int): String? {
        // Out-of-range positions give a null title instead of throwing, unlike getItem.
        return when (position) {
            0 -> getString(SharedR.string.social_feed_title)
            1 -> getString(SharedR.string.social_leaderboard_title)
            else -> null
        }
    }

    override fun setupToolbar() {
        // Clears the start action, end action and title left by other screens, and applies the
        // dark theme.
        toolbar?.customToolbar?.makeVisible()
        toolbar?.toolbarStartAction = null
        toolbar?.toolbarEndAction = null
        toolbar?.toolbarTitle = null
        toolbar?.customToolbar?.colorTheme = CustomToolbar.ToolbarColorTheme.DARK
    }

    override fun onReselect() {
        // Does nothing when the binding is gone or the adapter is not a FeedPagerAdapter.
        val feedPagerAdapter = binding?.run { pager }?.adapter
        (feedPagerAdapter as? FeedPagerAdapter)?.onReselect()
    }
}
