/*
 * Declares the Room SQL for the goals table, overriding the shared DAO's read and clear
 * operations.
 */
package com.zalnezo.data.goals.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import com.zalnezo.data.base.BaseDao
import com.zalnezo.data.goals.models.Goal
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
@RewriteQueriesToDropUnusedColumns
interface GoalDao : BaseDao<Goal> {

    /**
     * Returns every goal row, with no filter or ordering.
     */
    @Query("SELECT * FROM goals")
    override fun get(): Flowable<List<Goal>>

    @Query("DELETE FROM goals")
    override fun clear(): Completable

}
