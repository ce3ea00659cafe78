/*
 * Defines AnimationSets of slide resources for window transitions. BOTTOM_TOP uses the same four
 * resources as the private TOP_BOTTOM, with its two pairs swapped.
 */
package com.zalnezo.utils.animations

import com.zenderio.toolkit.kotlin.animation.AnimationSets
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.R

/**
 * Window enter/exit animation list
 */
class WindowAnimation : ToolkitAnimationUtils() {

    companion object {
        private val TOP_BOTTOM = AnimationSets(
                R.anim.slide_in_top, R.anim.slide_out_top,
                R.anim.slide_in_down, R.anim.slide_out_down)

        val BOTTOM_TOP = AnimationSets(R.anim.slide_in_down, R.anim.slide_out_down, R.anim.slide_in_top, R.anim.slide_out_top)
    }
}
