/*
 * Moshi adapter for ExerciseTypeAnnotation-qualified values. It writes the constant's name and
 * reads through ExerciseType.fromString, so unknown strings become null.
 */
package com.zalnezo.data.workouts.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ExerciseTypeAdapter {

    @ToJson
    fun toJson(@ExerciseTypeAnnotation value: ExerciseType): String {
        return value.toString()
    }

    @FromJson
    @ExerciseTypeAnnotation
    fun fromJson(value: String): ExerciseType? {
        return ExerciseType.fromString(value)
    }
}
