/*
 * Network-side contract that adds nested workout, opportunity and list fields to the common
 * completed-workout fields.
 */
package com.zalnezo.data.workouts.completed.models

import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.opportunities.models.OpportunityNetworkEntity
import com.zalnezo.data.workouts.models.WorkoutNetworkEntity

interface CompletedWorkoutNetworkInterface : CompletedWorkoutCommonInterface {
    /**
     * All five are nullable, so a payload may omit any of them.
     */
    val completedExercises: List<CompletedExercise>?
    val distance: Double?
    val workout: WorkoutNetworkEntity?
    val opportunity: OpportunityNetworkEntity?
    val achievements: List<Achievement>?
}
