/*
 * Maps a planned opportunity between its Room entity and its domain model, copying every field
 * except the nested opportunity unchanged in both directions; that opportunity goes through its
 * own mapping, and a null one stays null.
 */
package com.zalnezo.data.calendar.models

import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import java.util.Date
import java.util.UUID

/**
 * With the defaults, a bare constructor call gives a new random UUID string as id, zero duration
 * and null for every other field.
 */
data class PlannedOpportunityRoomEntity(
    override val id: String = UUID.randomUUID().toString(),
    override val plannedTime: Date? = null,
    override val startTime: Date? = null,
    override val endTime: Date? = null,
    override val duration: Int = 0,
    override val opportunity: OpportunityRoomEntity? = null,
    override val mode: ExerciseMode? = null,
    override val completedWorkoutId: String? = null
) : PlannedOpportunityRoomInterface {

    companion object {
        /**
         * The incoming opportunity is first turned into a domain model, then into an
         * OpportunityRoomEntity; a null at either step leaves the field null.
         */
        fun fromDomainModel(plannedOpportunity: PlannedOpportunityDomainModel): PlannedOpportunityRoomEntity {
            return PlannedOpportunityRoomEntity(
                id = plannedOpportunity.id,
                plannedTime = plannedOpportunity.plannedTime,
                startTime = plannedOpportunity.startTime,
                endTime = plannedOpportunity.endTime,
                duration = plannedOpportunity.duration,
                opportunity = plannedOpportunity.opportunity?.toDomainModel()?.let { OpportunityRoomEntity.fromDomainModel(it) },
                mode = plannedOpportunity.mode,
                completedWorkoutId = plannedOpportunity.completedWorkoutId
            )
        }
    }

    fun toDomainModel(): PlannedOpportunityDomainModel {
        return PlannedOpportunityDomainModel(
            id = id,
            plannedTime = plannedTime,
            startTime = startTime,
            endTime = endTime,
            duration = duration,
            opportunity = opportunity?.toDomainModel(),
            mode = mode,
            completedWorkoutId = completedWorkoutId
        )
    }
}
