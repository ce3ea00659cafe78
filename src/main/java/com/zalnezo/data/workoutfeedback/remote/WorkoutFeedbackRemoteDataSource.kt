/*
 * Wraps WorkoutFeedbackApi and flags ratings as synced only after the server call succeeds, while
 * problem reports pass straight through.
 */
package com.zalnezo.data.workoutfeedback.remote

import com.zalnezo.data.workoutfeedback.models.WorkoutProblem
import com.zalnezo.data.workoutfeedback.models.WorkoutRating

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class WorkoutFeedbackRemoteDataSource @Inject constructor(
    private val workoutFeedbackApi: WorkoutFeedbackApi
) {
    fun getWorkoutRating(id: String): Single<WorkoutRating> {
        // A rating just fetched from the server matches it, so it is flagged synced before it is
        // emitted.
        return workoutFeedbackApi.getWorkoutRating(id).map {
            it.isSynced = true
            it
        }
    }

    fun saveWorkoutRating(workoutRating: WorkoutRating): Single<WorkoutRating> {
        return workoutFeedbackApi.postWorkoutRating(
            workoutRating.workoutId,
            workoutRating.completedWorkoutId,
            workoutRating
        ).map {
            // The server's reply is discarded, and the caller's own object is flagged in place and
            // returned.
            workoutRating.isSynced = true
            workoutRating
        }
    }

    fun saveWorkoutProblem(workoutId: String, workoutProblem: WorkoutProblem): Completable {
        return workoutFeedbackApi.postWorkoutProblem(workoutId, workoutProblem)
    }
}
