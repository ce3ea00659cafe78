/*
 * Builds the 25 frames of the loading shimmer. Each frame is a rectangular PaintDrawable whose
 * shader factory paints a horizontal gradient that goes from the loading background colour to a
 * highlight and back to the background. The highlight sits further to the right as the frame index
 * grows, so playing the frames in order sweeps it across the view.
 */
package com.zalnezo.ui.shared.list.loading

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R

internal object LoadingUtil {
    fun getGradients(
        context: Context,
        reverseGradient: Boolean
    ): List<PaintDrawable> = (0 until 25)
        .map {
            // The colours are resolved again for every frame, inside the map.
            val loadingBackgroundColor = context.getColorFromResource(R.color.loading_background)
            val colors = intArrayOf(
                loadingBackgroundColor,
                if (!reverseGradient) context.getColorFromResource(com.zalnezo.shared.R.color.light_grey)
                else context.getColorFromResource(com.zalnezo.shared.R.color.purple_brown),
                loadingBackgroundColor
            )
            // The shape drawable calls resize with its bounds, so the gradient is rebuilt to match
            // the drawable's current width.
            val gradientShaderFactory = object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader {
                    val x = 0F
                    // The gradient runs along the vertical centre line, from x 0 to the full
                    // width, so only the horizontal position changes its colour.
                    val y = height / 2F
                    // each frame shifts the highlight band further across the width
                    val stops = it
                        .let { loadProgress -> loadProgress / 24F }
                        .let { loadProgress ->
                            floatArrayOf(
                                loadProgress / 2.5F,
                                loadProgress,
                                loadProgress + 0.1F
                            )
                        }
                    // For frame 12 the progress is 0.5, which gives stops at 0.2, 0.5 and 0.6.
                    // CLAMP paints the background colour beyond the outer stops.
                    return LinearGradient(
                        x,
                        y,
                        width.toFloat(),
                        y,
                        colors,
                        stops,
                        Shader.TileMode.CLAMP
                    )
                }
            }
            PaintDrawable().apply {
                shape = RectShape()
                shaderFactory = gradientShaderFactory
            }
        }
}
