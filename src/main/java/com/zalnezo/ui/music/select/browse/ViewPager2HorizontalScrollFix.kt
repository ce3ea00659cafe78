/*
 * Lets a RecyclerView nested in a ViewPager2 keep horizontal swipes for itself. On down it records
 * the start point and stops the parent from intercepting. On move it weighs the distance against
 * the touch slop and the dominant axis to decide whether to keep or release that claim. On up or
 * cancel it releases it. startX and startY carry state from down to move.
 */
package com.zalnezo.ui.music.select.browse

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * This fixes an issue with horizontal scrolling on a RecyclerView inside a ViewPager2.
 */
class ViewPager2HorizontalScrollFix(context: Context) : RecyclerView.OnItemTouchListener {

    /**
     * The distance in pixels a finger must travel before a move counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var startX: Float = 0f
    private var startY: Float = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (rv.layoutManager == null) return false

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Claims the gesture at once, so the pager cannot take it before the direction is
                // known.
                rv.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val isListHorizontal = rv.layoutManager!!.canScrollHorizontally()

                // Example with slop 16: dx = -30 and dy = 10 counts as horizontal; dx = 10 and dy
                // = 30 falls to the vertical branch.
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    // dx > 0 means the finger moves right; canScrollHorizontally(-1) false means
                    // the list is already at its start.
                    val onLeftEdge = dx > 0 && !rv.canScrollHorizontally(-1)
                    val onRightEdge = dx < 0 && !rv.canScrollHorizontally(1)
                    val edgeReached = onLeftEdge || onRightEdge
                    // A vertical list, or a horizontal one at its edge, hands the swipe to the
                    // pager so it can change page.
                    if (isListHorizontal && !edgeReached) {
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        rv.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                } else if (abs(dy) > touchSlop) {
                    // Vertical moves hand interception back to the parent.
                    rv.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves every event with the RecyclerView; this listener only toggles
        // parent interception.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // no-op
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // no-op
    }
}
