/*
 * Declares database access to workouts and their sections, exercises and cues.
 * insertWithDependencies writes all of these in one transaction using the blocking inserts, while
 * the remaining methods wrap single queries in RxJava Completable or Single. Every insert replaces
 * a row with a conflicting key.
 */
package com.zalnezo.data.workouts.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.WorkoutRoomEntity
import com.zalnezo.data.workouts.models.WorkoutSection
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface WorkoutDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlocking(workout: WorkoutRoomEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSectionBlocking(vararg workoutSection: WorkoutSection)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExerciseBlocking(vararg exercise: Exercise)

    @Query("DELETE FROM workout_cues WHERE opportunityId = :workoutId")
    fun deleteCuesForWorkoutBlocking(workoutId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCuesBlocking(vararg cue: Cue)

    @Transaction
    fun insertWithDependencies(
        workout: WorkoutRoomEntity,
        workoutSections: List<WorkoutSection>,
        exercises: List<Exercise>,
        cues: List<Cue>,
    ) {
        // The workout row is written first, then its sections, then its exercises.
        insertBlocking(workout)
        insertSectionBlocking(*workoutSections.toTypedArray())
        insertExerciseBlocking(*exercises.toTypedArray())
        // Cues are keyed here by workout.opportunity.id. Deleting them before inserting ensures
        // that old cues missing from the new list do not remain, which REPLACE alone would not do.
        deleteCuesForWorkoutBlocking(workout.opportunity.id)
        insertCuesBlocking(*cues.toTypedArray())
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(workout: WorkoutRoomEntity): Completable

    @Transaction
    @Query("SELECT * FROM workouts")
    fun get(): Single<List<WorkoutRoomEntity>>

    @Transaction
    @Query("SELECT * FROM workouts WHERE id  = :id")
    fun get(id: String): Single<WorkoutRoomEntity>

    @Query("DELETE FROM workouts WHERE id = :id")
    fun delete(id: String): Completable

    @Query("DELETE FROM workouts")
    fun clear(): Completable
}
