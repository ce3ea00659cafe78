/*
 * Assembles content cards from three DAOs: the card row, its blocks and, for leaderboard blocks,
 * their ranking rows. Reading starts with the card, then loads its blocks by card id and attaches
 * rankings block by block. Saving walks the same tree the other way, stamping parent ids onto the
 * children before writing them.
 */
package com.zalnezo.data.contentcards.local

import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
import com.zalnezo.data.contentcards.models.ContentCardBlockType
import com.zalnezo.data.contentcards.models.ContentCardDomainModel
import com.zalnezo.data.contentcards.models.ContentCardRoomEntity

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentCardLocalDataSource @Inject constructor(
    private val contentCardDao: ContentCardDao,
    private val contentBlocksDao: ContentBlocksDao,
    private val contentBlocksLeaderboardDao: ContentBlocksLeaderboardDao,
) {

    /**
     * A missing card fails the Single before any block query runs.
     */
    fun get(id: String): Single<ContentCardDomainModel> =
        contentCardDao.get(id).flatMap { card ->
            getBlocks(id).flatMap { contentBlocks ->
                Single.just(
                    card.toDomainModel().copy(contentBlocks = contentBlocks)
                )
            }
        }

    fun save(card: ContentCardDomainModel): Completable {
        val blocksToInsert = mutableListOf<BaseContentBlock>()
        val leaderboard = mutableListOf<ContentBlockLeaderboardItem>()
        // Mutates the caller's blocks and ranking items in place; a null contentBlocks leaves both
        // lists empty.
        card.contentBlocks?.forEach { block ->
            block.cardId = card.id
            block.ranking?.forEach { leaderboardItem ->
                leaderboardItem.id = "${block.id}_${leaderboardItem.userId}"
                leaderboardItem.blockId = block.id
                leaderboard.add(leaderboardItem)
            }
            blocksToInsert.add(block)
        }
        // Each insert starts only after the previous one completes, so a failed card insert skips
        // the blocks and the rankings.
        return contentCardDao.insert(ContentCardRoomEntity.fromDomainModel(card))
            .andThen(contentBlocksDao.insert(*blocksToInsert.toTypedArray()))
            .andThen(contentBlocksLeaderboardDao.insert(*leaderboard.toTypedArray()))
    }

    private fun getBlocks(cardId: String) =
        contentBlocksDao.getBlocksForCard(cardId)
            .toFlowable()
            .flatMapIterable { it }
            .flatMapSingle { block ->
                if (block.type == ContentCardBlockType.LEADERBOARD_BLOCK) {
                    getLeaderboardBlocks(block.id).flatMap {
                        block.ranking = it
                        Single.just(block)
                    }
                } else {
                    Single.just(block)
                }
            }.toList()

    private fun getLeaderboardBlocks(blockId: String) =
        contentBlocksLeaderboardDao.getLeaderboardForBlockId(blockId).toSingle()

    /**
     * Deletes the card row only; this method issues no delete for block or ranking rows.
     */
    fun remove(card: ContentCardDomainModel) =
        contentCardDao.delete(ContentCardRoomEntity.fromDomainModel(card))

    fun clear() = contentCardDao.clear()
}
