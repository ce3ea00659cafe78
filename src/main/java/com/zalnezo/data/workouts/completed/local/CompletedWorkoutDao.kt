/*
 * Declares the Room queries for the completed_workouts table, which Room turns into RxJava types.
 * A Single that returns one entity fails with EmptyResultSetException when no row matches, while
 * list queries succeed with an empty list. Inserts replace any existing row that has the same
 * primary key, so they also work as upserts. The @Transaction reads load each row and any
 * relations in one transaction.
 */
package com.zalnezo.data.workouts.completed.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutRoomEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class CompletedWorkoutDao {
    @Transaction
    @Query("SELECT * FROM completed_workouts ORDER BY start_date ASC")
    abstract fun get(): Single<List<CompletedWorkoutRoomEntity>>

    @Transaction
    @Query("SELECT * FROM completed_workouts WHERE id = :id")
    abstract fun get(id: String): Single<CompletedWorkoutRoomEntity>

    @Transaction
    @Query("SELECT * FROM completed_workouts WHERE workout_id = :id")
    abstract fun getFromWorkouts(id: String): Single<CompletedWorkoutRoomEntity>

    /**
     * The Flowable runs the query again and emits a new list each time the table changes.
     */
    @Transaction
    @Query("SELECT * FROM completed_workouts ORDER BY id ASC")
    abstract fun getUpdates(): Flowable<List<CompletedWorkoutRoomEntity>>

    /**
     * Unfinished workouts are rows with is_finished = 0; these reads do no ordering, so the row
     * order is not fixed.
     */
    @Query("SELECT * FROM completed_workouts WHERE is_finished = 0")
    abstract fun getAllUnfinished(): Single<List<CompletedWorkoutRoomEntity>>

    @Query("SELECT * FROM completed_workouts WHERE is_sync_successful = 0")
    abstract fun getUnSynced(): Single<List<CompletedWorkoutRoomEntity>>

    @Transaction
    @Query("SELECT * FROM completed_workouts where is_sync_successful = 1 ORDER BY id ASC")
    abstract fun getSynced(): Single<List<CompletedWorkoutRoomEntity>>

    @Transaction
    @Query("SELECT * FROM completed_workouts WHERE is_sync_successful = 0 ORDER BY id ASC")
    abstract fun getAllUnconfirmedForSync(): Single<List<CompletedWorkoutRoomEntity>>

    /**
     * REPLACE deletes and re-inserts any row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg completedWorkout: CompletedWorkoutRoomEntity): Completable

    /**
     * Fails with EmptyResultSetException both when the id is missing and when that workout is
     * already finished.
     */
    @Transaction
    @Query("SELECT * FROM completed_workouts WHERE id = :id AND is_finished = 0")
    abstract fun getUnfinished(id: String): Single<CompletedWorkoutRoomEntity>

    @Update
    abstract fun update(completedWorkout: CompletedWorkoutRoomEntity): Completable

    /**
     * Removes every completed workout; related tables are not touched by this statement.
     */
    @Query("DELETE FROM completed_workouts")
    abstract fun clear(): Completable

    @Query("DELETE FROM completed_workouts WHERE id = :id")
    abstract fun delete(id: String): Completable

    @Delete
    abstract fun delete(vararg completedWorkout: CompletedWorkoutRoomEntity): Completable

}
