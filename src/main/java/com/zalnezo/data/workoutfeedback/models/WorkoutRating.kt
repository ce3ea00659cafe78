/*
 * Holds one workout rating with optional tags and comment; timestamp and isSynced are mutable, and
 * isSynced starts false.
 */
package com.zalnezo.data.workoutfeedback.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Tags serialize under the key tagsIds.
 */
@JsonClass(generateAdapter = true)
data class WorkoutRating(
    val completedWorkoutId: String,
    val workoutId: String,
    val rating: Int,
    @Json(name = "tagsIds")
    val tags: List<WorkoutRatingTag>?,
    val comment: String? = null,
    var timestamp: Date = Date(),
    val deviceModel: String?,
    val deviceManufacturer: String?,
    var isSynced: Boolean = false,
)
