/*
 * Slides each newly bound item up into place. translationY animates from the view's measured
 * height times factor down to zero, over duration and after delay.
 */
package com.zenderio.toolkit.kotlin.animation.recyclerview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SlideInBottomAnimationAdapter(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        private val duration: Long = 400,
        private val factor: Float = 1.0f,
        private val delay: Long = 0
) : RvAnimationAdapter(adapter) {

    override fun getAnimators(view: View): Array<Animator> {
        // For example, a height of 200 with factor 0.5 starts the item 100 pixels below its place.
        return arrayOf(ObjectAnimator
                .ofFloat(view, "translationY", view.measuredHeight * factor, 0F)
                .setDuration(duration)
                .apply { startDelay = delay})
    }

}
