/*
 * Wraps a RecyclerView adapter so that its item views slide in from past the end edge of the
 * screen to their resting place. The motion decelerates, and duration and delay are set per
 * adapter.
 */
package com.zalnezo.ui.home.start.elements

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zenderio.toolkit.kotlin.animation.recyclerview.RvAnimationAdapter

class SlideInEndAnimationAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, private val duration: Long = 300, private val delay: Long = 0) : RvAnimationAdapter(adapter) {
    init {
        setFirstOnly(false)
        setInterpolator(DecelerateInterpolator())
    }

    override fun getAnimators(view: View): Array<Animator> {
        // The view starts translated by the full screen width and moves to 0. With the defaults,
        // it does this over 300 ms with no delay.
        return arrayOf(ObjectAnimator.ofFloat(view, "translationX", screenWidthPixels.toFloat(), 0f).apply {
            duration = this@SlideInEndAnimationAdapter.duration
            startDelay = this@SlideInEndAnimationAdapter.delay
        })
    }
}
