/*
 * ViewPager that forwards each page selection to the optional onPageChange callback, through a
 * listener registered in the init block. It also exposes its adapter cast to
 * SmartToolkitPagerAdapter.
 */
package com.zenderio.toolkit.kotlin.UI.ViewPagers

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class SmartToolkitPager(context: Context, attributeSet: AttributeSet?) : ViewPager(context,attributeSet) {

    init { onInit() }

    private fun onInit() {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {onPageChange?.invoke(position) }
        })
    }

    /**
     * Returns null when no adapter is set or the adapter is of another type.
     */
    fun getSmartToolkitAdapter() = adapter as? SmartToolkitPagerAdapter
    fun getSmartToolkitAdapterExtended() : SmartToolkitPagerExtendedAdapter? = null
    var onPageChange : ((Int) -> Unit)? = null

    /**
     * The property already generates a JVM setOnPageChange with the same signature, so this setter
     * is renamed to avoid the clash.
     */
    @JvmName("changeOnPageChange")
    fun setOnPageChange(listener: ((Int) -> Unit)?) {
        onPageChange = listener
    }

}
