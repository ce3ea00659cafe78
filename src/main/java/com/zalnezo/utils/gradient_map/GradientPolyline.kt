package com.zalnezo.utils.gradient_map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan

/**
 * A line shape of a [GradientLayer]; it is on the map between the layer's addShape and removeShape.
 */
class GradientPolyline internal constructor(private val options: GradientPolylineOptions) {

    private var polyline: Polyline? = null

    internal fun draw(map: GoogleMap, baseZIndex: Float) {
        val points = options.points
        val polylineOptions = PolylineOptions()
            .addAll(points.map { it.position })
            .width(options.strokeWidth.toFloat())
            .zIndex(baseZIndex + options.zIndex)
        val strokeColor = options.strokeColor
        if (options.linearGradient && points.size > 1) {
            // One span per segment, blending from the colour of its start point to that of its end.
            points.zipWithNext { from, to ->
                polylineOptions.addSpan(StyleSpan(StrokeStyle.gradientBuilder(from.color, to.color).build()))
            }
        } else if (strokeColor != null) {
            polylineOptions.color(strokeColor)
        } else points.firstOrNull()?.let { polylineOptions.color(it.color) }
        polyline = map.addPolyline(polylineOptions)
    }

    internal fun remove() {
        polyline?.remove()
        polyline = null
    }
}
