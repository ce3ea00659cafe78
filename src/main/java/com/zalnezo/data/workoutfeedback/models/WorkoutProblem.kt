/*
 * Holds one problem report; every field has a default, so WorkoutProblem() builds an empty report
 * stamped with the current time.
 */
package com.zalnezo.data.workoutfeedback.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Tags serialize under the JSON key tagsIds.
 */
@JsonClass(generateAdapter = true)
data class WorkoutProblem(
    val exerciseId: String? = null,
    val comment: String? = null,
    val timestamp: Date = Date(),
    val deviceManufacture: String? = null,
    val deviceModel: String? = null,
    val osVersion: String? = null,
    @Json(name = "tagsIds")
    val tags: List<ReportProblemTag>? = null,
)
