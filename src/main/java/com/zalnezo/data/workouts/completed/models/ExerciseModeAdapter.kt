/*
 * Moshi adapter for @ExerciseModeAnnotation-qualified ExerciseMode values. It writes the lowercase
 * constant name and reads it back case-insensitively via fromString.
 */
package com.zalnezo.data.workouts.completed.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class ExerciseModeAdapter {

    @ToJson
    fun toJson(@ExerciseModeAnnotation value: ExerciseMode?): String? {
        return value?.toString()?.lowercase(Locale.ENGLISH)
    }

    @FromJson
    @ExerciseModeAnnotation
    fun fromJson(value: String?): ExerciseMode? {
        return ExerciseMode.fromString(value)
    }
}
