/*
 * Pairs a position with its smoothed speed, elapsed seconds and distance.
 */
package com.zalnezo.data.feed

import com.zalnezo.data.run.position.Position

data class AdaptivePosition(
        val position: Position,
        val smoothSpeed: Float,
        val timeInSeconds: Long,
        val distance: Double)
