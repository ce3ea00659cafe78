/*
 * Connects ItemTouchHelper gestures to a ToolkitSwipeMoveDelegate. Each view holder's
 * swipeDragItem decides which directions are allowed and whether dragging or swiping is enabled.
 * onMove passes each one-step move to the delegate and records the positions. clearView resets the
 * visuals and, if a move happened, calls onItemFinishMoving before clearing those positions.
 * onSwiped removes the item through the delegate, and onChildDraw fades and slides the swiped
 * content by hand.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ListItem
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem
import com.zenderio.toolkit.kotlin.Utils.extensions.swipeDragItem

import kotlin.math.abs

open class ToolkitSwipeMoveItemTouchCallback(
    private val swipeMoveDelegate: ToolkitSwipeMoveDelegate
) :
    ItemTouchHelper.Callback() {
    /**
     * These hold the positions of the latest accepted move. They are non-null from the first
     * accepted onMove until clearView, which uses them to tell a finished drag from a touch or
     * swipe.
     */
    private var from: Int? = null
    private var to: Int? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Holders without a swipeDragItem, or whose flags are null, fall back to BOTH. BOTH yields
        // no drag and no swipe directions, so the movement flags become 0.
        val dragFlags = viewHolder.swipeDragItem()?.dragFlags()?.getDragFlags()
            ?: DragLock.BOTH.getDragFlags()
        val swipeFlags = viewHolder.swipeDragItem()?.swipeFlags()?.getSwipeFlags()
            ?: SwipeLock.BOTH.getSwipeFlags()
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) =
        if (viewHolder.swipeDragItem()?.isDragEnabled() == true) {
            // Positions are taken on every accepted onMove, as the item passes one neighbour at a
            // time. clearView clears them.
            from = viewHolder.adapterPosition
            to = target.adapterPosition
            swipeMoveDelegate.onItemMove(from, to)
            true
        } else false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder.swipeDragItem()?.isSwipeEnabled() == true) {
            swipeMoveDelegate.onItemSwipe(viewHolder.adapterPosition)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (viewHolder.swipeDragItem()?.isSwipeEnabled() == true) {
                val view: View? = viewHolder.swipeDragItem()?.swipeView()
                if (view != null) {
                    // Alpha fades linearly with swipe distance. A dX of 300 on a 600-wide view
                    // gives 1 - 0.5 = 0.5.
                    val alpha = 1f - abs(dX) / view.width

                    // A null from animateBackgroundOnSwipe counts as true. Only an explicit false
                    // keeps the row opaque while the swipe view moves.
                    if (viewHolder.swipeDragItem()?.animateBackgroundOnSwipe() != false) {
                        viewHolder.itemView.alpha = alpha
                    }
                    view.translationX = dX
                }
            } else {
                val alpha = 1f - abs(dX) / viewHolder.itemView.width
                viewHolder.itemView.alpha = alpha
                viewHolder.itemView.translationX = dX
            }
        } else {
            // Drags keep the default drawing.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (holder as? ListItem<*>)?.onItemSelected()
        }
        super.onSelectedChanged(holder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1f
        (viewHolder as? ListItem<*>)?.onItemCleared()
        // The swipe view was moved by hand in onChildDraw, so its offset is reset here.
        viewHolder.swipeDragItem()?.swipeView()?.translationX = 0f
        if (from != null && to != null) {
            swipeMoveDelegate.onItemFinishMoving()
        }
        from = null
        to = null
    }
}
