package com.zenderio.toolkit.kotlin.UI.BaseClasses

import android.view.View

/** A page of a ToolkitPager/SmartToolkitPager; the pager adapters call these hooks. */
abstract class BasePagerFragment : BaseFragment() {

    open fun onPageSelected() {}

    open fun onPageDeselected() {}

    open fun onDataChange() {}

    /** The adapter's notifyDataSetChanged reaches each page here. */
    fun notifyDataSetChanged() {
        onDataChange()
    }

    open fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {}
}
