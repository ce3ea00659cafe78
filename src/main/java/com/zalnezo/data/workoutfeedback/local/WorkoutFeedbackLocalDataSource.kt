/*
 * Passes each rating operation straight to WorkoutRatingDao, giving the repository one local entry
 * point for saving, reading and listing unsynced ratings.
 */
package com.zalnezo.data.workoutfeedback.local

import com.zalnezo.data.workoutfeedback.models.WorkoutRating

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class WorkoutFeedbackLocalDataSource @Inject constructor(
        private val workoutRatingDao: WorkoutRatingDao
) {

    fun saveWorkoutRating(workoutRating: WorkoutRating): Completable {
        return workoutRatingDao.insert(workoutRating)
    }

    fun getWorkoutRating(workoutId: String): Single<WorkoutRating> {
        // Errors with EmptyResultSetException when no row matches.
        return workoutRatingDao.getWorkoutRating(workoutId = workoutId)
    }

    fun getUnsyncedWorkoutRatings(): Single<List<WorkoutRating>> {
        return workoutRatingDao.getUnSynced()
    }

}
