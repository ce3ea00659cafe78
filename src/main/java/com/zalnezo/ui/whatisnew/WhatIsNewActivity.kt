/*
 * Shows a two-page what's-new pager and reports analytics for it. onCreate sets the layout before
 * the toolbar and pager are set up, because the binding is built from the activity's root view.
 * The activity itself is the pager's page source: the adapter asks it for the page count and for
 * each page fragment by position. Closing through the toolbar action records a cancel event and
 * returns RESULT_OK, the same result the last page's finish button returns.
 */
package com.zalnezo.ui.whatisnew

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerAdapter
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerInterface
import com.zalnezo.R
import com.zalnezo.databinding.ActivityWhatIsNewBinding
import com.zalnezo.utils.binding.ActivityViewBindingProperty
import com.zalnezo.utils.binding.findRootView
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhatIsNewActivity : Hilt_WhatIsNewActivity(), SmartToolkitPagerInterface {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val binding by ActivityViewBindingProperty { activity: AppCompatActivity ->
        ActivityWhatIsNewBinding.bind(findRootView(activity))
    }

    /* ******************************************************************************************* */
    /*                                       1. Lifecycle                                          */
    /* ******************************************************************************************* */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_what_is_new)

        setupToolbar()
        setupUI()
    }

    private fun setupToolbar() {
        // The toolbar may be absent, and then no close handling is registered. Only the
        // actionClose item reacts; any other item click is ignored.
        getCustomToolbar()?.setOnToolbarActionClick { item ->
            if (item.itemId == R.id.actionClose) {
                analyticsTracker.track(
                    event = AnalyticsEvent.CANCEL,
                    category = AnalyticsCategory.WHATISNEW
                )
                // Closing reports RESULT_OK, the same result as the finish button on the last
                // page, so the caller gets the same result either way and only the analytics event
                // differs.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setupUI() {
        binding?.viewPagerWhatIsNew?.adapter = SmartToolkitPagerAdapter(supportFragmentManager, this)
        analyticsTracker.track(
            activity = this,
            screen = AnalyticsScreen.WHAT_IS_NEW
        )
    }

    /* ******************************************************************************************* */
    /*                                 3. Smart Tool-Kit Adapter                                   */
    /* ******************************************************************************************* */
    override fun getItem(position: Int): BasePagerFragment {
        // Each call builds a new fragment that carries only its position; the fragment chooses its
        // own content from that number.
        return WhatIsNewPageFragment.newInstance(position)
    }

    /**
     * Fixed at two, which matches the two layouts the page fragment knows: position 0, and every
     * other position.
     */
    override val count: Int get() {
        return 2
    }
}
