/*
 * Declares Room access to the challenge table as RxJava types: reads come back as a Single, while
 * writes are Completables that do their work when subscribed. Lookup by id matches the
 * opportunityId column, and an insert replaces any row with the same key.
 */
package com.zalnezo.data.challenges.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zalnezo.data.challenges.model.ChallengeRoomEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ChallengesDao {
    @Query("SELECT * FROM challenge")
    fun get(): Single<List<ChallengeRoomEntity>>

    @Query("SELECT * FROM challenge WHERE opportunityId = :id")
    fun get(id: String): Single<ChallengeRoomEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: ChallengeRoomEntity): Completable

    @Delete()
    fun delete(event: ChallengeRoomEntity): Completable

    @Query("DELETE FROM challenge")
    fun clear(): Completable
}
