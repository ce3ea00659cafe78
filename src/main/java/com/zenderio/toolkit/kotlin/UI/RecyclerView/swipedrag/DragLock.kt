/*
 * Maps each drag lock to the ItemTouchHelper drag directions it still allows. BOTH allows none,
 * NONE allows up and down, DRAG_UP leaves only down, and DRAG_BOTTOM leaves only up.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag

import androidx.recyclerview.widget.ItemTouchHelper

enum class DragLock {
    BOTH,
    NONE,
    DRAG_UP,
    DRAG_BOTTOM;

    fun getTypeInt() = when (this) {
        BOTH -> 15
        NONE -> 0
        DRAG_UP -> 4
        DRAG_BOTTOM -> 8
    }

    // Flags of the directions that stay locked for dragging
    fun getDragFlags() = when (this) {
        BOTH -> 0
        NONE -> ItemTouchHelper.UP or ItemTouchHelper.DOWN
        DRAG_UP -> ItemTouchHelper.DOWN
        DRAG_BOTTOM -> ItemTouchHelper.UP
    }
    companion object
}
