/*
 * Aligns tab labels so the first tab's text sits at the start edge and the last tab's text at the
 * end edge, while middle tabs have their padding removed.
 */
package com.zalnezo.utils.extensions

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.tabs.TabLayout

fun TabLayout.alignTabLayoutText() {
    val tabCount = tabCount
    (0 until tabCount).forEach {
        val tab = getTabAt(it)!!
        // Expects the label TextView to be the second child of each tab view, and the cast throws
        // otherwise. With only one tab, index 0 takes the START branch.
        val tabTextView: TextView = tab.view.getChildAt(1) as TextView
        if (it == 0){
            tabTextView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            tabTextView.gravity = Gravity.START
        }else if (it == tabCount-1) {
            tabTextView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            tabTextView.gravity = Gravity.END
        }else{
            getTabAt(it)!!.view.setPadding(0, 0, 0, 0)
        }
    }
}
