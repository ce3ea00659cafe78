/*
 * Converts rating tag lists to and from one comma-joined code string.
 */
package com.zalnezo.data.workoutfeedback.models

internal class RatingIssueTagConverter {

    fun toStringList(value: List<WorkoutRatingTag>?): String? {
        return value?.joinToString(",") { it.code }
    }

    fun fromStringList(value: String?): List<WorkoutRatingTag>? {
        // Unknown pieces are dropped, so an empty string yields an empty list.
        return value?.split(",")?.mapNotNull { string -> WorkoutRatingTag.entries.find { it.code == string } }
    }
}
