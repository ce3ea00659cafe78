package com.zalnezo.utils.gradient_map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/**
 * The gradient polylines drawn on one map, above the map's own content by zIndex.
 */
class GradientLayer private constructor(private val map: GoogleMap, private val zIndex: Float) {

    fun addShape(shape: GradientPolyline) {
        shape.draw(map, zIndex)
    }

    fun removeShape(shape: GradientPolyline) {
        shape.remove()
    }

    /**
     * The shapes are map polylines, which the map itself keeps in place as the camera moves.
     */
    fun refresh() = Unit

    class Builder(@Suppress("UNUSED_PARAMETER") mapView: MapView, private val map: GoogleMap) {
        private var zIndex = 0f

        fun zIndex(zIndex: Float) = apply { this.zIndex = zIndex }

        fun build() = GradientLayer(map, zIndex)
    }
}
