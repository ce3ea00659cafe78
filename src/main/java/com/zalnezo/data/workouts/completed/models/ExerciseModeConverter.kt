/*
 * Maps ExerciseMode to its lowercase name and back, using the same rules as ExerciseModeAdapter.
 * Null passes through as null.
 */
package com.zalnezo.data.workouts.completed.models

import java.util.Locale

class ExerciseModeConverter {
    fun toExerciseMode(value: String?): ExerciseMode? {
        return ExerciseMode.fromString(value)
    }

    fun toString(value: ExerciseMode?): String? {
        return value?.toString()?.lowercase(Locale.ENGLISH)
    }
}
