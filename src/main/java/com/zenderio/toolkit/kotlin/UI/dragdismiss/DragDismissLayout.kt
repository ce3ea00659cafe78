/*
 * Lets the screen's content be dragged through a ViewDragHelper. onInterceptTouchEvent records the
 * offset from the down point, and the callback captures the child unless a scrolling child owns
 * the drag. The callback also clamps the child to the mode's axis, scales it while it moves, and
 * on release finishes the activity or returns the child to rest, animated or at once.
 * computeScroll drives the return animation, and the dismissed flag stops further captures and a
 * second finish.
 */
package com.zenderio.toolkit.kotlin.UI.dragdismiss

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs
import kotlin.math.max

/**
 * Holds the screen's content and lets it be dragged away in [dragMode]. Past a third of its size
 * (or on a fling) the activity finishes; a shorter drag springs back. While dragged the content
 * shrinks from [scaleAmount] towards [scaleLimit] and [ivShadow] fades out.
 */
class DragDismissLayout(context: Context) : FrameLayout(context) {
    var scaleAmount = 0.99f
    var scaleLimit = 0.9f
    var dragMode = DragToDismissMode.UP_AND_DOWN
    var enableFlingBack = true
    /** True: the screen closes when a long enough drag is released; false: as soon as it is that long. */
    var enablePullToBack = true
    /** A scrolling child: while it can still scroll in the drag's direction, the drag is its own. */
    var scrollChildId: Int = View.NO_ID
    var ivShadow: ImageView? = null

    private var downX = 0f
    private var downY = 0f
    /**
     * Offset of the gesture from its down point, refreshed on every intercepted event;
     * scrollChildCanScroll reads only its sign.
     */
    private var dragDx = 0f
    private var dragDy = 0f
    private var dismissed = false

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = !dismissed && !scrollChildCanScroll()

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = when (dragMode) {
            DragToDismissMode.UP -> top.coerceIn(-height, 0)
            DragToDismissMode.DOWN -> top.coerceIn(0, height)
            DragToDismissMode.UP_AND_DOWN -> top.coerceIn(-height, height)
            else -> 0
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = when (dragMode) {
            DragToDismissMode.LEFT -> left.coerceIn(-width, 0)
            DragToDismissMode.RIGHT -> left.coerceIn(0, width)
            DragToDismissMode.LEFT_AND_RIGHT -> left.coerceIn(-width, width)
            else -> 0
        }

        // A zero range makes ViewDragHelper ignore that axis when checking touch slop, so only the
        // mode's axis can start a drag.
        override fun getViewVerticalDragRange(child: View) = if (dragMode.isVertical) height else 0

        override fun getViewHorizontalDragRange(child: View) = if (dragMode.isHorizontal) width else 0

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            val fraction = dragFraction(changedView)
            // With the defaults 0.99 and 0.9, half a drag gives 0.99 − 0.5 × 0.09 = 0.945; max
            // keeps the scale from going under scaleLimit, and at rest it is exactly 1.
            val scale = max(scaleLimit, scaleAmount - fraction * (scaleAmount - scaleLimit))
            changedView.scaleX = if (fraction == 0f) 1f else scale
            changedView.scaleY = changedView.scaleX
            ivShadow?.alpha = 1f - fraction
            if (!enablePullToBack && fraction >= DISMISS_FRACTION) dismiss()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val velocity = if (dragMode.isVertical) yvel else xvel
            val offset = if (dragMode.isVertical) releasedChild.top else releasedChild.left
            // A fling counts only away from the rest position, since velocity and offset must
            // share a sign, e.g. content pulled up (negative top) and flung up (negative
            // velocity).
            val fling = abs(velocity) > FLING_VELOCITY && velocity * offset > 0
            if (dragFraction(releasedChild) >= DISMISS_FRACTION || fling) {
                dismiss()
            } else if (enableFlingBack && dragHelper.settleCapturedViewAt(0, 0)) {
                postInvalidateOnAnimation()
            } else {
                // Moves the child straight to its rest position and reruns the position hook so
                // that scale and shadow reset too.
                releasedChild.offsetLeftAndRight(-releasedChild.left)
                releasedChild.offsetTopAndBottom(-releasedChild.top)
                onViewPositionChanged(releasedChild, 0, 0, 0, 0)
            }
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        dragDx = ev.x - downX
        dragDy = ev.y - downY
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Consuming every event keeps the rest of the gesture coming to the drag helper.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    private fun scrollChildCanScroll(): Boolean {
        val child = findViewById<View>(scrollChildId) ?: return false
        // A finger moving down (dragDy > 0) asks whether the child can still scroll up (-1), as
        // that is what the gesture would do to it.
        return if (dragMode.isVertical) child.canScrollVertically(if (dragDy > 0) -1 else 1)
        else child.canScrollHorizontally(if (dragDx > 0) -1 else 1)
    }

    /**
     * A zero size before layout gives 0 instead of dividing by zero.
     */
    private fun dragFraction(child: View): Float =
        if (dragMode.isVertical) if (height == 0) 0f else abs(child.top).toFloat() / height
        else if (width == 0) 0f else abs(child.left).toFloat() / width

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        var c = context
        // Unwraps context wrappers until an Activity is found; with none, nothing finishes, but
        // the layout stays dismissed.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        (c as? Activity)?.finish()
    }

    companion object {
        private const val DISMISS_FRACTION = 1f / 3
        private const val FLING_VELOCITY = 1500f
    }
}
