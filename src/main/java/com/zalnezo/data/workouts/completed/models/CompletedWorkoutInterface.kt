/*
 * Extends the shared completed-workout fields with exercises, workout links, achievements and sync
 * state. Its companion builds CompletedWorkoutDomainModel instances for the four cases: a new
 * workout session, a recorded simple run, a manually created run, and an edited run. Each run case
 * wraps exactly one CompletedExercise. The new-workout and simple-run cases start the clock at
 * creation time.
 */
package com.zalnezo.data.workouts.completed.models

import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import java.util.Date
import java.util.UUID

interface CompletedWorkoutInterface : CompletedWorkoutCommonInterface {
    val completedExercises: List<CompletedExercise>?
    val scheduledWorkoutId: String?
    val achievements: List<Achievement>?
    val opportunity: OpportunityDomainModel?
    val workout: WorkoutDomainModel?
    val distance: Double?
    val isFinished: Boolean
    val isSynced: Boolean
    val isConfirmedForSync: Boolean?

    companion object {
        // Creates one completed exercise per exercise, following the sorted section order. A
        // section with null exercises contributes none.
        fun emptyFromWorkout(workout: WorkoutDomainModel): CompletedWorkoutDomainModel {
            return CompletedWorkoutDomainModel(
                id = UUID.randomUUID().toString(),
                workoutId = workout.id,
                startTime = Date(),
                completedExercises = workout.getSortedSections()
                    .flatMap { section -> section.exercises ?: emptyList() }
                    .map { CompletedExercise.fromExercise(it) },
                workout = workout,
            )
        }

        // The given id becomes both the workout id and, through fromRun, the exercise id, so the
        // two records share one identifier.
        fun emptyFromSimpleRun(
            completedExerciseId: String,
            runLocationType: RunLocationType,
        ): CompletedWorkoutDomainModel {
            return CompletedWorkoutDomainModel(
                id = completedExerciseId,
                workoutId = null,
                startTime = Date(),
                completedExercises = listOf(
                    CompletedExercise.fromRun(completedExerciseId, runLocationType),
                ),
            )
        }

        // Copies the exercise's totals to the workout level and marks it finished. A missing start
        // time falls back to now.
        fun fromManuallyCreatedRun(
            completedExercise: CompletedExercise,
        ): CompletedWorkoutDomainModel {
            return CompletedWorkoutDomainModel(
                id = completedExercise.id,
                workoutId = null,
                startTime = completedExercise.startTime ?: Date(),
                duration = completedExercise.duration,
                calories = completedExercise.calories,
                endTime = completedExercise.endTime,
                mode = completedExercise.mode,
                userCreated = completedExercise.userCreated,
                completedExercises = listOf(completedExercise),
                distance = completedExercise.distance,
                isFinished = true,
            )
        }

        // Returns a copy of the workout in which the edited exercise becomes its only exercise.
        // The edited and user-created fields are copied over, while the original recorded values
        // are kept.
        fun fromEditedRun(
            completedWorkout: CompletedWorkoutDomainModel,
            completedExercise: CompletedExercise,
        ): CompletedWorkoutDomainModel {
            return completedWorkout.copy(
                completedExercises = listOf(completedExercise),
                distance = completedExercise.distance,
                isFinished = true,
                modifiedAt = completedExercise.modifiedAt,
                modeModified = completedExercise.modeModified,
                startTimeModified = completedExercise.startTimeModified,
                endTimeModified = completedExercise.endTimeModified,
                durationModified = completedExercise.durationModified,
                distanceModified = completedExercise.distanceModified,
                caloriesModified = completedExercise.caloriesModified,
                userCreated = completedExercise.userCreated,
            )
        }
    }
}
