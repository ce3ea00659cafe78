/*
 * Stores a workout in Room as an OpportunityRoomEntity plus nullable workout fields, and converts
 * it to and from WorkoutDomainModel. Both mappings copy the same six fields in opposite
 * directions, so a field added to one must be added to the other.
 */
package com.zalnezo.data.workouts.models

import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import java.util.Date

data class WorkoutRoomEntity(
    val opportunity: OpportunityRoomEntity,
    override val minClientVersion: String? = null,
    override val introVideoUrl: String? = null,
    override val favourited: Boolean? = null,
    override val date: Date? = null,
    override val tracScore: Int? = null,
    override val streaming: Boolean? = false,
): WorkoutRoomInterface {
    /**
     * The domain model's data comes from the opportunity, and the six workout fields pass through
     * unchanged, nulls included.
     */
    fun toDomainModel(): WorkoutDomainModel {
        return WorkoutDomainModel(
            data = opportunity.toDomainModel(),
            minClientVersion = minClientVersion,
            introVideoUrl = introVideoUrl,
            favourited = favourited,
            date = date,
            tracScore = tracScore,
            streaming = streaming
        )
    }

    companion object {
        fun fromDomainModel(model: WorkoutDomainModel): WorkoutRoomEntity{
            return WorkoutRoomEntity(
                opportunity = model.toRoomEntity(),
                minClientVersion = model.minClientVersion,
                introVideoUrl = model.introVideoUrl,
                favourited = model.favourited,
                date = model.date,
                tracScore = model.tracScore,
                streaming = model.streaming
            )
        }
    }
}
