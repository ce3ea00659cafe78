/*
 * Facade that forwards daily-tip reads and read marking to the local data source.
 */
package com.zalnezo.data.dailytip

import com.zalnezo.data.dailytip.models.DailyTipItemDomainModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DailyTipRepository @Inject constructor(
    private val localDataSource: DailyTipLocalDataSource,
    private val promotionsApi: PromotionsApi
) {
    fun get(): Single<List<DailyTipItemDomainModel>> = localDataSource.get()

    fun get(id: String, detailUrl: String?): Single<DailyTipItemDomainModel> = localDataSource.get(id, detailUrl)

    fun getLatestUnread(): Single<DailyTipItemDomainModel> = localDataSource.getLatestUnread()

    /**
     * Overwrites isParticipating with the argument before marking the tip read, so callers that
     * omit it store false even if the item held true.
     */
    fun read(dailyTipItem: DailyTipItemDomainModel, isParticipating: Boolean = false): Completable =
        localDataSource.read(dailyTipItem.copy(isParticipating = isParticipating))
}
