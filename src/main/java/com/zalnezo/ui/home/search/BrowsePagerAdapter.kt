/*
 * Passes the fragment manager and the page source, such as the browse container fragment, to the
 * toolkit base adapter.
 */
package com.zalnezo.ui.home.search

import androidx.fragment.app.FragmentManager
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerAdapter
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerInterface

class BrowsePagerAdapter(
    fragmentManager: FragmentManager,
    smartToolkitPagerInterface: SmartToolkitPagerInterface
) : SmartToolkitPagerAdapter(fragmentManager, smartToolkitPagerInterface)
