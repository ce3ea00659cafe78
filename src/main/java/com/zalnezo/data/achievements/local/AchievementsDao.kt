/*
 * Declares the reactive data-access operations on the achievements table: reads, inserts that
 * replace rows on conflict, deletes and clears. It also declares a blocking clear/insert pair that
 * addAllTransaction runs as one transaction.
 */
package com.zalnezo.data.achievements.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zalnezo.data.challenges.model.Achievement
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface AchievementsDao {

    @Query("SELECT * FROM achievements")
    abstract fun get(): Single<List<Achievement>>

    @Query("SELECT * FROM achievements WHERE id = :id")
    abstract operator fun get(id: String): Single<Achievement>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg data: Achievement): Completable

    @Delete
    abstract fun delete(data: Achievement): Completable

    @Query("DELETE FROM achievements")
    abstract fun clear(): Completable

    /**
     * fromAction defers the work until subscription and then runs it on the subscribing thread.
     * The table is replaced wholesale, so an empty list leaves it empty.
     */
    fun addAll(data: List<Achievement>): Completable {
        return Completable.fromAction { addAllTransaction(data) }
    }

    @Transaction
    fun addAllTransaction(data: List<Achievement>) {
        blockingClear()
        blockingInsert(*data.toTypedArray())
    }

    @Query("DELETE FROM achievements")
    fun blockingClear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun blockingInsert(vararg data: Achievement)
}
