/*
 * Robolectric tests that a screen built by DragDismissBuilder to dismiss on a downward drag
 * finishes its activity after a long drag but not after a short one. screen lays the root out at
 * 1000 by 1500 so that touches land inside it. drag feeds one gesture and then runs the main
 * looper, so work posted during the gesture is done before isFinishing is read.
 */
package com.zenderio.toolkit.kotlin.UI.dragdismiss

import android.app.Application
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DragDismissBuilderTest {

    private fun screen(): Pair<Activity, View> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = DragDismissBuilder.with(activity, android.R.layout.simple_list_item_1)
            .dragDirection(DragToDismissMode.DOWN)
            .build()
        activity.setContentView(root)
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1000, 1500)
        return activity to root
    }

    private fun drag(root: View, toY: Float) {
        val start = SystemClock.uptimeMillis()
        var time = start
        fun send(action: Int, y: Float) {
            val event = MotionEvent.obtain(start, time, action, 500f, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            time += 100
        }
        // Starting at y 100, a drag to 1000 moves 900 px in 18 steps, and a drag to 300 moves 200
        // px in 4 steps. Each event comes 100 ms after the one before it.
        send(MotionEvent.ACTION_DOWN, 100f)
        var y = 100f
        while (y < toY) {
            y = minOf(toY, y + 50f)
            send(MotionEvent.ACTION_MOVE, y)
        }
        send(MotionEvent.ACTION_UP, toY)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun longDragDownClosesTheScreen() {
        val (activity, root) = screen()

        drag(root, 1000f)

        assertTrue(activity.isFinishing)
    }

    @Test
    fun shortDragKeepsTheScreen() {
        val (activity, root) = screen()

        drag(root, 300f)

        assertFalse(activity.isFinishing)
    }
}
