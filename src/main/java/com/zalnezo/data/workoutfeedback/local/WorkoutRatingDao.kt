/*
 * Room DAO for the WorkoutRating table. Room generates the implementation, and the Rx return types
 * run each query when subscribed.
 */
package com.zalnezo.data.workoutfeedback.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnezo.data.workoutfeedback.models.WorkoutRating

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class WorkoutRatingDao {

    /**
     * REPLACE overwrites a row with the same primary key. Server copies rely on this to replace
     * local rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg workoutRating: WorkoutRating): Completable

    @Update
    abstract fun update(workoutRating: WorkoutRating): Completable

    @Query("SELECT * FROM WorkoutRating")
    abstract fun get(): Single<List<WorkoutRating>>

    /**
     * Room's Single signals EmptyResultSetException when no row matches.
     */
    @Query("SELECT * FROM WorkoutRating WHERE workoutId = :workoutId LIMIT 1")
    abstract fun getWorkoutRating(workoutId: String): Single<WorkoutRating>

    /**
     * Room stores Boolean columns as integers, so 1 selects rows whose unSynced is true.
     */
    @Query("SELECT * FROM WorkoutRating WHERE unSynced = 1")
    abstract fun getUnSynced(): Single<List<WorkoutRating>>
}
