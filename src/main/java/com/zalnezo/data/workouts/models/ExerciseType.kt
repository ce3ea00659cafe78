/*
 * Lists exercise kinds. fromString matches names case-insensitively by uppercasing in the English
 * locale and returns null on no match. random may return any constant, UNKNOWN included.
 */
package com.zalnezo.data.workouts.models

import java.util.Locale
import java.util.Random

enum class ExerciseType {
    MEDIA,
    TIME,
    RUN,
    GUIDED_RUN,
    DISTANCE,
    UNKNOWN;

    companion object {
        /**
         * This is in use to support ExerciseTypeConverter
         */
        fun fromString(value: String): ExerciseType? {
            return ExerciseType.values().firstOrNull { it.name == value.uppercase(Locale.ENGLISH) }
        }

        fun random(): ExerciseType = ExerciseType.values()[Random().nextInt(ExerciseType.values().size)]
    }

    /**
     * Both plain and guided runs count as runs.
     */
    fun isRun() = this == RUN || this == GUIDED_RUN
}
