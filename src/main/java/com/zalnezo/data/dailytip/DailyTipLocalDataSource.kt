/*
 * Keeps a fixed set of app-tour daily tips in the Room table and serves them as domain models.
 * Each public read first runs setup(), which seeds the table from the static list when it has no
 * rows, then queries the DAO. read stamps a read date on a tip, and getLatestUnread uses those
 * dates to release tips one at a time, a week apart. The static items are built lazily from the
 * application context, so resources are resolved only on first use.
 */
package com.zalnezo.data.dailytip

import android.content.Context
import androidx.room.EmptyResultSetException
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.getUri
import com.zalnezo.R
import com.zalnezo.data.dailytip.models.DailyTipGroupType
import com.zalnezo.data.dailytip.models.DailyTipItemDomainModel
import com.zalnezo.data.dailytip.models.DailyTipItemRoomEntity
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import com.zalnezo.shared.R as SharedR

@Singleton
class DailyTipLocalDataSource @Inject constructor(
    private val dao: DailyTipDao,
    val context: Context
) {
    companion object {
        /**
         * Lazy, so the string and drawable lookups through applicationContext run only when the
         * item is first needed.
         */
        val BATTERY_OPTIMIZATIONS by lazy {
            dailyTipItem(
                "battery-optimizations",
                SharedR.string.dailyTip_battery_optimizations,
                R.drawable.dailytip_ignite_your_run
            )
        }

        /**
         * The same slug-based URL serves as the opportunity id and as detailURL; type defaults to
         * APP_TOUR, the only type get() returns.
         */
        private fun dailyTipItem(
            slug: String,
            title: Int,
            cover: Int,
            type: DailyTipGroupType = DailyTipGroupType.APP_TOUR
        ): DailyTipItemDomainModel {
            return DailyTipItemDomainModel(
                data = OpportunityDomainModel(
                    id = "https://content.example/help/$slug",
                    title = applicationContext.getString(title),
                    description = "",
                    coverImageUrl = getUri(applicationContext.resources, cover).toString(),
                    type = OpportunityType.DAILY_TIP
                ),
                detailURL = "https://content.example/help/$slug",
                dailyTipType = type
            )
        }

        /**
         * 1000 * 60 * 60 * 24 * 7 = 604,800,000 milliseconds, one week, which still fits in an
         * Int.
         */
        private const val oneWeekOffset = 1000 * 60 * 60 * 24 * 7
    }

    private val dailyTips: List<DailyTipItemDomainModel> by lazy {
        listOf(
            BATTERY_OPTIMIZATIONS
        )
    }

    /**
     * Seeds only when the table has no rows at all, so adding an entry to dailyTips does not reach
     * a table that already holds rows; errors other than EmptyResultSetException are rethrown.
     */
    private fun setup(): Completable = dao.get()
        .flatMapCompletable { items ->
            if (items.isEmpty()) {
                insertStaticItems()
            } else {
                Completable.complete()
            }
        }
        .onErrorResumeNext { error ->
            if (error is EmptyResultSetException) {
                insertStaticItems()
            } else {
                throw error
            }
        }

    /**
     * Converts every static tip to a Room entity and inserts them all in one vararg call.
     */
    private fun insertStaticItems(): Completable = dailyTips
        .map(DailyTipItemRoomEntity::fromDomainModel)
        .toTypedArray()
        .let { items -> dao.insert(*items) }

    /**
     * Keeps an existing readDate, so reading a tip again does not restart its one-week timer.
     */
    fun read(dailyTipItem: DailyTipItemDomainModel): Completable {
        val updatedItem = dailyTipItem.copy(
            readDate = dailyTipItem.readDate ?: Date()
        )
        return dao.update(DailyTipItemRoomEntity.fromDomainModel(updatedItem))
    }

    // The first unread tip is released once the previous one was read more than a week ago
    fun getLatestUnread(): Single<DailyTipItemDomainModel> {
        // get() already returns only APP_TOUR items, so the filtered index lines up with
        // items[index - 1]. The first unread tip is returned if it is first, or if its predecessor
        // was read over a week ago. For example, a predecessor read 8 days ago releases it, while
        // one read 3 days ago does not. Any later unread tip has an unread predecessor and cannot
        // qualify either.
        return get()
            .flatMap { items ->
                items.filter { it.dailyTipType == DailyTipGroupType.APP_TOUR }
                    .forEachIndexed { index, dailyTipItem ->
                        if (dailyTipItem.readDate == null) {
                            if (index > 0) {
                                val prevItem = items[index - 1]
                                if (prevItem.readDate != null && (Date().time - prevItem.readDate.time) > oneWeekOffset) {
                                    return@flatMap Single.just(dailyTipItem)
                                }
                            } else {
                                return@flatMap Single.just(dailyTipItem)
                            }
                        }
                    }

                // Reached when every tip is read, or when the next unread tip's predecessor was
                // read less than a week ago.
                return@flatMap Single.error(NoDailyTipThrowable())
            }
    }

    class NoDailyTipThrowable : Throwable("No next daily item available")

    /**
     * setup() must finish first so an empty table is seeded before the query runs; rows of other
     * group types are dropped after mapping.
     */
    fun get(): Single<List<DailyTipItemDomainModel>> = setup()
        .andThen(dao.get())
        .map { list ->
            list.map(DailyTipItemRoomEntity::toDomainModel)
                .filter {
                    it.dailyTipType == DailyTipGroupType.APP_TOUR
                }
        }

    fun get(id: String, detailUrl: String?): Single<DailyTipItemDomainModel> = setup()
        .andThen(getSpecificWithFallback(id, detailUrl))
        .map { it.toDomainModel() }

    /**
     * A missing row under id is retried once under detailUrl when that is non-blank; a null or
     * blank detailUrl, or any other error, is rethrown.
     */
    private fun getSpecificWithFallback(id: String, detailUrl: String?): Single<DailyTipItemRoomEntity> {
        return dao.getSpecific(id)
            .onErrorResumeNext { error ->
                if (error is EmptyResultSetException && detailUrl.isNullOrBlank().not()) {
                    dao.getSpecific(detailUrl!!)
                } else {
                    throw error
                }
            }
    }
}
