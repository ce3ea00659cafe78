/*
 * Provides View helpers for showing, hiding, fading and scaling, for waiting until layout, for
 * opening the keyboard, for drawing a view into a Bitmap and for walking a ViewGroup's children.
 * Animated visibility changes set VISIBLE in a start action and GONE or INVISIBLE in an end
 * action. That way a view is shown before it grows or fades in, and only removed after it shrinks
 * or fades out.
 */
package com.zalnezo.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter

fun View.show(value: Boolean = true) {
    visibility = if (value) View.VISIBLE else View.GONE
}

fun View.toggleScale(
    value: Boolean = true,
    instant: Boolean = true,
    endVisibility: Int = View.GONE
) {
    val scale = if (value) 1f else 0f
    val animation = animate().scaleY(scale).scaleX(scale)
    if (value) {
        animation.withStartAction {
            visibility = View.VISIBLE
        }
    } else {
        animation.withEndAction {
            visibility = endVisibility
        }
    }
    // With the default instant = true, the duration is 0, so the scale jumps straight to 0 or 1.
    if (instant)
        animation.duration = 0
    animation.start()
}

fun RecyclerView.getDelegationAdapter(): ToolkitDelegationAdapter? {
    val adapter = adapter
    return when {
        adapter == null -> null
        // An RvAnimationAdapter wrapper is unwrapped through mAdapter, and anything that is not a
        // ToolkitDelegationAdapter yields null.
        adapter is RvAnimationAdapter -> adapter.mAdapter as? ToolkitDelegationAdapter
        adapter is ToolkitDelegationAdapter -> adapter
        else -> null
    }
}

inline fun View.inflated(crossinline callback: (View) -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself on the first layout pass, so the callback runs only
            // once.
            this@inflated.viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback(this@inflated)
        }
    })
}

fun View.makeVisible(
    animated: Boolean = false,
    targetAlpha: Float = 1f
) {
    // A view that is already VISIBLE is left untouched, even if its alpha is below targetAlpha.
    if (visibility != View.VISIBLE) {
        when {
            animated -> {
                // Starts the fade from fully transparent, so the view always animates up to
                // targetAlpha.
                if (alpha != 0f) alpha = 0f
                animate().alpha(targetAlpha).withStartAction {
                    visibility = View.VISIBLE
                }.start()
            }
            else -> visibility = View.VISIBLE
        }
    }
}

fun View.makeGone(animated: Boolean = false) {
    when {
        // The fade leaves alpha at 0, and only the animated makeVisible resets it.
        animated -> animate().alpha(0f).withEndAction {
            visibility = View.GONE
        }.start()
        else -> visibility = View.GONE
    }
}

fun View.hide(animated: Boolean) {
    when {
        animated -> animate().alpha(0f).withEndAction {
            visibility = View.INVISIBLE
        }.start()
        else -> visibility = View.INVISIBLE
    }
}

fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * open keyboard with flags:
 * 0: for implicit showing with no keyboard to close if open
 * 1: [InputMethodManager.SHOW_IMPLICIT]
 * 2: [InputMethodManager.SHOW_FORCED]
 **/
fun View.showKeyboard(flags: Int = InputMethodManager.SHOW_FORCED) = (context
    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
    // Passes 0 as the hide flags, so no hide behaviour is requested.
    toggleSoftInputFromWindow(applicationWindowToken, flags, 0)
}

fun View.toBitmap(): Bitmap {
    // Measuring with UNSPECIFIED gives the view its own preferred size. A measured width or height
    // of zero makes createBitmap throw.
    this.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val result = Bitmap.createBitmap(
        this.measuredWidth,
        this.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    val c = Canvas(result)
    // The view must be laid out at the origin with its measured size before draw, or it renders
    // with stale or zero bounds.
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
    this.draw(c)
    return result
}

/**
 * Iterates through all children of the view group. Works like kotlin [forEach] extension function.
 *
 * @param func lambda which is invoked with the every children
 */
inline fun ViewGroup.forEachChild(func: (View) -> Unit) {
    // Drops the index, so callers see children in the same order as forEachChildIndexed, from the
    // first child to the last.
    forEachChildIndexed { _, view -> func(view) }
}

/**
 * Iterates through all children of the view group. Works like kotlin [forEachIndexed] extension function.
 *
 * @param func lambda which is invoked with the every children and its index
 */
inline fun ViewGroup.forEachChildIndexed(func: (Int, View) -> Unit) {
    (0 until childCount).forEach { i -> func(i, getChildAt(i)) }
}
