/*
 * Extension functions that change a view's margins, padding and height, either at once or through
 * ValueAnimator. The margin setters do nothing unless the layout params are MarginLayoutParams.
 * Every setter writes the params back and requests a new layout so the change shows.
 * getAnimationForMargin builds margin animations and animateMargin starts them; each frame goes
 * through MarginType.setMargin, which calls setMargin here.
 */
package com.zalnezo.utils.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DimenRes
import com.zenderio.toolbox.animation.AnimatorListener

/**
 * A null or negative argument leaves that side unchanged, while zero is applied; for example
 * setMargin(top = 0, start = -1) clears the top margin and keeps the start margin.
 */
fun View.setMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (start ?: -1 >= 0) params.marginStart = start!!
    if (top ?: -1 >= 0) params.topMargin = top!!
    if (end ?: -1 >= 0) params.marginEnd = end!!
    if (bottom ?: -1 >= 0) params.bottomMargin = bottom!!
    layoutParams = params
    invalidate()
    requestLayout()
}

/**
 * The arguments are dimension resource ids, not pixels. A null or zero id leaves that side
 * unchanged; any other id is converted to pixels with getDimensionPixelSize.
 */
fun View.setMarginDimen(
    @DimenRes start: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes end: Int? = null,
    @DimenRes bottom: Int? = null
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (start ?: 0 > 0) params.marginStart = resources.getDimensionPixelSize(start!!)
    if (top ?: 0 > 0) params.topMargin = resources.getDimensionPixelSize(top!!)
    if (end ?: 0 > 0) params.marginEnd = resources.getDimensionPixelSize(end!!)
    if (bottom ?: 0 > 0) params.bottomMargin = resources.getDimensionPixelSize(bottom!!)
    layoutParams = params
    invalidate()
    requestLayout()
}

/**
 * Adds to the current margins. A null or negative delta leaves that side unchanged, so this call
 * never shrinks a margin.
 */
fun View.addMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (start ?: -1 >= 0) params.marginStart += start!!
    if (top ?: -1 >= 0) params.topMargin += top!!
    if (end ?: -1 >= 0) params.marginEnd += end!!
    if (bottom ?: -1 >= 0) params.bottomMargin += bottom!!
    layoutParams = params
    invalidate()
    requestLayout()
}

fun View.setPadding(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null
){
    // With four non-null Ints, this call resolves to the platform's View.setPadding member rather
    // than this extension, so it does not recurse.
    setPadding(start ?: paddingStart, top ?: paddingTop, end ?: paddingEnd, bottom ?: paddingBottom)
    invalidate()
    requestLayout()
}

fun View.setPaddingDimen(
    @DimenRes start: Int? = null,
    @DimenRes top: Int? = null,
    @DimenRes end: Int? = null,
    @DimenRes bottom: Int? = null
) {
    val _start = if (start ?: 0 > 0) resources.getDimensionPixelSize(start!!) else paddingStart
    val _top = if (top ?: 0 > 0) resources.getDimensionPixelSize(top!!) else paddingTop
    val _end = if (end ?: 0 > 0) resources.getDimensionPixelSize(end!!) else paddingEnd
    val _bottom = if (bottom ?: 0 > 0) resources.getDimensionPixelSize(bottom!!) else paddingBottom
    setPadding(_start, _top, _end, _bottom)
    invalidate()
    requestLayout()
}

/**
 * Animates the [View], specifically the padding top,
 * to [target]
 */
fun View.animatePaddingTop(target: Int) {
    ValueAnimator.ofInt(paddingTop, target).apply {
        addUpdateListener {
            // Naming only top selects the nullable extension above, which keeps the other three
            // paddings. No duration is set, so the animator's default applies.
            setPadding(top = it.animatedValue as Int)
        }
        interpolator = DecelerateInterpolator()
    }.start()
}

fun View.animateHeight(
    targetHeight: Int,
    duration: Long = 300,
    onEnd: ((Animator) -> Unit)? = null
){
    if (layoutParams == null) return
    // Animates from the current laid-out height, which is 0 before the first layout, and writes
    // each frame into layoutParams.height.
    ValueAnimator.ofInt(height, targetHeight)
        .apply {
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }
            val animator = if (onEnd != null) AnimatorListener().onAnimationEnd(onEnd).build() else null
            this.duration = duration
            interpolator = AccelerateInterpolator()
            animator?.let { addListener(it) }
        }.start()
}

fun View.getAnimationForMargin(
    margin: Int,
    type: MarginType,
    duration: Long = 300
): Animator? {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return null
    // The animator is returned unstarted. Frames go through View.setMargin, which skips negative
    // values, so an animation from 8 to -8 stops changing the margin once the frames drop below
    // zero.
    return ValueAnimator.ofInt(type.getMargin(params), margin)
        .apply {
            addUpdateListener {
                type.setMargin(this@getAnimationForMargin, it.animatedValue as Int)
            }
            interpolator = DecelerateInterpolator()
            this.duration = duration
        }
}

fun View.animateMargin(
    margin: Int,
    type: MarginType,
    end: (Animator) -> Unit
){
    // If the view lacks MarginLayoutParams, no animator is made, nothing starts and end is never
    // called.
    getAnimationForMargin(margin, type)
        ?.apply {
            addListener(AnimatorListener()
                .onAnimationEnd(end)
                .build()
            )
        }
        ?.start()
}
