/*
 * Holds an id, an optional workout id and a planned time for Moshi's generated JSON adapter.
 */
package com.zalnezo.data.calendar.models

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ScheduledWorkoutCreator(
    val id: String,
    val workoutId: String?,
    val plannedTime: Date?,
)
