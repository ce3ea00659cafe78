package com.zalnezo.ui.opportunities.overview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.appbar.AppBarLayout

/**
 * An app bar that leaves touches to its children and lets ancestors intercept them again.
 */
@Suppress("unused")
class InterceptAppBarLayout : AppBarLayout {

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

    // Never intercepts, so touches always reach the children
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch handled here clears any earlier disallow-intercept request up the parent
        // chain, so ancestors may take over the gesture.
        requestDisallowInterceptTouchEvent(false)
        return super.onTouchEvent(event)
    }
}
