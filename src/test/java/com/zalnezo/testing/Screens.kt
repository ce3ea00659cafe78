package com.zalnezo.testing

import android.animation.ValueAnimator
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The view showing [text] in the activity's shown dialogs (latest first) or on its screen. */
fun find(activity: Activity, text: String): View? =
    (ShadowDialog.getShownDialogs().reversed().mapNotNull { it.window?.decorView } + activity.window.decorView)
        .firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }

/** The first view in [view]'s tree that [match] accepts. */
fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

/** Taps [view] as a user does: a ProgressButton's own inner button (built in code), else the view itself. */
fun tap(view: View) = (view.findViewById<ViewGroup>(com.zalnezo.R.id.buttonContainer)?.getChildAt(0) ?: view).performClick()

/** Touches [view] as a finger does: a down and an up at its centre, sent from its window's root, so whatever lies on top of it takes them. */
fun touch(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, y, 0)) }
}

/** Swipes [row] to the left as a finger does, from its right edge across it in small steps, as ItemTouchHelper reads them. */
fun swipeLeft(row: View) {
    val at = IntArray(2).also { row.getLocationInWindow(it) }
    val y = at[1] + row.height / 2f
    val t = SystemClock.uptimeMillis()
    (0..40).forEach { i ->
        val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 40) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        row.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, at[0] + row.width * (0.95f - i * 0.02f), y, 0))
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }
}

/** Animations off, as the developer option does (Robolectric resets it after the test): the challenge sheet's confetti animates forever. */
fun animationsOff() {
    ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
}
