/*
 * Wraps a RecyclerView adapter in RvAnimationAdapter and supplies animators for each item view.
 * Each item slides up from one measured height below its place, and can also fade alpha from 0.3
 * to 1, with both animators sharing the same duration and start delay.
 */
package com.zalnezo.utils.animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter

class FadeInBottomAnimationAdapter(
    adapter: RecyclerView.Adapter<*>,
    private val duration: Long = 300,
    private val delay: Long = 0,
    private val includeAlphaAnimation: Boolean = true
) :
    @Suppress("UNCHECKED_CAST")
    RvAnimationAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>) {

    override fun getAnimators(view: View): Array<Animator> {
        val translationY = ObjectAnimator.ofFloat(
            view, "translationY", view.measuredHeight.toFloat(), 0f
        ).setDuration(duration)
        translationY.startDelay = delay

        // With includeAlphaAnimation false only the slide is returned.
        if (!includeAlphaAnimation) {
            return arrayOf(translationY)
        }
        val alpha = ObjectAnimator.ofFloat(
            view, "alpha", 0.3f, 1f
        ).setDuration(duration)
        alpha.startDelay = delay

        return arrayOf(translationY, alpha)
    }
}
