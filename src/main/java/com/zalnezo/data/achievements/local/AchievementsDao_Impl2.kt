package com.zalnezo.data.achievements.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.challenges.model.Achievement

/**
 * Deletes achievements by their id.
 */
internal class AchievementsDao_Impl2 : EntityDeleteOrUpdateAdapter<Achievement>() {
  /**
   * Rows are matched by id alone. The entity's other fields do not affect which row is deleted.
   */
  protected override fun createQuery(): String = "DELETE FROM `achievements` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Achievement) {
    statement.bindText(1, entity.id)
  }
}
