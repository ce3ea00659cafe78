/*
 * Returns the RecyclerView's layout manager when it is a NoScrollLinearLayoutManager and null
 * otherwise, both as a function and as a property.
 */
@file:JvmName("NoScrollLinearLayoutManagerKt")

package com.zalnezo.ui.shared.list.loading

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.getNoScrollLayoutManager(): NoScrollLinearLayoutManager? =
    layoutManager as? NoScrollLinearLayoutManager

val RecyclerView.noScrollLayoutManager: NoScrollLinearLayoutManager?
    @JvmName("noScrollLayoutManager") get() = getNoScrollLayoutManager()
