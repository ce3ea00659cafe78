package com.zalnezo.data.calendar.models

import com.zalnezo.data.workouts.completed.models.ExerciseMode
import java.util.Date

/**
 * Fields shared by the network and domain planned-opportunity models; only id and duration are
 * non-null.
 */
interface PlannedOpportunityCommonInterface {
    val id: String
    val plannedTime: Date?
    val startTime: Date?
    val endTime: Date?
    val duration: Int
    val mode: ExerciseMode?
    // if the planned opportunity results in a completed opportunity, this will be set to the completed workout id
    val completedWorkoutId: String?
}
