/*
 * Declares the Room operations on the recent_music table: an insert that replaces rows, a
 * newest-first listing, a lookup by id, and a delete of every row.
 */
package com.zalnezo.data.music.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalnezo.data.music.model.PlaylistInfo
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
abstract class RecentMusicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: PlaylistInfo): Completable

    @Query("SELECT * FROM recent_music ORDER BY recentTime DESC")
    abstract fun get(): Flowable<List<PlaylistInfo>>

    /**
     * Emits a list rather than a single row, so a missing id produces an empty list instead of no
     * emission.
     */
    @Query("SELECT * FROM recent_music WHERE id = :id")
    abstract fun get(id: String): Flowable<List<PlaylistInfo>>

    @Query("DELETE FROM recent_music")
    abstract fun clear(): Completable
}
