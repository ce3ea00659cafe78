/*
 * Room DAO that stores content block leaderboard items and reads back the items tied to one block.
 */
package com.zalnezo.data.contentcards.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface ContentBlocksLeaderboardDao {

    /**
     * A conflicting primary key replaces the stored row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg blocks: ContentBlockLeaderboardItem): Completable

    /**
     * Matches on the blockId column, so items must carry their parent block's id.
     */
    @Query("SELECT * FROM content_card_blocks_leaderboard WHERE blockId = :blockId")
    fun getLeaderboardForBlockId(blockId: String): Maybe<List<ContentBlockLeaderboardItem>>
}
