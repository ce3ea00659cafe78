/*
 * Room DAO for the dailytip_item table, with inserts and updates as Completables and reads as
 * Singles sorted by item_id ascending.
 */
package com.zalnezo.data.dailytip

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalnezo.data.dailytip.models.DailyTipGroupType
import com.zalnezo.data.dailytip.models.DailyTipItemRoomEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DailyTipDao {

    @Insert
    fun insert(vararg dailyTipItem: DailyTipItemRoomEntity): Completable

    @Update
    fun update(dailyTipItem: DailyTipItemRoomEntity): Completable

    /**
     * A list query with no rows emits an empty list rather than an error.
     */
    @Query("SELECT * FROM dailytip_item ORDER BY item_id ASC")
    fun get(): Single<List<DailyTipItemRoomEntity>>

    @Query("SELECT * FROM dailytip_item WHERE daily_item_type = :dailyTipType ORDER BY item_id ASC")
    fun getByType(dailyTipType: DailyTipGroupType): Single<List<DailyTipItemRoomEntity>>

    /**
     * With a single-row Single, Room signals a missing row as EmptyResultSetException, which the
     * local data source catches to try a fallback key.
     */
    @Query("SELECT * FROM dailytip_item WHERE item_id = :id LIMIT 1")
    fun getSpecific(id: String): Single<DailyTipItemRoomEntity>
}
