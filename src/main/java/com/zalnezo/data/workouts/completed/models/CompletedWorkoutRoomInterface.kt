/*
 * Adds sync flags, the scheduled-workout link and the nested workout and opportunity entities to
 * CompletedWorkoutCommonInterface; CompletedWorkoutRoomEntity implements it.
 */
package com.zalnezo.data.workouts.completed.models

import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import com.zalnezo.data.workouts.models.WorkoutRoomEntity

interface CompletedWorkoutRoomInterface: CompletedWorkoutCommonInterface {
    val isFinished: Boolean
    val isSynced: Boolean
    val scheduledWorkoutId: String?
    val workout: WorkoutRoomEntity?
    val opportunity: OpportunityRoomEntity?
    val isConfirmedForSync: Boolean?
}
