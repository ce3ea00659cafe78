/*
 * Provides a screen-size helper and a ViewPager subclass that accepts only a ToolkitPagerAdapter.
 * On each page selection the pager asks the adapter to mark that page selected and the others
 * deselected, then calls onPageChange. Layout changes are forwarded to the fragment of the current
 * page. Both adapter lookups do nothing, or return null, when the adapter is not a
 * ToolkitPagerAdapter.
 */
package com.zenderio.toolkit.kotlin.UI.ViewPagers

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment

/**
 * Returns the size of the default display, or null if no window manager is available.
 */
fun getScreenDimension(context: Context) : Point? {
    // The safe cast with elvis turns a missing or unexpected service into a null result instead of
    // an exception.
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
    val size = Point()
    windowManager.defaultDisplay.getSize(size)
    return size
}

@Deprecated("Stores references to all fragments, use SmartToolkitPager instead.")
open class ToolkitPager(context: Context, attributes: AttributeSet?) : ViewPager(context,attributes) {

    init { onInit() }

    private fun onInit() {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The adapter is updated before the external callback runs, so the callback sees
                // the pages already marked.
                setPageSelected(position)
                onPageChange?.invoke(position)
            }
        })
        // Each layout change of the pager is passed with all nine bounds to the fragment at
        // currentItem, if there is one.
        addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            getCurrentFragment()?.onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }

    var onPageChange : ((Int) -> Unit)? = null

    @JvmName("changeOnPageChange")
    fun setOnPageChange(listener: ((Int) -> Unit)?) {
        onPageChange = listener
    }

    @Throws(IllegalArgumentException::class)
    override fun setAdapter(adapter: PagerAdapter?)  {
        // Null is rejected too, because null is not a ToolkitPagerAdapter, so the adapter cannot
        // be cleared through this method.
        if (adapter !is ToolkitPagerAdapter) {
            throw IllegalArgumentException("adapter must be of type ToolkitPagerAdapter !")
        } else {
            super.setAdapter(adapter)
        }
    }

    protected var pageListener : OnPageChangeListener? = null

    /**
     * Passing true asks ViewPager to draw pages in reverse order while the transformer runs.
     */
    open fun setParallax(parallaxPager: ParallaxPager) { setPageTransformer(true,parallaxPager) }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        pageListener = listener
        super.addOnPageChangeListener(listener)
    }

    fun getCurrentFragment() : BasePagerFragment? {
        return if (adapter is ToolkitPagerAdapter) {
            (adapter as ToolkitPagerAdapter).getCurrentItem(currentItem)
        } else null
    }

    /**
     * Called from the internal listener on every selection.
     */
    fun setPageSelected(position: Int) {
        if (adapter is ToolkitPagerAdapter) {
            (adapter as ToolkitPagerAdapter).selectCurrentItem(position)
        }
    }

}
