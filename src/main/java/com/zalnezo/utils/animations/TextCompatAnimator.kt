/*
 * Gives TextAnimator a slide-up and a slide-down animation on translationY for a text view that
 * starts gone and becomes visible on the first animation frame. The start of the slide-up fires
 * the onIntermediateEnd callback, and the slide-down, delayed by showTime, hides the view when it
 * ends.
 */
package com.zalnezo.utils.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.zenderio.toolbox.animation.TextAnimator
import com.zalnezo.utils.extensions.hide
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible

/**
 * Animator utility wrapper class to TextAnimator
 */
class TextCompatAnimator(private val textView: AppCompatTextView) : TextAnimator(textView) {
    private var interAnimEnd: () -> Unit = { }

    /**
     * Used as the slide-down's startDelay, in milliseconds.
     */
    var showTime: Long = 5000

    init {
        // Kept gone until the slide-up's first frame, so the text never shows at rest before it
        // animates.
        textView.makeGone()
    }

    override fun customizeAnimator(target: AppCompatTextView): List<Animator> {
        target.pivotY = target.measuredHeight.toFloat()

        val animList: MutableList<Animator> = ArrayList()

        // Starts just below the view's height, overshoots 2 px upward, then settles at 0; with a
        // duration of 400 it waits 40 ms first.
        val animUp = ObjectAnimator.ofFloat(target, "translationY", target.height.toFloat() + 2, -2f, -1f, 0f)
        animUp.interpolator = DecelerateInterpolator()
        animUp.duration = duration
        animUp.startDelay = duration / 10

        animUp.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (target.visibility != View.VISIBLE)
                    target.makeVisible()
                // Removing itself makes the visibility check run only on the first frame.
                animUp.removeUpdateListener(this)
            }
        })

        animUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                interAnimEnd()
                // Like the update listener, this runs once for each animator built here.
                animUp.removeListener(this)
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })


        val animDown = ObjectAnimator.ofFloat(target, "translationY", 0f, target.height.toFloat())
        animDown.duration = duration
        animDown.startDelay = showTime
        animDown.interpolator = DecelerateInterpolator()
        animDown.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The view is hidden here, before the set's end listener in TextAnimator runs
                // onEnd, so end handlers see it already hidden.
                target.hide()
                animDown.removeListener(this)
            }
        })

        animList.add(animUp)
        animList.add(animDown)

        return animList
    }

    fun onIntermediateEnd(func: () -> Unit) {
        // A later call replaces the previous function, which runs when the slide-up starts.
        interAnimEnd = func
    }

}
