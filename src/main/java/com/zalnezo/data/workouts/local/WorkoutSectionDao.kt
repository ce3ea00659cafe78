/*
 * Reads one workout's sections sorted by ascending `order`, which is backticked because ORDER is
 * an SQL keyword, and clears the whole workout_sections table.
 */
package com.zalnezo.data.workouts.local

import androidx.room.Dao
import androidx.room.Query
import com.zalnezo.data.workouts.models.WorkoutSection
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface WorkoutSectionDao {
    @Query("SELECT * FROM workout_sections WHERE workoutId = :workoutId ORDER BY `order` ASC")
    fun getSectionsForWorkout(workoutId: String): Maybe<List<WorkoutSection>>

    @Query("DELETE FROM workout_sections")
    fun clear(): Completable
}
