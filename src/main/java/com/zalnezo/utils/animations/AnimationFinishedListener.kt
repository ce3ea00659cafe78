/*
 * A single no-argument callback for code to run once an animation finishes.
 */
package com.zalnezo.utils.animations

interface AnimationFinishedListener {
    fun onAnimationFinished()
}
