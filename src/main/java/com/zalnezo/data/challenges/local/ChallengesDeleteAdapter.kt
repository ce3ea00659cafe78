/*
 * Deletes one challenge row whose `id` equals the entity's opportunity id, the only value bound;
 * ChallengesDao_Impl.delete runs it through handle.
 */
package com.zalnezo.data.challenges.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.challenges.model.ChallengeRoomEntity

internal class ChallengesDeleteAdapter : EntityDeleteOrUpdateAdapter<ChallengeRoomEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `challenges` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ChallengeRoomEntity) {
    statement.bindText(1, entity.opportunity.id)
  }
}
