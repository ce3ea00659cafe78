/*
 * Room DAO that stores content card blocks and reads back all blocks belonging to one card.
 */
package com.zalnezo.data.contentcards.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalnezo.data.contentcards.models.BaseContentBlock
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface ContentBlocksDao {

    /**
     * A row with an existing primary key is replaced, so re-saving a block overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg blocks: BaseContentBlock): Completable

    /**
     * The query has no ORDER BY, so row order is not guaranteed.
     */
    @Query("SELECT * FROM content_card_blocks WHERE cardId = :cardId")
    fun getBlocksForCard(cardId: String): Maybe<List<BaseContentBlock>>
}
