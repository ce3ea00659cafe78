/*
 * Lists the three kinds of planned entry, each read and written by Moshi under a CamelCase JSON
 * name.
 */
package com.zalnezo.data.calendar.models

import com.squareup.moshi.Json

enum class PlannedOpportunityKind {
    @Json(name = "ScheduledWorkout") SCHEDULED_WORKOUT,
    @Json(name = "CompletedWorkout") COMPLETED_WORKOUT,
    @Json(name = "Event") EVENT
}
