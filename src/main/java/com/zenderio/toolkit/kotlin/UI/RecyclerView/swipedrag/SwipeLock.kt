/*
 * Maps each swipe lock to the ItemTouchHelper swipe directions it still allows. BOTH allows none,
 * NONE allows left and right, SWIPE_LEFT leaves only right, and SWIPE_RIGHT leaves only left.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag

import androidx.recyclerview.widget.ItemTouchHelper

enum class SwipeLock {
    BOTH,
    NONE,
    SWIPE_LEFT,
    SWIPE_RIGHT;

    fun getTypeInt() = when (this) {
        BOTH -> 15
        NONE -> 0
        SWIPE_LEFT -> 1
        SWIPE_RIGHT -> 2
    }

    // Flags of the directions that stay locked for swiping
    fun getSwipeFlags() = when (this) {
        BOTH -> 0
        NONE -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        SWIPE_LEFT -> ItemTouchHelper.RIGHT
        SWIPE_RIGHT -> ItemTouchHelper.LEFT
    }

    companion object
}
