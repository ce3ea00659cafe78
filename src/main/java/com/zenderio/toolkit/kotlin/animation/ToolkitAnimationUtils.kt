/*
 * Defines shared transition sets: right-to-left slide, its mirror, fade and none.
 */
package com.zenderio.toolkit.kotlin.animation

import com.zenderio.toolkit.legacy.R

open class ToolkitAnimationUtils {

    companion object {

        val RIGHT_TO_LEFT = AnimationSets(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)

        /**
         * Swaps the first and second resource pairs of RIGHT_TO_LEFT to get the opposite
         * direction.
         */
        private val LEFT_TO_RIGHT = AnimationSets(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_left)

        val FADE = AnimationSets(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)

        val NONE = AnimationSets(0, 0, 0, 0)

    }

}
