/*
 * Shows the onboarding pages in a pager whose page count and fragments come from OnboardingPage,
 * and records in SharedData that onboarding was shown. A single Runnable posted on a Handler moves
 * the pager forward one page every 4000 ms. Each page change restarts that delay, onResume
 * restarts it and onPause cancels it. Once the last page has been reached, cycleFinished stops any
 * further automatic moves. The finish button logs an analytics event, closes this screen and opens
 * the login start screen.
 */
package com.zalnezo.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zenderio.toolkit.kotlin.UI.ViewPagers.ParallaxPager
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerAdapter
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerInterface
import com.zalnezo.R
import com.zalnezo.databinding.ActivityOnboardingBinding
import com.zalnezo.ui.login.LoginStartActivity
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Onboarding screen
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(), SmartToolkitPagerInterface {
    //region Variables

    @Inject lateinit var sharedData: SharedData
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityOnboardingBinding.bind(findRootView(activity))
    }
    private val handler = Handler()
    /**
     * Set to true when the pager reaches index count - 1 (2 with three pages). The shown code
     * never resets it, so swiping back afterwards does not restart the automatic moves.
     */
    private var cycleFinished = false
    /**
     * One shared Runnable instance, so that removeCallbacks can cancel whatever is pending before
     * a new post.
     */
    private val nextPageRunnable = Runnable { nextPage() }

    //endregion

    //region Methods -> Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupUI reads binding, which is built from the activity's root view, so the layout has
        // to be set first.
        setContentView(R.layout.activity_onboarding)
        setupUI()
    }

    //endregion

    //region Methods -> UI

    private fun setupUI() {
        // Set onboarding was shown
        sharedData.saveBoolean(Pair("keyOnboardingShown", true))

        // Set up pager
        binding?.vpOnboarding?.setAdapter(SmartToolkitPagerAdapter(supportFragmentManager, this))

        // Set pager parallax
        val pagerParallax = ParallaxPager()
        // Each view id gets its own factor. The title and info factors have the opposite sign to
        // the image's factor.
        pagerParallax.addParallax(R.id.ivScreen, 1f)
        pagerParallax.addParallax(R.id.tvTitle, -1.5f)
        pagerParallax.addParallax(R.id.tvInfo, -1f)
        binding?.vpOnboarding?.setPageTransformer(true, pagerParallax)

        // Handle page change
        binding?.vpOnboarding?.onPageChange = { currentPos ->
            if (currentPos >= count -1) { cycleFinished = true }
            handler.removeCallbacks(nextPageRunnable)
            handler.postDelayed(nextPageRunnable, 4000L)
        }

        // Handle button start click
        binding?.btnFinish?.setOnClickListener {
            analyticsTracker.track(AnalyticsEvent.START, AnalyticsCategory.ONBOARDING)
            // Finishing takes this screen off the back stack, so Back from the login screen does
            // not return here.
            finish()
            startActivity(Intent(this, LoginStartActivity::class.java))
        }
    }

    override fun getItem(position: Int) : BasePagerFragment = OnboardingPageFragment.newInstance(position)

    /**
     * The page count follows the OnboardingPage entries, currently 3.
     */
    override val count get() = OnboardingPage.entries.size

    //endregion

    //region Methods -> Automatic pages scroll

    private fun nextPage() {
        val currentPage = binding?.vpOnboarding?.currentItem ?: -1
        // With 3 pages, page 0 moves to 1 and page 1 moves to 2. At page 2, or once cycleFinished
        // is set, it stops posting.
        if (currentPage < count - 1 && !cycleFinished) {
            binding?.vpOnboarding?.setCurrentItem(currentPage + 1, true)
            // onPageChange also cancels and re-posts, so only one callback stays pending.
            handler.postDelayed(nextPageRunnable, 4000L)
        } else {
            handler.removeCallbacks(nextPageRunnable)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first means repeated resumes never leave two timers running.
        handler.removeCallbacks(nextPageRunnable)
        handler.postDelayed(nextPageRunnable, 4000L)
    }

    override fun onPause() {
        super.onPause()
        // Automatic moves stop while the screen is not in the foreground.
        handler.removeCallbacks(nextPageRunnable)
    }

    //endregion
}
