/*
 * Declares Room access to completed_exercises: inserts that skip rows whose key already exists,
 * updates, lookups by id as a one-shot Single or an observing Flowable, a listing by workoutId and
 * a full clear.
 */
package com.zalnezo.data.workouts.completed.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnezo.data.workouts.completed.models.CompletedExercise

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface CompletedExerciseDao {
    /**
     * With IGNORE, an insert that clashes leaves the stored row unchanged; use update to change
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg completedExercise: CompletedExercise): Completable

    @Update
    fun update(vararg completedExercise: CompletedExercise): Completable

    @Query("SELECT * FROM completed_exercises WHERE id = :id")
    fun get(id: String): Single<CompletedExercise>

    /**
     * Room's Flowable queries again each time the table changes, so subscribers see later edits to
     * this exercise.
     */
    @Query("SELECT * FROM completed_exercises WHERE id = :id")
    fun getUpdates(id: String): Flowable<CompletedExercise>

    @Query("SELECT * FROM completed_exercises WHERE workoutId = :completedWorkoutId")
    fun getCompletedExercisesForCompletedWorkout(completedWorkoutId: String): Single<List<CompletedExercise>>

    @Query("DELETE FROM completed_exercises")
    fun clear(): Completable
}
