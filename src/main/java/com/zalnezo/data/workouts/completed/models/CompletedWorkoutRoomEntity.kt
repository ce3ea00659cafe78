package com.zalnezo.data.workouts.completed.models

import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import com.zalnezo.data.workouts.models.WorkoutRoomEntity
import java.util.Date

/**
 * Both converters pass every field explicitly, so these defaults apply only when the entity is
 * constructed directly. startTime then gets a fresh Date at construction time. calories defaults
 * to 0 even though it is nullable, while the *Modified fields and endTime default to null.
 */
data class CompletedWorkoutRoomEntity(
    override val id: String,
    override val workoutId: String?,
    override val startTime: Date = Date(),
    override val duration: Double = 0.0,
    override val score: Int = 0,
    override val calories: Int? = 0,
    override val endTime: Date? = null,
    override val isFinished: Boolean = false,
    override val isSynced: Boolean = false,
    override val mode: ExerciseMode? = null,
    override val scheduledWorkoutId: String? = null,
    override val userCreated: Boolean = false,
    override val modifiedAt : Date? = null,

    override val modeModified: ExerciseMode? = null,
    override val startTimeModified: Date? = null,
    override val endTimeModified: Date? = null,
    override val durationModified: Double? = null,
    override val distanceModified: Double? = null,
    override val caloriesModified: Int? = null,

    override val groupId: String? = null,
    // relationships
    override val workout: WorkoutRoomEntity? = null,
    override val opportunity: OpportunityRoomEntity? = null,
    override val isConfirmedForSync: Boolean? = null,
) : CompletedWorkoutRoomInterface {
    companion object {
        fun fromDomainModel(model: CompletedWorkoutDomainModel): CompletedWorkoutRoomEntity {
            return CompletedWorkoutRoomEntity(
                id = model.id,
                workoutId = model.workoutId,
                startTime = model.startTime,
                duration = model.duration,
                score = model.score,
                calories = model.calories,
                endTime = model.endTime,
                isFinished = model.isFinished,
                isSynced = model.isSynced,
                mode = model.mode,
                scheduledWorkoutId = model.scheduledWorkoutId,
                groupId = model.groupId,

                userCreated = model.userCreated,
                modifiedAt = model.modifiedAt,
                modeModified = model.modeModified,
                startTimeModified = model.startTimeModified,
                endTimeModified = model.endTimeModified,
                durationModified = model.durationModified,
                distanceModified = model.distanceModified,
                caloriesModified = model.caloriesModified,

                workout = model.workout?.let {
                    // The workout relation converts through WorkoutRoomEntity's static factory and
                    // is skipped when the domain workout is null.
                    WorkoutRoomEntity.fromDomainModel(it)
                },
                opportunity = model.opportunity?.let {
                    // The opportunity relation converts through toRoomEntity on the domain object
                    // instead of a factory on OpportunityRoomEntity.
                    it.toRoomEntity()
                },
                isConfirmedForSync = model.isConfirmedForSync,
            )
        }
    }

    /**
     * Date fields are handed over as the same object references. A mutation of a Date on one side
     * is therefore visible on the other.
     */
    fun toDomainModel(): CompletedWorkoutDomainModel {
        return CompletedWorkoutDomainModel(
            id = id,
            workoutId = workoutId,
            startTime = startTime,
            duration = duration,
            score = score,
            calories = calories,
            endTime = endTime,
            isFinished = isFinished,
            isSynced = isSynced,
            mode = mode,
            scheduledWorkoutId = scheduledWorkoutId,
            groupId = groupId,
            userCreated = userCreated,
            modifiedAt = modifiedAt,
            modeModified = modeModified,
            startTimeModified = startTimeModified,
            endTimeModified = endTimeModified,
            durationModified = durationModified,
            distanceModified = distanceModified,
            caloriesModified = caloriesModified,
            workout = workout?.toDomainModel(),
            opportunity = opportunity?.toDomainModel(),
            isConfirmedForSync = isConfirmedForSync,
        )
    }
}
