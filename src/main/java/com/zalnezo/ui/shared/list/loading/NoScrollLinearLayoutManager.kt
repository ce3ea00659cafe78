/*
 * A LinearLayoutManager whose scrolling can be switched off. Each canScroll override needs both
 * the matching orientation and the scrollable flag. scrollable, isScrollable and setScrollable all
 * read or write that one flag.
 */
package com.zalnezo.ui.shared.list.loading

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoScrollLinearLayoutManager(
    context: Context?,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * The setter gets its own JVM name so it doesn't clash with the explicit setScrollable method.
     */
    @set:JvmName("changeScrollable")
    var scrollable: Boolean = true
    /**
     * An alias of scrollable. Its renamed setter avoids the same clash.
     */
    var isScrollable: Boolean
        get() = scrollable
        @JvmName("changeIsScrollable") set(value) {
            scrollable = value
        }
    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    override fun canScrollVertically(): Boolean {
        return orientation == RecyclerView.VERTICAL && scrollable
    }

    override fun canScrollHorizontally(): Boolean {
        return orientation == RecyclerView.HORIZONTAL && scrollable
    }
}
