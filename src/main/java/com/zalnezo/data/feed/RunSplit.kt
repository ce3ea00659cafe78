/*
 * Accumulates distance, active time, pace and elevation change for a run of positions that starts
 * at a given position. Paused stretches contribute no distance or time. The paused setter banks
 * the active time when a pause starts and restarts the clock at the last position when it ends.
 */
package com.zalnezo.data.feed

import com.zenderio.toolkit.kotlin.Utils.extensions.roundTo
import com.zalnezo.data.run.position.Position
import com.zalnezo.utils.extensions.toUnitDistance

import kotlin.math.abs

class RunSplit(val index: Int, position: Position) {

    private val positions: MutableList<Position> = mutableListOf()
    var distance = 0.0
        private set

    private var pauseMilis: Long = position.timestamp.time
    private var paused: Boolean = false
        set(value) {
            // Same-value writes return early, so repeated pauses never count a stretch twice.
            if (value == field) return
            field = value

            if (value)
                durationInterval += positions.last().timestamp.time - pauseMilis
            else
                pauseMilis = positions.last().timestamp.time
        }

    private var durationInterval: Long = 0L

    var durationMilis: Long = 0L
        private set

    var pace = 0.0
        private set

    var descendingElevation = 0.0
        private set

    var ascendingElevation = 0.0
        private set



    init {
        positions.add(position)
    }

    fun addLocation(position: Position) {
        val last = positions.last()
        // A step that touches a paused position adds no distance, time or elevation, but the
        // position is still stored.
        if (last.isPaused == true || position.isPaused == true) {
            paused = true
        } else {
            // Resuming first, so the stretch starts at the last position, not the stale start.
            paused = false
            distance += last.distanceTo(position)
            // Banked time plus the time since the current stretch began.
            durationMilis = durationInterval + (position.timestamp.time - pauseMilis)
            // Seconds per unit distance, rounded to two places: 300000 ms over 1.0 unit gives
            // 300.0.
            pace = (durationMilis.toDouble() / 1000 / distance.toUnitDistance()).roundTo(2).toDouble()

            // A zero height change adds zero to descendingElevation.
            val diff = position.height - last.height
            if (diff > 0)
                ascendingElevation += diff
            else
                descendingElevation += abs(diff)
        }
        positions.add(position)
    }
}
