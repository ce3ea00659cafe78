/*
 * Extension functions on View that show and hide views in several ways: circular reveals and hides
 * with a background colour fade, height-based collapse and expand, alpha fades, translation moves,
 * and translationY slides with callbacks. The reveal waits for the next layout pass before it
 * works out its circle, while the exit version starts at once on the current layout. Both circular
 * paths use the system medium animation time for the circle and for startBackgroundColorAnimation,
 * so the colour fade ends with the circle. slideUp relies on measureForAnimation to find the
 * natural height of a collapsed view, and both slide functions set height back to WRAP_CONTENT
 * when they end.
 */
package com.zalnezo.utils.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.zenderio.toolbox.animation.AnimatorListener

import kotlin.math.sqrt

import unnamed.Logger

/** Animation using circular reveal method*/
fun View.registerCircularRevealAnimation(
    revealSettings: RevealAnimationSetting,
    startColor: Int,
    endColor: Int,
    onRevealed: (() -> Unit)?,
    onCompleted: (() -> Unit)?
) {
    // The reveal waits for a layout change so the view has its size and position when the circle
    // is created.
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so the reveal runs only on the first layout pass
            // and later relayouts do not restart it.
            this@registerCircularRevealAnimation.removeOnLayoutChangeListener(this)

            // The settings are destructured by position, and x and y are then used as the circle
            // centre.
            val (x, y, width, height) = revealSettings
            val duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime)
                .toLong()

            // The end radius is the diagonal, so width 300 and height 400 give 500, and the circle
            // covers the whole rectangle even from a corner.
            val radius = sqrt((width * width + height * height).toDouble())

            val revealAnimator = ViewAnimationUtils.createCircularReveal(
                v, x, y, 0f, radius.toFloat()
            )

            revealAnimator.duration = duration
            revealAnimator.setInterpolator(FastOutSlowInInterpolator())
            revealAnimator.addListener(object : AnimatorListenerAdapter() {
                // Android calls onAnimationEnd after onAnimationCancel, and this flag keeps
                // onCompleted to a single call when the reveal is cancelled.
                private var completedNotified = false

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // onRevealed fires as the circle starts to grow, not when it is fully open.
                    onRevealed?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    Logger.d("Completed Reveal Animation")
                    if (!completedNotified) {
                        completedNotified = true
                        onCompleted?.invoke()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    Logger.d("Cancelled Reveal Animation")
                    if (!completedNotified) {
                        completedNotified = true
                        onCompleted?.invoke()
                    }
                }
            })

            revealAnimator.start()

            this@registerCircularRevealAnimation.startBackgroundColorAnimation(startColor, endColor, duration)
        }
    })
}

/**
 * Fades the background from startColor to endColor, and ArgbEvaluator blends each ARGB channel on
 * its own rather than the packed integers.
 */
fun View.startBackgroundColorAnimation(
    startColor: Int,
    endColor: Int,
    duration: Long
) {
    val anim = ValueAnimator()
    anim.setIntValues(startColor, endColor)
    anim.setEvaluator(ArgbEvaluator())
    anim.addUpdateListener { valueAnimator -> setBackgroundColor(valueAnimator.animatedValue as Int) }
    anim.duration = duration
    anim.start()
}

/**
 * Collapses the view by animating its layout height down to 0, so a 240 px view goes 240 to 0 over
 * 300 ms, and then sets it GONE.
 */
fun View.slideDown(duration: Long = 300L) {
    // An INVISIBLE view is treated as already hidden and is left alone.
    if (visibility == View.INVISIBLE) {
        return
    }
    val start = height
    val end = 0

    val valueAnimator = ValueAnimator.ofInt(start, end)
    valueAnimator.duration = duration
    valueAnimator.setInterpolator(FastOutSlowInInterpolator())
    // Each frame sets layoutParams again and requests layout, so the parent measures with the new
    // height.
    valueAnimator.addUpdateListener { valueAnimator ->
        val params = layoutParams
        val value = valueAnimator.animatedValue as Int
        params.height = value
        layoutParams = params
        requestLayout()
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // Height goes back to WRAP_CONTENT so the view sizes to its content when shown again,
            // and GONE keeps it from taking space until then.
            visibility = View.GONE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })
    valueAnimator.start()
}

/**
 * Expands a hidden view from height 0 to its measured natural height, the reverse of slideDown.
 */
