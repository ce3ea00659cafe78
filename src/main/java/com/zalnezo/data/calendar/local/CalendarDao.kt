/*
 * Room DAO for the plannedOpportunity table, whose rows are split by an isFromServer flag. A bulk
 * refresh goes through a public wrapper that defers work into a Completable and calls an open
 * @Transaction method. That method deletes one group of rows (flag 0 or 1) and then inserts the
 * new ones, so the delete and insert commit together. The other methods are single queries or
 * writes, and get and clear also serve the BaseDao contract.
 */
package com.zalnezo.data.calendar.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zalnezo.data.base.BaseDao
import com.zalnezo.data.calendar.models.PlannedOpportunityRoomEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class CalendarDao : BaseDao<PlannedOpportunityRoomEntity> {
    /**
     * Replaces the saved local (not from server) data with the given opportunities.
     * @param opportunity, is the new opportunity to be saved
     */
    @Transaction
    fun insertAndDeleteTransaction(vararg opportunity: PlannedOpportunityRoomEntity): Completable {
        // fromAction runs the blocking delete and insert only on subscription, on the subscriber's
        // scheduler; an exception ends the Completable with onError.
        return Completable.fromAction { performInsertAndDeleteTransaction(*opportunity) }
    }

    /**
     * Replaces the saved remote data with the given opportunities.
     * @param plannedOpportunity, is the new opportunity to be saved
     */
    @Transaction
    fun insertAndDeleteRemoteDataTransaction(vararg plannedOpportunity: PlannedOpportunityRoomEntity): Completable {
        return Completable.fromAction { performInsertAndDeleteRemoteDataTransaction(*plannedOpportunity) }
    }

    /**
     * Open so Room's generated subclass can run the body in one database transaction.
     */
    @Transaction
    open fun performInsertAndDeleteTransaction(vararg opportunity: PlannedOpportunityRoomEntity) {
        // blockingDrop returns a Completable, so blockingAwait makes the delete finish before the
        // insert starts.
        blockingDrop().blockingAwait()
        blockingInsert(*opportunity)
    }

    @Transaction
    open fun performInsertAndDeleteRemoteDataTransaction(vararg plannedOpportunity: PlannedOpportunityRoomEntity) {
        // Server rows go first; local rows survive unless an inserted row replaces one on a key
        // conflict.
        blockingDropRemoteData()
        blockingInsert(*plannedOpportunity)
    }

    /**
     * REPLACE overwrites a row that conflicts on a unique key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun blockingInsert(vararg data: PlannedOpportunityRoomEntity)

    @Query("DELETE FROM plannedOpportunity where isFromServer = 0")
    abstract fun blockingDrop(): Completable

    @Query("DELETE FROM plannedOpportunity where isFromServer = 1")
    abstract fun blockingDropRemoteData()

    @Query("DELETE FROM plannedOpportunity")
    abstract fun drop(): Completable

    @Query("DELETE FROM plannedOpportunity where isFromServer = 1")
    abstract fun dropRemoteData(): Completable

    @Query("DELETE FROM plannedOpportunity WHERE id == :id")
    abstract fun delete(id: String): Completable

    @Query("SELECT * FROM plannedOpportunity")
    abstract fun getSingle(): Single<List<PlannedOpportunityRoomEntity>>

    /**
     * Room ends this Single, and getByCompletedWorkoutId's, with an error when no row matches.
     */
    @Query("SELECT * FROM plannedOpportunity where id = :id")
    abstract fun get(id: String): Single<PlannedOpportunityRoomEntity>

    @Query("SELECT * FROM plannedOpportunity WHERE completedWorkoutId == :completedWorkoutId")
    abstract fun getByCompletedWorkoutId(completedWorkoutId: String): Single<PlannedOpportunityRoomEntity>

    /**
     * Room re-emits the whole list on each table change, so this stream does not complete by
     * itself.
     */
    @Query("SELECT * FROM plannedOpportunity")
    abstract override fun get(): Flowable<List<PlannedOpportunityRoomEntity>>

    @Update
    abstract fun updateItem(plannedOpportunity: PlannedOpportunityRoomEntity): Completable

    @Delete
    abstract fun removeItem(plannedOpportunity: PlannedOpportunityRoomEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(vararg data: PlannedOpportunityRoomEntity): Completable

    @Query("DELETE FROM plannedOpportunity WHERE completedWorkoutId == :completedWorkoutId")
    abstract fun deleteByCompletedWorkoutId(completedWorkoutId: String): Completable

    /**
     * Serves BaseDao.clear but deletes only rows without a completedWorkoutId; drop empties the
     * whole table.
     */
    @Query("DELETE FROM plannedOpportunity WHERE completedWorkoutId IS NULL")
    abstract override fun clear(): Completable
}
