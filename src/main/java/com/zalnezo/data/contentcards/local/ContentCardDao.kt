/*
 * Declares Room operations on the content_cards table, each returned as an RxJava Completable or
 * Single that does its work when subscribed.
 */
package com.zalnezo.data.contentcards.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalnezo.data.contentcards.models.ContentCardRoomEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ContentCardDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: ContentCardRoomEntity): Completable

    /**
     * REPLACE settles conflicts raised by the update, while a card whose key has no row changes
     * nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(event: ContentCardRoomEntity): Completable

    @Delete
    fun delete(event: ContentCardRoomEntity): Completable

    /**
     * Room's Single fails rather than emitting when no card has this id.
     */
    @Query("SELECT * FROM content_cards WHERE id = :id")
    fun get(id: String): Single<ContentCardRoomEntity>

    @Query("SELECT * FROM content_cards")
    fun get(): Single<List<ContentCardRoomEntity>>

    @Query("DELETE FROM content_cards")
    fun clear(): Completable
}