fun View.slideUp(duration: Long = 300L) {

    if (visibility == View.VISIBLE) {
        return
    }
    val start = 0
    // The target height is measured before the view becomes visible.
    val end = measureForAnimation()

    val viewHeight = start
    // Height is forced to 0 before VISIBLE so the first frame does not show the view at full size.
    layoutParams.height = viewHeight
    visibility = View.VISIBLE

    val valueAnimator = ValueAnimator.ofInt(start, end)
    valueAnimator.duration = duration
    valueAnimator.setInterpolator(FastOutSlowInInterpolator())
    valueAnimator.addUpdateListener { valueAnimator ->
        val params = layoutParams
        val value = valueAnimator.animatedValue as Int
        params.height = value
        layoutParams = params
        requestLayout()
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // The fixed pixel height is replaced by WRAP_CONTENT so later content changes can
            // resize the view.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    })
    valueAnimator.start()
}

/**
 * Returns the height the view takes at its parent's full width with no height limit, and the
 * parent must be a View because the cast throws otherwise.
 */
private fun View.measureForAnimation(): Int {
    val parent = parent as View
    val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        parent.width,
        View.MeasureSpec.EXACTLY
    )
    val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        0,
        View.MeasureSpec.UNSPECIFIED
    )
    measure(matchParentMeasureSpec, wrapContentMeasureSpec)
    return measuredHeight
}

/**
 * Hides the view by shrinking a circle from the diagonal radius to 0 while fading the background,
 * then sets GONE and calls the listener. It starts at once, so the view must already be laid out.
 */
fun View.startCircularExitAnimation(
    revealSettings: RevealAnimationSetting,
    startColor: Int,
    endColor: Int,
    listener: AnimationFinishedListener
) {
    val (x, y, width, height) = revealSettings
    val duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

    val radius = sqrt((width * width + height * height).toDouble())

    val revealAnimator = ViewAnimationUtils.createCircularReveal(
        this, x, y, radius.toFloat(), 0f
    )

    revealAnimator.duration = duration
    revealAnimator.setInterpolator(FastOutSlowInInterpolator())
    revealAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            listener.onAnimationFinished()
        }
    })

    revealAnimator.start()

    startBackgroundColorAnimation(startColor, endColor, duration)
}

/**
 * Shows or hides the view with a 300 ms alpha fade, or sets visibility directly when animate is
 * false, and hiding uses GONE.
 */
fun View.animateVisibility(visible: Boolean, animate: Boolean) {
    val targetVisibility = if (visible) View.VISIBLE else View.GONE
    if (!animate) {
        visibility = targetVisibility
    } else {
        animate()?.let { animator ->
            animator.alpha(if (visible) 1f else 0f)
            // A hidden view stays visible until the fade-out ends, and a shown view becomes
            // visible as the fade-in begins, or the fade could not be seen.
            if (!visible) {
                animator.withEndAction { visibility = targetVisibility }
            } else {
                animator.withStartAction { visibility = targetVisibility }
            }

            with(animator) {
                duration = 300L
                start()
            }

            // After the duration the final visibility is set again and the animation cleared, so
            // the target state holds even if the end action never runs.
            postDelayed({
                visibility = targetVisibility
                clearAnimation()
            }, animator.duration)
        } ?: run { visibility = targetVisibility }
    }
}

/**
 * Positive targets accelerate and zero or negative targets decelerate.
 */
fun View.animateTranslation(translationY: Float, animate: Boolean) {
    if (!animate) {
        this.translationY = translationY
    } else {
        animate()?.let { animator ->
            with(animator) {
                this.translationY(translationY).setInterpolator(
                    if (translationY > 0) AccelerateInterpolator() else
                        DecelerateInterpolator()
                )
                duration = 300L
                start()
            }

            // The target is set again after the duration so the final position holds if the
            // animation is interrupted.
            postDelayed({
                this.translationY = translationY
                clearAnimation()
            }, animator.duration)
        }
    }
}

/**
 * Starts a TextCompatAnimator with a 300 ms duration and the given showTime, and returns it so the
 * caller can keep it.
 */
fun AppCompatTextView.startLineAnimation(
    start: () -> Unit = {},
    end: () -> Unit = {},
    showTime: Long = 1000L
) : TextCompatAnimator {
    val animation by lazy { TextCompatAnimator(this) }
    animation.onIntermediateEnd(start)
    animation.onAnimationEnd(end)
    animation.duration = 300L
    animation.showTime = showTime
    animation.start()
    return animation
}

/**
 * Slides the view up from 10 px past its own height, so a 100 px view moves from 110 to 0, and
 * then calls end.
 */
fun View.startSlideUpAnimation(end: () -> Unit = {}) {
    ObjectAnimator.ofFloat(this, "translationY", height.toFloat() + 10f, 0F).also {
        it.addListener(AnimatorListener().onAnimationEnd { end() }.build())
        it.duration = 300L
        it.interpolator = DecelerateInterpolator()
        it.start()
    }
}

fun View.startSlideDownAnimation(
    start: () -> Unit = {},
    end: () -> Unit = {},
    startDelay: Long = 0L
) {
    // height is read once at call time, so a view not yet laid out has height 0 and does not move.
    ObjectAnimator.ofFloat(this, "translationY", 0F, height.toFloat()).also {
        it.addListener(AnimatorListener().onAnimationStart { start() }.onAnimationEnd { end() }
            .build())
        it.duration = 300L
        it.startDelay = startDelay
        it.interpolator = DecelerateInterpolator()
        it.start()
    }
}
