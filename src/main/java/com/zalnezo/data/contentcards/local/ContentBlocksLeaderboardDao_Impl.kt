/*
 * Stores and reads rows of the content_card_blocks_leaderboard table through Room's connection
 * API, exposing each operation as an RxJava type. One insert adapter, built once in the
 * constructor, binds an item's thirteen fields into an insert-or-replace statement. The read query
 * maps every row matching a blockId back into an item. Both directions pass the sex field through
 * the same converter instance, and the column order in the insert SQL must stay in step with the
 * bind indices.
 */
package com.zalnezo.data.contentcards.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.SexTypeConverter

import io.reactivex.Completable
import io.reactivex.Maybe

import kotlin.reflect.KClass

/**
 * Implements ContentBlocksLeaderboardDao on the RoomDatabase passed in; the converter and the
 * insert adapter are created once per instance and reused for every call.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RedundantVisibilityModifier")
public class ContentBlocksLeaderboardDao_Impl(
  __db: RoomDatabase,
) : ContentBlocksLeaderboardDao {
  private val __db: RoomDatabase

  /**
   * Turns Sex values to and from the text held in the sex column, for both bind and the read loop.
   */
  private val __sexTypeConverter: SexTypeConverter =
      SexTypeConverter()

  private val __insertAdapterOfContentBlockLeaderboardItem:
      EntityInsertAdapter<ContentBlockLeaderboardItem>
  init {
    this.__db = __db
    this.__insertAdapterOfContentBlockLeaderboardItem = object :
        EntityInsertAdapter<ContentBlockLeaderboardItem>() {
      // Placeholders are 1-based and follow the column list, so id is 1 and blockId is 13; adding
      // a column means changing this list, the question marks and every bind index together. OR
      // REPLACE deletes a row that conflicts on a unique or primary key and then writes the new
      // one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `content_card_blocks_leaderboard` (`id`,`rank`,`name`,`isPrivate`,`userId`,`text`,`sex`,`profileImageUrl`,`score`,`distance`,`duration`,`type`,`blockId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ContentBlockLeaderboardItem) {
        statement.bindText(1, entity.id)
        val _tmpRank: Int? = entity.rank
        // Each nullable field binds SQL NULL when absent, because the bind calls take non-null
        // values; the same pattern repeats below.
        if (_tmpRank == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpRank.toLong())
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        val _tmp: Int = if (entity.isPrivate) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUserId)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpText)
        }
        val _tmpSex: Sex? = entity.sex
        // Sex goes through the converter first, so a null from the converter, not only a null sex,
        // leaves the column NULL.
        val _tmp_1: String? = __sexTypeConverter.toString(_tmpSex)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        val _tmpProfileImageUrl: String? = entity.profileImageUrl
        if (_tmpProfileImageUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpProfileImageUrl)
        }
        val _tmpScore: Int? = entity.score
        if (_tmpScore == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpScore.toLong())
        }
        val _tmpDistance: Double? = entity.distance
        if (_tmpDistance == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpDistance)
        }
        val _tmpDuration: Double? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpDuration)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpType)
        }
        val _tmpBlockId: String? = entity.blockId
        if (_tmpBlockId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBlockId)
        }
      }
    }
  }



  /**
   * All items in blocks go through the adapter in a single call.
   */
  public override fun insert(vararg blocks: ContentBlockLeaderboardItem): Completable {
    // false marks the work as a write and true runs it in a transaction, so a multi-item insert
    // commits together or not at all.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfContentBlockLeaderboardItem.insert(_connection, blocks)
    }
  }

  public override fun getLeaderboardForBlockId(blockId: String):
      Maybe<List<ContentBlockLeaderboardItem>> {
    // SELECT * gives no fixed column positions, which is why the indices are looked up by name
    // below.
    val _sql: String = "SELECT * FROM content_card_blocks_leaderboard WHERE blockId = ?"
    // Runs as a read-only call without a transaction; the value the block returns is what the
    // Maybe emits.
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, blockId)
        // Each index is resolved once before stepping, and a missing column throws rather than
        // reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsPrivate: Int = getColumnIndexOrThrow(_stmt, "isPrivate")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "profileImageUrl")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfBlockId: Int = getColumnIndexOrThrow(_stmt, "blockId")
        // Starts empty, so a blockId with no rows yields an empty list rather than null.
        val _result: MutableList<ContentBlockLeaderboardItem> = mutableListOf()
        // step moves to the next row on each call and returns false after the last one.
        while (_stmt.step()) {
          val _item: ContentBlockLeaderboardItem
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRank: Int?
          if (_stmt.isNull(_columnIndexOfRank)) {
            _tmpRank = null
          } else {
            // Integers come back as Long and are narrowed with toInt, which keeps only the low 32
            // bits of larger values.
            _tmpRank = _stmt.getLong(_columnIndexOfRank).toInt()
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpIsPrivate: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsPrivate).toInt()
          // No null check here: 0 reads as false, and any other integer, such as 2, reads as true.
          _tmpIsPrivate = _tmp != 0
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpSex: Sex?
          _tmpSex = __sexTypeConverter.toSex(if (_stmt.isNull(_columnIndexOfSex)) null else _stmt.getText(_columnIndexOfSex))
          val _tmpProfileImageUrl: String?
          if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
            _tmpProfileImageUrl = null
          } else {
            _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl)
          }
          val _tmpScore: Int?
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
          }
          val _tmpDistance: Double?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          }
          val _tmpDuration: Double?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpBlockId: String?
          if (_stmt.isNull(_columnIndexOfBlockId)) {
            _tmpBlockId = null
          } else {
            _tmpBlockId = _stmt.getText(_columnIndexOfBlockId)
          }
          _item = ContentBlockLeaderboardItem(id = _tmpId, rank = _tmpRank, name = _tmpName,
              isPrivate = _tmpIsPrivate, userId = _tmpUserId, text = _tmpText, sex = _tmpSex,
              profileImageUrl = _tmpProfileImageUrl, score = _tmpScore, distance = _tmpDistance,
              duration = _tmpDuration, type = _tmpType, blockId = _tmpBlockId)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row read
        // throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no converter classes; the sex converter this class uses is created in its own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
