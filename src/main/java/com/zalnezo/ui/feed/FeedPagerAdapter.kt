/*
 * Pager adapter for the feed tabs that passes host events on to every registered page fragment.
 * Activity results go to each page, and a reselect reaches only the pages that implement
 * ReselectableFragment.
 */
package com.zalnezo.ui.feed

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerAdapter
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerInterface
import com.zalnezo.ui.main.ReselectableFragment

class FeedPagerAdapter(fragmentManager: FragmentManager, smartToolkitPagerInterface: SmartToolkitPagerInterface) :
    SmartToolkitPagerAdapter(fragmentManager, smartToolkitPagerInterface), LifecycleCallbackAdapter {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null fragment entry is skipped through the safe call.
        forEachRegistered { _, fragment ->
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onReselect() {
        // Pages that do not implement ReselectableFragment ignore the reselect.
        forEachRegistered { _, fragment ->
            (fragment as? ReselectableFragment)?.onReselect()
        }
    }
}
