/*
 * Local store for opportunity entities that passes every call straight to OpportunitiesDao. Saving
 * goes through the DAO's insert-and-delete transaction. Reading returns a Flowable of the stored
 * list.
 */
package com.zalnezo.data.opportunities.local

import com.zalnezo.data.base.BaseLocalDataSourceInterface
import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OpportunitiesLocalDataSource @Inject constructor(
    private val opportunitiesDao: OpportunitiesDao
) : BaseLocalDataSourceInterface<OpportunityRoomEntity> {

    /**
     * The spread operator hands the vararg array on to the DAO's own vararg parameter.
     */
    override fun save(vararg data: OpportunityRoomEntity): Completable = opportunitiesDao.insertAndDeleteTransaction(*data)

    override fun get(): Flowable<List<OpportunityRoomEntity>> = opportunitiesDao.get()

    override fun clear(): Completable = opportunitiesDao.clear()
}
