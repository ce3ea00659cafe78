package com.zenderio.toolkit.kotlin.UI.ViewPagers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

open class SmartToolkitSwipeControlledPager(context: Context, attributes: AttributeSet?) : SmartToolkitPager(context,attributes) {

    var swipeEnabled = false // Set to true if you want swipe to work!
    var normalSwipe = true // Set to true if you want to use normal swipe, set to false if you want swipe in from end of screen
    val scrXFactor = 0.95 // The accepted percentage of screen that we will accept touch event
    var scrXWidth = 0.0
    var edgeSwipe = false

    init {
        if (!isInEditMode && getScreenDimension(context) != null) {
            val scrDim = getScreenDimension(context)!!
            // E.g. 1080 px wide gives 1026. In edit mode or without a window manager it stays 0,
            // so every touch counts as an edge.
            scrXWidth = scrXFactor * scrDim.x
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        when {
            !swipeEnabled && normalSwipe -> super.onInterceptTouchEvent(ev)

            !swipeEnabled && !normalSwipe -> false

            // With edge swipe on the first page, only drags starting in the rightmost 5% of the
            // screen are taken. The flag holds until ACTION_UP.
            currentItem == 0 -> when {
                ev != null && ev.action == MotionEvent.ACTION_DOWN -> when {
                    ev.rawX >= scrXWidth -> {
                        edgeSwipe = true
                        super.onInterceptTouchEvent(ev)
                    }
                    else -> {
                        edgeSwipe = false
                        false
                    }
                }
                ev != null && ev.action == MotionEvent.ACTION_UP -> {
                    edgeSwipe = false
                    false
                }
                else -> if (edgeSwipe) super.onInterceptTouchEvent(ev) else false
            }

            else -> super.onInterceptTouchEvent(ev)
        }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        when {
            // With swipe off, touches are never consumed, so no drag moves the page.
            !swipeEnabled -> false

            normalSwipe -> super.onTouchEvent(event)

            currentItem == 0 -> if (edgeSwipe) super.onTouchEvent(event) else false

            else -> super.onTouchEvent(event)
        }

}
