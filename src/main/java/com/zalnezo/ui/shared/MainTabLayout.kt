/*
 * A TabLayout that accepts only TabItem children. Each of the five addView overloads passes a
 * TabItem on to TabLayout and drops any other view without adding it, so a layout that declares
 * other children inflates without them.
 */
package com.zalnezo.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout

class MainTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * All overloads apply the same filter; an overload that skipped the check would pass non-tab
     * views on to TabLayout.
     */
    override fun addView(child: View?, width: Int, height: Int) {
        if (child is TabItem) {
            super.addView(child, width, height)
        }
    }

    override fun addView(child: View?) {
        if (child is TabItem) {
            super.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        if (child is TabItem) {
            super.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child is TabItem) {
            super.addView(child, params)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is TabItem) {
            super.addView(child, index, params)
        }
    }
}
