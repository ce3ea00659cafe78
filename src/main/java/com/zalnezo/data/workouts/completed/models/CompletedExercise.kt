package com.zalnezo.data.workouts.completed.models

import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.position.Position

var CompletedExercise.runLocationType: RunLocationType?
    get() = persistedRunLocationType
    set(value) {
        // Outdoor sets the mode to OUTDOOR and indoor sets it to TREADMILL. A null or any other
        // value leaves the mode unchanged.
        persistedRunLocationType = value
        if (value == RunLocationType.OUTDOOR) {
            mode = ExerciseMode.OUTDOOR
        } else if (value == RunLocationType.INDOOR) {
            mode = ExerciseMode.TREADMILL
        }
    }

var CompletedExercise.runLocationTypeModified: RunLocationType?
    get() = persistedRunLocationTypeModified
    set(value) {
        persistedRunLocationTypeModified = value
        if (value == RunLocationType.OUTDOOR) {
            modeModified = ExerciseMode.OUTDOOR
        } else if (value == RunLocationType.INDOOR) {
            modeModified = ExerciseMode.TREADMILL
        }
    }

/**
 * Joins positions in list order and flags the last position of each exercise with watchAt.
 */
fun List<CompletedExercise>.getAllPositionsFlattened(): List<Position> {
    val allPositions = mutableListOf<Position>()

    this.forEach { exercise ->
        val allPositionsList = exercise.positions ?: emptyList()

        // Take last position and create a new instance with watchAt set to true
        val lastPosition = allPositionsList.lastOrNull()?.copy(watchAt = true)

        // Create the final position list while keeping the modified last element
        val finalPositions = allPositionsList.toMutableList().apply {
            if (lastPosition != null) {
                // Swapping in the copy keeps the list size the same. Exercises with no positions
                // add nothing.
                this[this.size - 1] = lastPosition
            }
        }

        allPositions.addAll(finalPositions)
    }

    return allPositions
}
