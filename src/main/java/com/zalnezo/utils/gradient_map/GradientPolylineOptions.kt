package com.zalnezo.utils.gradient_map

import androidx.annotation.ColorInt

/**
 * Builder of a [GradientPolyline]. With linearGradient the colour blends from point to point;
 * without it the whole line has strokeColor.
 */
class GradientPolylineOptions {
    internal val points = mutableListOf<GradientPoint>()
    internal var zIndex = 0
    internal var strokeWidth = 10
    internal var linearGradient = true
    @ColorInt
    internal var strokeColor: Int? = null

    fun zIndex(zIndex: Int) = apply { this.zIndex = zIndex }

    fun strokeWidth(width: Int) = apply { this.strokeWidth = width }

    fun linearGradient(linearGradient: Boolean) = apply { this.linearGradient = linearGradient }

    fun strokeColor(@ColorInt color: Int) = apply { this.strokeColor = color }

    fun add(points: List<GradientPoint>) = apply { this.points.addAll(points) }

    fun build() = GradientPolyline(this)
}
