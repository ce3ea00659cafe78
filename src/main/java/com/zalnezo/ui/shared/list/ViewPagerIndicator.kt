/*
 * Shows one small dot per page of a ViewPager and dims every dot except the selected one. The dots
 * live in the holder layout that setup inflates. setViewPager registers page and adapter
 * listeners, so an adapter change rebuilds the dots and a page selection updates their alpha. When
 * the view is created from XML, a pager id given as an attribute is resolved after a post by
 * searching from the parent view.
 */
package com.zalnezo.ui.shared.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalnezo.R
import com.zalnezo.utils.extensions.forEachChildIndexed
import com.zalnezo.upgrade.dip
import com.zalnezo.upgrade.margin

class ViewPagerIndicator : LinearLayout {

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setup(attributeSet)
    }

    private fun setup(attributeSet: AttributeSet? = null) {

        LayoutInflater.from(context).inflate(R.layout.element_pager_indicator, this, true)

        // Empties the inflated holder so that it only ever contains dots added by addIndicator.
        findViewById<LinearLayout>(R.id.holder)?.removeAllViewsInLayout()

        if(attributeSet != null) {
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.ViewPagerIndicator, 0, 0).apply {
                try {
                    // Reads index 1 of the styleable array, where -1 means no pager reference was
                    // given.
                    val viewPagerReference = getResourceId(1, -1)
                    if (viewPagerReference != -1) {
                        // Posted because the parent and its children are not reachable while the
                        // constructor is still running.
                        post {
                            val parent = parent as? View
                            val viewPager: ViewPager? = parent?.findViewById<View>(viewPagerReference) as? ViewPager?

                            if (viewPager != null) {
                                setViewPager(viewPager)
                            }
                        }
                    }

                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Builds the dots straight away, then keeps them in sync through the two listeners.
     */
    fun setViewPager(viewPager: ViewPager) {

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                handlePageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })

        viewPager.addOnAdapterChangeListener { pager, oldPagerAdapter, newPagerAdapter ->
            handleAdapterChange(newPagerAdapter, viewPager.currentItem)
        }

        // Highlights page 0 at first, whatever the pager's current item is.
        handleAdapterChange(viewPager.adapter, 0)
    }

    private fun addIndicator() {
        val view = View(context)
        // Each dot is 8dp square with a 2dp margin on every side, so it takes 12dp along the row.
        view.layoutParams = LinearLayout.LayoutParams(context.dip(8), context.dip(8)).apply {
            margin = context.dip(2)
        }

        view.setBackgroundResource(R.drawable.view_indicator)

        findViewById<LinearLayout>(R.id.holder)?.addView(view)
    }

    /**
     * A null adapter leaves the holder empty. An adapter with a count of 3 produces three dots and
     * then highlights currentItem.
     */
    private fun handleAdapterChange(adapter: PagerAdapter?, currentItem: Int?) {

        findViewById<LinearLayout>(R.id.holder)?.removeAllViewsInLayout()
        if (adapter == null) {
            return
        }

        repeat(adapter.count) {
            addIndicator()
        }

        currentItem?.let {
            handlePageSelected(it)
        }
    }

    /**
     * Showing page 1 of 3 gives alphas of 0.43, 1 and 0.43. An index outside the range leaves
     * every dot dimmed.
     */
    private fun handlePageSelected(selectedPage: Int) {
        val holder = findViewById<LinearLayout>(R.id.holder)

        holder?.forEachChildIndexed { i, view ->
            view.alpha = if (i == selectedPage) {
                1.0f
            } else {
                0.43f
            }
        }
    }
}
