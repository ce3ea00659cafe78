/*
 * Declares Room access to the challenge_progress table as RxJava types, with each progress row
 * tied to a challenge through its challengeId column. Insert takes any number of rows and replaces
 * rows whose key already exists, delete removes one row by key, and clear empties the table.
 */
package com.zalnezo.data.challenges.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zalnezo.data.challenges.model.ChallengeProgress

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ChallengesProgressDao {
    @Query("SELECT * FROM challenge_progress")
    fun get(): Single<List<ChallengeProgress>>

    @Query("SELECT * FROM challenge_progress WHERE id = :id")
    fun get(id: String): Single<ChallengeProgress>

    @Query("SELECT * FROM challenge_progress WHERE challengeId = :challengeId")
    fun getForChallenge(challengeId: String): Single<List<ChallengeProgress>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg event: ChallengeProgress): Completable

    @Delete
    fun delete(event: ChallengeProgress): Completable

    @Query("DELETE FROM challenge_progress")
    fun clear(): Completable
}
