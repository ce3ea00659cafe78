/*
 * Models one workout section that can be parcelled and read from JSON, holding its exercises and
 * deriving display and calorie values from them. amountString uses the section's own duration
 * first and only then totals the exercises, while the calorie and sorting helpers treat a null
 * list as empty.
 */
package com.zalnezo.data.workouts.models

import android.os.Parcelable
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.utils.extensions.toTimeString
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Because workoutId is ignored on parcel, a restored section has it back at its null default.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class WorkoutSection(
        val id: String,
        val order: Int,
        @SectionTypeQualifier val kind: SectionType,
        val title: String?,
        val duration: Long?,
        @IgnoredOnParcel var workoutId: String? = null,
        var exercises: List<Exercise>? = null
) : Parcelable {

    /**
     * Leaves exercises null so the list can be attached later through the mutable property.
     */
    constructor(
            id: String,
            order: Int,
            kind: SectionType,
            title: String?,
            duration: Long?,
            workoutId: String? = null
    ) : this(id, order, kind, title, duration, workoutId, null)

    val amountString: String get() {
        duration?.toTimeString()?.let {
            return it
        }
        // An empty or all-timed list sums its amounts, so 30 and 45 give 75 for toTimeString.
        exercises?.let { exercisesList ->
            if (exercisesList.isEmpty() || exercisesList.all { it.kind == ExerciseType.TIME }) {
                val duration = exercisesList.fold(0) { acc, exercise -> acc + (exercise.amount ?: 0) }
                return duration.toTimeString()
            }
            if (exercisesList.isEmpty() || exercisesList.all { it.kind == ExerciseType.MEDIA }) {
                val duration = exercisesList.fold(0) { acc, exercise -> acc + (exercise.amount ?: 0) }
                return duration.toTimeString()
            }
            // Run exercises pass their summed amount as a Double to toTimeString.
            if (exercisesList.all { it.kind.isRun() }) {
                val distance = exercisesList.fold(0) { acc, exercise -> acc + (exercise.amount ?: 0) }
                return distance.toDouble().toTimeString()
            }
            // Mixed kinds fall back to a count, such as "3 Exercises".
            return "${exercisesList.size} Exercises"
        }
        return "0 Exercises"
    }

    fun getEstimatedCalories(difficulty: Difficulty): Int =
        exercises?.sumBy { it.getEstimatedCalories(kind, difficulty) } ?: 0

    fun getSortedExercises(): List<Exercise> = exercises?.sortedBy { it.order } ?: listOf()
}
