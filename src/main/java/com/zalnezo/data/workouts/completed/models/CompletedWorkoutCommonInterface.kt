/*
 * Lists the read-only fields a completed workout exposes: ids, timing, duration, score, calories,
 * mode, and the edited counterparts and flags for user-created or modified runs.
 */
package com.zalnezo.data.workouts.completed.models

import java.util.Date

interface CompletedWorkoutCommonInterface {
    val calories: Int?
    val caloriesModified: Int?
    val distanceModified: Double?
    val durationModified: Double?
    val endTime: Date?
    val endTimeModified: Date?
    val groupId: String?
    val id: String
    val mode: ExerciseMode?
    val modeModified: ExerciseMode?
    val modifiedAt: Date?
    val score: Int
    val startTime: Date
    val startTimeModified: Date?
    val userCreated: Boolean
    val workoutId: String?

    val duration: Double
}
