/*
 * Room data access for heart_beats, with each call returning an Rx type that does the database
 * work only when subscribed. The samples are grouped by completedExerciseId.
 */
package com.zalnezo.data.run.heartrate

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface HeartBeatDao {

    /**
     * REPLACE means that inserting an existing id overwrites that row.
     */
    @Insert(onConflict = REPLACE)
    fun insert(vararg position: HeartBeat): Completable

    @Query("SELECT * FROM heart_beats WHERE completedExerciseId = :completedExerciseId")
    fun getHearRatesForExercise(completedExerciseId: String): Single<List<HeartBeat>>

    /**
     * Unlike the Single query, this one emits again whenever the heart_beats table changes.
     */
    @Query("SELECT * FROM heart_beats WHERE completedExerciseId = :completedExerciseId")
    fun getHearRateUpdatesForExercise(completedExerciseId: String): Flowable<List<HeartBeat>>

    @Query("DELETE FROM heart_beats WHERE completedExerciseId = :completedExerciseId")
    fun deleteByExerciseId(completedExerciseId: String): Completable

    @Query("DELETE FROM heart_beats")
    fun clear(): Completable
}
