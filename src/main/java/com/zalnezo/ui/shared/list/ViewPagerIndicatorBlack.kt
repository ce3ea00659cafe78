/*
 * Shows one dot per ViewPager page and dims every dot except the selected one. A pager is bound
 * either by calling setViewPager or through the viewPager XML attribute, which setup resolves
 * after a post. Binding registers a page listener that re-shades the dots and an adapter listener
 * that rebuilds them. handleAdapterChange creates one dot per adapter page through addIndicator,
 * then handlePageSelected sets each dot's alpha. Dot tint comes from colorInt, which is set before
 * any dot exists.
 */
package com.zalnezo.ui.shared.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenderio.toolkit.kotlin.Utils.extensions.backgrountTintColor
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R
import com.zalnezo.databinding.ElementPagerIndicatorBinding
import com.zalnezo.shared.R.color
import com.zalnezo.upgrade.dip
import com.zalnezo.utils.extensions.forEachChildIndexed

class ViewPagerIndicatorBlack : LinearLayout {

    private val binding by lazy {
        ElementPagerIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Property initializers run before the constructor bodies, so this default is in place before
     * setup may override it from XML.
     */
    private var colorInt = context.getColorFromResource(color.purple_brown)

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setup(attributeSet)
    }

    private fun setup(attributeSet: AttributeSet?) {
        // The first binding access inflates the layout, and this clears whatever children its
        // holder starts with.
        binding.holder.removeAllViewsInLayout()
        if (attributeSet != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.ViewPagerIndicator,
                0,
                0
            )
            try {
                // Falls back to the same default color when the attribute is absent.
                colorInt = typedArray.getColor(
                    R.styleable.ViewPagerIndicator_indicatorColor,
                    context.getColorFromResource(color.purple_brown)
                )
                val viewPagerId = typedArray.getResourceId(
                    R.styleable.ViewPagerIndicator_viewPager,
                    -1
                )
                // A value of -1 means no pager id was given, so only the color applies.
                if (viewPagerId != -1) {
                    // Deferred so the view has a parent and its sibling pager can be found. The
                    // search only covers the parent's subtree, and nothing is bound if no
                    // ViewPager matches.
                    post {
                        val viewpager = (
                            when (parent) {
                                is View -> (parent as View).findViewById<View>(viewPagerId)
                                else -> null
                            } as? ViewPager
                            )
                        if (viewpager != null) {
                            setViewPager(viewpager)
                        }
                    }
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        // Each call adds new listeners to the pager and does not remove listeners from earlier
        // calls.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                handlePageSelected(binding, position)
            }
        })
        // Rebuilds the dots for the new adapter and highlights the pager's current page.
        viewPager.addOnAdapterChangeListener { _, _, newAdapter ->
            handleAdapterChange(binding, newAdapter, viewPager.currentItem)
        }
        // The initial build highlights page 0, whatever the pager's current item is.
        handleAdapterChange(binding, viewPager.adapter, 0)
    }

    private fun handleAdapterChange(
        binding: ElementPagerIndicatorBinding,
        adapter: PagerAdapter?,
        currentItem: Int?
    ) {
        // Clears the existing dots first, so a null adapter leaves the indicator empty.
        binding.holder.removeAllViewsInLayout()
        if (adapter != null) {
            // Adds exactly adapter.count dots; a count of 0 adds none.
            repeat((0 until adapter.count).count()) {
                addIndicator(binding)
            }
            if (currentItem != null) {
                handlePageSelected(binding, currentItem)
            }
        }
    }

    private fun handlePageSelected(
        binding: ElementPagerIndicatorBinding,
        selectedPage: Int
    ) {
        // Example: with 3 dots and page 1 selected, the alphas become 0.3, 1 and 0.3. An index
        // with no dot leaves every dot dimmed.
        binding.holder.forEachChildIndexed { index, view ->
            view.alpha = when {
                index == selectedPage -> 1f
                else -> 0.3f
            }
        }
    }

    private fun addIndicator(
        binding: ElementPagerIndicatorBinding
    ) {
        binding.holder.addView(
            AppCompatImageView(context).also {
                // Each dot is 6 dip square with a 3 dip margin on all sides, so neighbouring dots
                // sit 6 dip apart.
                it.layoutParams = LayoutParams(
                    context.dip(6),
                    context.dip(6)
                ).also {
                    it.leftMargin = context.dip(3)
                    it.rightMargin = context.dip(3)
                    it.topMargin = context.dip(3)
                    it.bottomMargin = context.dip(3)
                }
                it.setBackgroundResource(R.drawable.view_indicator_black)
                // Tints with the color current at creation time, so dots created earlier keep
                // their old tint if colorInt changes later.
                it.backgrountTintColor(colorInt)
            }
        )
    }
}
