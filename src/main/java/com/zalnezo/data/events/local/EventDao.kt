/*
 * Room DAO for the events table, returning RxJava types so reads and writes run as deferred
 * streams.
 */
package com.zalnezo.data.events.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalnezo.data.events.models.EventRoomEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface EventDao {

    @Query("SELECT * FROM events")
    fun get(): Single<List<EventRoomEntity>>

    /**
     * As a Single query, it errors rather than emitting null when no row matches the id.
     */
    @Query("SELECT * FROM events where id = :id")
    fun get(id: String): Single<EventRoomEntity>

    /**
     * REPLACE overwrites a conflicting row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: EventRoomEntity): Completable

    @Update
    fun update(event: EventRoomEntity): Completable

    @Delete
    fun delete(event: EventRoomEntity): Completable

    @Query("DELETE FROM events")
    fun clear(): Completable

}
