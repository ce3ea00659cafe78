package com.zalnezo.ui.opportunities.overview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import unnamed.Logger

@Suppress("unused")
class InterceptCoordinatorLayout : CoordinatorLayout {

    /**
     * Simple constructor to use when creating a view from code.
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor used when inflating the view from XML.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attributeSet The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Receives each non-null event that reaches onTouchEvent, including events forwarded from
     * interception before children get them.
     */
    var touchEvents: ((MotionEvent) -> Unit)? = null

    // Event already handled from interception, and its result, so it is not handled twice
    private var forwardedEvent: MotionEvent? = null
    private var forwardedResult = false

    // Observes every touch but never intercepts it
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Forwarding here lets touchEvents and the logs see events headed for children. Returning
        // false still delivers them to the children.
        forwardedEvent = null
        forwardedResult = onTouchEvent(event)
        forwardedEvent = event
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event === forwardedEvent) {
            forwardedEvent = null
            return forwardedResult
        }
        Logger.v("TOUCH Coordinator layout Y: ${event?.y ?: "invalid"}")
        // A null event is logged as "invalid" and passed to neither the listener nor
        // CoordinatorLayout.
        if (event == null) return false

        touchEvents?.invoke(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> Logger.v("TOUCH_DOWN")
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> Logger.v("TOUCH_UP")
        }
        // Whether the event is consumed is left to CoordinatorLayout and its behaviors.
        return super.onTouchEvent(event)
    }
}
