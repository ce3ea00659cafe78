/*
 * Pairs a gradient map point with its paused flag and a unit-boundary marker.
 */
package com.zalnezo.data.feed

import com.zalnezo.utils.gradient_map.GradientPoint

data class MapGradientPoint(val gradientPoint: GradientPoint,
                            var isPaused: Boolean = false,
                            var isOneKm: Boolean)
