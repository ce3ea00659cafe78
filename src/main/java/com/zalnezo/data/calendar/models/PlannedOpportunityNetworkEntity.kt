/*
 * Describes a planned opportunity as Moshi parses it from JSON and turns it into the app-side
 * model. Duration and mode are read through custom annotations, and the nested opportunity stays
 * in its network form until conversion.
 */
package com.zalnezo.data.calendar.models

import com.zalnezo.data.base.DoubleToIntAnnotation
import com.zalnezo.data.opportunities.models.OpportunityNetworkEntity
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.completed.models.ExerciseModeAnnotation
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

/**
 * When the JSON has no id, the generated adapter falls back to the default, so the object gets a
 * fresh random UUID.
 */
@JsonClass(generateAdapter = true)
data class PlannedOpportunityNetworkEntity (

    override val id: String = UUID.randomUUID().toString(),
    override val plannedTime: Date? = null,
    override val startTime: Date? = null,
    override val endTime: Date? = null,
    @DoubleToIntAnnotation
    override val duration: Int = 0,
    @ExerciseModeAnnotation
    override val mode: ExerciseMode? = null,
    override val completedWorkoutId: String? = null,

    override val opportunity: OpportunityNetworkEntity? = null

) : PlannedOpportunityNetworkInterface {

    fun toDomainModel(): PlannedOpportunityDomainModel{
        return PlannedOpportunityDomainModel(
                id = id,
                plannedTime = plannedTime,
                startTime = startTime,
                endTime = endTime,
                duration = duration,
                opportunity = opportunity?.toDomainModel(),
                mode = mode,
                completedWorkoutId = completedWorkoutId,
        )
    }
}
