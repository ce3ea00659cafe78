/*
 * Declares the database operations for stored positions: insert, one-shot and streaming reads of
 * one exercise's positions, and deletes by exercise or of the whole table, each returned as an
 * RxJava type.
 */
package com.zalnezo.data.run.position

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface PositionDao {

    /**
     * A position whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg position: Position): Completable

    @Query("SELECT * FROM positions WHERE completedExerciseId = :completedExerciseId")
    fun getPositionsForExercise(completedExerciseId: String): Single<List<Position>>

    @Query("SELECT * FROM positions WHERE completedExerciseId = :completedExerciseId")
    fun getPositionUpdatesForExercise(completedExerciseId: String): Flowable<List<Position>>

    @Query("DELETE FROM positions WHERE completedExerciseId = :completedExerciseId")
    fun deleteByExerciseId(completedExerciseId: String): Completable

    @Query("DELETE FROM positions")
    fun clear(): Completable
}
