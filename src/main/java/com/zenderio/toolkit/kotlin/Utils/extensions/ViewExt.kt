package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/** Inflates [layoutId] with this group as parent; returns the root, which is this group when attached. */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = true): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/** Visible only for a value that is true; anything else (false, null) makes the view gone. */
fun View.visibleIfTrue(value: Any?) {
    visibility = if (value == true) View.VISIBLE else View.GONE
}

/** Resets what item animations change: alpha, scale, translation, rotation, pivot, animator settings. */
fun View.clearView() {
    alpha = 1f
    scaleX = 1f
    scaleY = 1f
    translationX = 0f
    translationY = 0f
    rotation = 0f
    rotationX = 0f
    rotationY = 0f
    pivotX = measuredWidth / 2f
    pivotY = measuredHeight / 2f
    animate().setInterpolator(null).startDelay = 0
}

fun View.backgrountTintColor(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

fun View.backgrountTintRes(@ColorRes colorRes: Int) {
    backgrountTintColor(ContextCompat.getColor(context, colorRes))
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}
