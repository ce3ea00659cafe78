/*
 * View extensions that show the loading shimmer. The background and foreground helpers build the
 * same AnimationDrawable and start it at once. It plays a 500 ms plain frame, then the 25 gradient
 * frames, then a 1000 ms plain frame, with fades between frames. enableLoading instead adds a
 * LoadingView to the ConstraintLayout parent, sized from the target view and placed over it or at
 * the parent's right edge.
 */
@file:JvmName("LoadingViewKt")

package com.zalnezo.ui.shared.list.loading

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R
import com.zalnezo.utils.extensions.inflated
import java.util.Random

/**
 * Sets the appropriate background placeholder drawable depending on a boolean.
 * @param reverse the boolean value used for the decision making.
 */
internal fun View.setLoadingBackground(reverse: Boolean) {
    val backgroundColor = context.getColorFromResource(R.color.loading_background)
    val loadingAnimationBackground = AnimationDrawable().apply {
        addFrame(ColorDrawable(backgroundColor), 500)
        // 25 frames at 36 ms each give a 900 ms sweep, so a full cycle is 2400 ms. It repeats,
        // because one-shot is never set.
        LoadingUtil.getGradients(context, reverse)
            .forEach {
                addFrame(it, 36)
            }
        addFrame(ColorDrawable(backgroundColor), 1000)
        setEnterFadeDuration(250)
        setExitFadeDuration(500)
    }
    this.background = loadingAnimationBackground
    // Started only after it is attached, so the view shows the animation.
    loadingAnimationBackground.start()
}

internal fun View.setLoadingForeground(reverse: Boolean = false) {
    val backgroundColor = context.getColorFromResource(R.color.loading_background)
    val loadingAnimationForeground = AnimationDrawable().apply {
        addFrame(ColorDrawable(backgroundColor), 500)
        LoadingUtil.getGradients(context, reverse)
            .forEach {
                addFrame(it, 36)
            }
        addFrame(ColorDrawable(backgroundColor), 1000)
        setEnterFadeDuration(250)
        setExitFadeDuration(500)
    }
    this.foreground = loadingAnimationForeground
    loadingAnimationForeground.start()
}

internal fun View.enableLoading(
    random: Random,
    minScale: Float = 1f,
    maxScale: Float = 1f,
    inverted: Boolean = false,
    reserveSpaceInTheRight: Boolean = false
) {
    this.inflated {
        val loadingView = LoadingView(it.context, inverted)
        // Equal scales skip the random draw, which avoids calling nextInt with a bound of zero.
        val loadingWidth = if (minScale == maxScale) {
            it.width * minScale.toDouble()
        } else {
            // With minScale 0.5 and maxScale 0.8, nextInt(30) yields 0 to 29, so the scale is
            // between 0.5 and 0.79 and never reaches maxScale.
            val scaleFactor =
                  minScale + (random.nextInt((maxScale * 100).toInt() - (minScale * 100).toInt()) / 100f)
            it.width * scaleFactor.toDouble()
        }
        // The placeholder takes the target's height. Only its width is scaled.
        val params = ConstraintLayout.LayoutParams(loadingWidth.toInt(), it.height)
        // If the parent is not a ConstraintLayout, nothing is added.
        val parent = it.parent as? ConstraintLayout ?: return@inflated
        loadingView.apply {
            // The offsets are measured from the parent's padding edge, so the placeholder lines up
            // with the target's top.
            translationY = (it.top - parent.paddingTop).toFloat()
            // Take a 1000 px parent with 16 px start and end padding and a 300 px placeholder: the
            // offset is 668, so the placeholder ends at the right padding edge.
            translationX = if (reserveSpaceInTheRight) {
                (parent.width - parent.paddingStart - parent.paddingEnd).toFloat() - loadingWidth.toFloat()
            } else {
                (it.left - ((it.parent as? ViewGroup)?.paddingStart ?: 0)).toFloat()
            }
        }
        (it.parent as? ViewGroup)?.addView(loadingView, -1, params)
    }
}
