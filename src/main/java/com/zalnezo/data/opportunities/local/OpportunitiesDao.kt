/*
 * Stores opportunities through Room: a Flowable of every row, insert-or-replace and delete-all in
 * Completable and blocking forms, and a replace-all step that clears the table and inserts the
 * given entities in one transaction.
 */
package com.zalnezo.data.opportunities.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zalnezo.data.opportunities.models.OpportunityRoomEntity

import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
abstract class OpportunitiesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg opportunity: OpportunityRoomEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun blockingInsert(vararg opportunity: OpportunityRoomEntity)

    @Transaction
    open fun performInsertAndDeleteTransaction(vararg opportunity: OpportunityRoomEntity) {
        // Clearing runs first so the new rows are kept. Inside the transaction, a failed insert
        // also undoes the clear.
        blockingClear()
        blockingInsert(*opportunity)
    }

    @Query("SELECT * FROM opportunities")
    abstract fun get(): Flowable<List<OpportunityRoomEntity>>

    @Query("DELETE FROM opportunities")
    abstract fun clear(): Completable

    @Query("DELETE FROM opportunities")
    abstract fun blockingClear()

    /**
     * fromAction runs nothing until subscription; the blocking transaction then runs on the
     * subscribing thread.
     */
    fun insertAndDeleteTransaction(vararg opportunity: OpportunityRoomEntity): Completable =
        Completable.fromAction { performInsertAndDeleteTransaction(*opportunity) }

}
