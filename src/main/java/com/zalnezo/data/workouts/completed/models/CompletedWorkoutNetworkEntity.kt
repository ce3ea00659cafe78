package com.zalnezo.data.workouts.completed.models

import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.opportunities.models.OpportunityNetworkEntity
import com.zalnezo.data.workouts.models.WorkoutNetworkEntity
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With the generated adapter, a field missing from the JSON takes its Kotlin default. No startTime
 * gives the time of parsing and no score gives 0. No calories gives 0, while an explicit null
 * gives null.
 */
@JsonClass(generateAdapter = true)
data class CompletedWorkoutNetworkEntity(
    override val id: String,
    override val workoutId: String?,
    override val startTime: Date = Date(),
    override val duration: Double = 0.0,
    override val score: Int = 0,
    override val calories: Int? = 0,
    override val endTime: Date? = null,
    @ExerciseModeAnnotation override val mode: ExerciseMode? = null,
    override val userCreated: Boolean = false,
    override val modifiedAt: Date? = null,
    @ExerciseModeAnnotation override val modeModified: ExerciseMode? = null,
    override val startTimeModified: Date? = null,
    override val endTimeModified: Date? = null,
    override val durationModified: Double? = null,
    override val distanceModified: Double?= null,
    override val caloriesModified: Int? = null,
    override val groupId: String? = null,
    override val completedExercises: List<CompletedExercise>?= null,
    override val distance: Double? = null,
    override val workout: WorkoutNetworkEntity? = null,
    override val opportunity: OpportunityNetworkEntity? = null,
    override val achievements: List<Achievement>? = null
) : CompletedWorkoutNetworkInterface {
    /**
     * Only workout and opportunity are converted here. Each stays null when absent. The exercise
     * and achievement lists pass through unchanged, so both layers use the same types for them.
     * A workout that comes from the server is held there, so it is synced.
     */
    fun toDomainModel(): CompletedWorkoutDomainModel {
        // Each original value and its Modified counterpart, such as duration and durationModified,
        // is copied side by side, and nothing here chooses between them.
        return CompletedWorkoutDomainModel(
            id = id,
            workoutId = workoutId,
            startTime = startTime,
            duration = duration,
            score = score,
            calories = calories,
            endTime = endTime,
            mode = mode,
            userCreated = userCreated,
            modifiedAt = modifiedAt,
            modeModified = modeModified,
            startTimeModified = startTimeModified,
            endTimeModified = endTimeModified,
            durationModified = durationModified,
            distanceModified = distanceModified,
            caloriesModified = caloriesModified,
            groupId = groupId,
            completedExercises = completedExercises,
            distance = distance,
            workout = workout?.toDomainModel(),
            opportunity = opportunity?.toDomainModel(),
            achievements = achievements,
            isSynced = true
        )
    }

    companion object {
        fun fromDomainModel(model: CompletedWorkoutDomainModel): CompletedWorkoutNetworkEntity {
            // A null nested workout or opportunity stays null through ?.let and never reaches the
            // nested factories.
            return CompletedWorkoutNetworkEntity(
                id = model.id,
                workoutId = model.workoutId,
                startTime = model.startTime,
                duration = model.duration,
                score = model.score,
                calories = model.calories,
                endTime = model.endTime,
                mode = model.mode,
                userCreated = model.userCreated,
                modifiedAt = model.modifiedAt,
                modeModified = model.modeModified,
                startTimeModified = model.startTimeModified,
                endTimeModified = model.endTimeModified,
                durationModified = model.durationModified,
                distanceModified = model.distanceModified,
                caloriesModified = model.caloriesModified,
                groupId = model.groupId,
                completedExercises = model.completedExercises,
                distance = model.distance,
                workout = model.workout?.let { WorkoutNetworkEntity.fromDomainModel(it) },
                opportunity = model.opportunity?.let { OpportunityNetworkEntity.fromDomainModel(it) },
                achievements = model.achievements
            )
        }
    }
}
