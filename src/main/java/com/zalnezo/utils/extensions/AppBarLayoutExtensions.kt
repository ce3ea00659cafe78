package com.zalnezo.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ScrollDirection
import kotlin.math.abs

/**
 * Resets the position of the AppBarLayout by animating its offset to 0
 * @param duration The duration of the animation in milliseconds. Defaults to 300ms.
 * @param finished A callback function that is invoked when the animation has finished. Optional.
 */
fun AppBarLayout.resetPosition(duration: Long = 300L, finished: (() -> Unit)? = null): Long {
    return animateAppBarPosition(duration, 0f, finished)
}

/**
 * Animates the position of the AppBarLayout to a specified offset.
 *
 * @param duration The duration of the animation in milliseconds. Defaults to 300ms.
 * @param offsetRatio The ratio of the offset to apply to the total scroll range.
 * @param finished A callback function that is invoked when the animation has finished. Optional.
 * @param direction The scroll direction : up or down of the scrollview
 */
fun AppBarLayout.animateAppBarPosition(
    duration: Long = 300L,
    offsetRatio: Float = 0f,
    finished: (() -> Unit)? = null,
    direction: ScrollDirection = ScrollDirection.UP
): Long {
    val params = layoutParams as? CoordinatorLayout.LayoutParams
    // Without a CoordinatorLayout AppBarLayout.Behavior nothing can be animated, so the callback
    // still fires and 0 is returned so callers do not wait.
    val behavior = params?.behavior as? AppBarLayout.Behavior ?: run {
        finished?.invoke()
        return 0
    }

    // Start and end values are set below, once the current offset is read.
    val valueAnimator = ValueAnimator.ofInt()
    valueAnimator.interpolator = AccelerateInterpolator()

    valueAnimator.addUpdateListener { animation ->
        // Update the AppBarLayout's offset
        behavior.topAndBottomOffset = animation.animatedValue as? Int ?: 0
        requestLayout()
    }

    val currentOffset = behavior.topAndBottomOffset
    // A ratio of 1f gives -totalScrollRange (fully collapsed) and 0f gives 0 (fully expanded),
    // e.g. range 300 and ratio 0.5 give -150.
    val finalOffset = (-totalScrollRange * offsetRatio).toInt()
    valueAnimator.setIntValues(currentOffset, finalOffset)

    // Calculate a safe total scroll range
    val safeScrollRange = if (totalScrollRange == 0) 1 else totalScrollRange

    // Integer division: with range 300, offset -150 adds nothing and offset -300 adds 200 ms.
    // safeScrollRange keeps the divisor non-zero.
    val totalDuration =
        duration + abs(behavior.topAndBottomOffset) / safeScrollRange * 200
    // Already at the target, so the animator runs with zero duration and the end listener still
    // calls the callback.
    if (direction == ScrollDirection.UP && abs(behavior.topAndBottomOffset) == 0) {
        valueAnimator.duration = 0
    } else if (direction == ScrollDirection.DOWN && currentOffset == finalOffset) {
        valueAnimator.duration = 0
    } else {
        valueAnimator.duration = totalDuration
    }
    // Add a listener to handle the end of the animation
    valueAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            finished?.invoke()
        }
    })

    // Start the animation
    valueAnimator.start()
    // totalDuration is returned even when the animator ran with zero duration.
    return totalDuration
}
