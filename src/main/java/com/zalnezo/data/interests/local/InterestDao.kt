/*
 * Declares the Room queries over the interests table; insert is inherited from BaseDao.
 */
package com.zalnezo.data.interests.local

import androidx.room.Dao
import androidx.room.Query
import com.zalnezo.data.base.BaseDao
import com.zalnezo.data.interests.models.Interest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface InterestDao : BaseDao<Interest> {
    @Query("SELECT * FROM interests")
    override fun get(): Flowable<List<Interest>>
    /**
     * Runs the same query as get, but emits once instead of on every table change.
     */
    @Query("SELECT * FROM interests")
    fun getMaybe(): Maybe<List<Interest>>
    @Query("DELETE FROM interests")
    override fun clear(): Completable
}
