package com.zalnezo.utils.gradient_map

import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.LatLng

/**
 * A point of a gradient polyline and the colour the line has there.
 */
class GradientPoint(val position: LatLng) {

    @ColorInt
    var color: Int = 0
        private set

    fun color(@ColorInt color: Int): GradientPoint = apply { this.color = color }
}
