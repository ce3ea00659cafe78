/*
 * Converts ExerciseType to and from its name. Null passes through, and unknown names give null.
 */
package com.zalnezo.data.workouts.models

class ExerciseTypeConverter {
    fun toExerciseType(value: String?): ExerciseType? = value?.let { ExerciseType.fromString(it) }

    fun fromExerciseType(value: ExerciseType?) = value?.name
}
