/*
 * Holds a finished run's positions, mean pace and splits value for the map screen.
 */
package com.zalnezo.ui.finished.map

import com.zalnezo.data.run.position.Position

data class FinishedStatsMapUiModel(
        val positions: List<Position>,
        val meanPace: Double,
        val splits: Float
)
