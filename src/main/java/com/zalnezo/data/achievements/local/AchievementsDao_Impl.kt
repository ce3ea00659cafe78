/*
 * Implements AchievementsDao on a RoomDatabase by mapping each Achievement property to a column of
 * the achievements table and back. Writes use two adapters built once in init: an
 * insert-or-replace that binds eight parameters, and a delete keyed on id. Reads prepare a SELECT,
 * resolve column indexes by name and build one Achievement per row. The Rx methods wrap their work
 * with RxRoom, so nothing runs until subscription; the blocking methods run at once on the
 * caller's thread through performBlocking.
 */
package com.zalnezo.data.achievements.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.database.converter.DateTypeConverter
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class AchievementsDao_Impl (
  __db: RoomDatabase,
) : AchievementsDao {
  private val __db: RoomDatabase

  /**
   * Binds positions 1 to 8 in the same column order as its INSERT statement, so the bind indexes
   * and the column list must change together.
   */
  private val __insertAdapterOfAchievement: EntityInsertAdapter<Achievement>

  /**
   * Created once in init and shared by writes and reads, so achievedAt goes through the same
   * Date-to-Long mapping both ways.
   */
  private val __dateTypeConverter: DateTypeConverter

  private val __deleteAdapterOfAchievement: EntityDeleteOrUpdateAdapter<Achievement>
  init {
    this.__db = __db
    __dateTypeConverter = DateTypeConverter()
    this.__insertAdapterOfAchievement = object : EntityInsertAdapter<Achievement>() {
      // OR REPLACE makes an Achievement whose id already exists overwrite the whole stored row
      // rather than fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `achievements` (`id`,`statusString`,`url`,`badgeImageUrl`,`badgeTitle`,`achievedAt`,`challengeId`,`challengeName`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Achievement) {
        // id is bound with no null branch, unlike the seven other columns.
        statement.bindText(1, entity.id)
        val _tmpStatusString: String? = entity.statusString
        // A null property binds SQL NULL, so replacing a row clears that column rather than
        // keeping the stored value.
        if (_tmpStatusString == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpStatusString)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        val _tmpBadgeImageUrl: String? = entity.badgeImageUrl
        if (_tmpBadgeImageUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBadgeImageUrl)
        }
        val _tmpBadgeTitle: String? = entity.badgeTitle
        if (_tmpBadgeTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBadgeTitle)
        }
        val _tmp: java.util.Date? = entity.achievedAt
        // The Date becomes epoch-style Long storage only through the converter; if the converter
        // returns null, position 6 gets NULL.
        val _tmp_1: Long? = __dateTypeConverter.toLong(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
        val _tmpChallengeId: String? = entity.challengeId
        if (_tmpChallengeId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpChallengeId)
        }
        val _tmpChallengeName: String? = entity.challengeName
        if (_tmpChallengeName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpChallengeName)
        }
      }
    }
    // Deletes achievements by their id; the delete adapter matches on id only.
    this.__deleteAdapterOfAchievement = object : EntityDeleteOrUpdateAdapter<Achievement>() {
      protected override fun createQuery(): String = "DELETE FROM `achievements` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Achievement) {
        statement.bindText(1, entity.id)
      }
    }
  }

  public override fun insert(vararg data: Achievement): Completable {
    // The flags mark this as a write run in a transaction. The block returns null because a
    // Completable carries no value.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfAchievement.insert(_connection, data)
      null
    }
  }

  /**
   * Runs the same insert immediately and blocks the calling thread until it finishes.
   */
  public override fun blockingInsert(vararg data: Achievement): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAchievement.insert(_connection, data)
  }

  public override fun delete(data: Achievement): Completable {
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      __deleteAdapterOfAchievement.handle(_connection, data)
      null
    }
  }

  /**
   * Runs the interface's body, a clear followed by an insert, inside one write transaction, so an
   * insert failure also rolls back the clear.
   */
  public override fun addAllTransaction(`data`: List<Achievement>): Unit = performBlocking(__db, false, true) { _connection ->
    super@AchievementsDao_Impl.addAllTransaction(data)
  }

  public override fun `get`(): Single<List<Achievement>> {
    val _sql: String = "SELECT * FROM achievements"
    // Read-only and outside a transaction; the query runs each time the Single is subscribed, not
    // when this method is called.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once before the row loop, so a missing column throws here
        // instead of reading the wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfBadgeImageUrl: Int = getColumnIndexOrThrow(_stmt, "badgeImageUrl")
        val _columnIndexOfBadgeTitle: Int = getColumnIndexOrThrow(_stmt, "badgeTitle")
        val _columnIndexOfAchievedAt: Int = getColumnIndexOrThrow(_stmt, "achievedAt")
        val _columnIndexOfChallengeId: Int = getColumnIndexOrThrow(_stmt, "challengeId")
        val _columnIndexOfChallengeName: Int = getColumnIndexOrThrow(_stmt, "challengeName")
        // With no rows the loop never runs and the result is an empty list rather than an error.
        val _result: MutableList<Achievement> = mutableListOf()
        while (_stmt.step()) {
          val _item: Achievement
          _item = Achievement()
          _item.id = _stmt.getText(_columnIndexOfId)
          if (_stmt.isNull(_columnIndexOfStatusString)) {
            _item.statusString = null
          } else {
            _item.statusString = _stmt.getText(_columnIndexOfStatusString)
          }
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _item.url = null
          } else {
            _item.url = _stmt.getText(_columnIndexOfUrl)
          }
          if (_stmt.isNull(_columnIndexOfBadgeImageUrl)) {
            _item.badgeImageUrl = null
          } else {
            _item.badgeImageUrl = _stmt.getText(_columnIndexOfBadgeImageUrl)
          }
          if (_stmt.isNull(_columnIndexOfBadgeTitle)) {
            _item.badgeTitle = null
          } else {
            _item.badgeTitle = _stmt.getText(_columnIndexOfBadgeTitle)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfAchievedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAchievedAt)
          }
          // A NULL column passes null to the converter, and the converter alone decides the
          // resulting Date.
          _item.achievedAt = __dateTypeConverter.toDate(_tmp)
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _item.challengeId = null
          } else {
            _item.challengeId = _stmt.getText(_columnIndexOfChallengeId)
          }
          if (_stmt.isNull(_columnIndexOfChallengeName)) {
            _item.challengeName = null
          } else {
            _item.challengeName = _stmt.getText(_columnIndexOfChallengeName)
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun `get`(id: String): Single<Achievement> {
    val _sql: String = "SELECT * FROM achievements WHERE id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id fills the only placeholder, which is parameter index 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStatusString: Int = getColumnIndexOrThrow(_stmt, "statusString")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfBadgeImageUrl: Int = getColumnIndexOrThrow(_stmt, "badgeImageUrl")
        val _columnIndexOfBadgeTitle: Int = getColumnIndexOrThrow(_stmt, "badgeTitle")
        val _columnIndexOfAchievedAt: Int = getColumnIndexOrThrow(_stmt, "achievedAt")
        val _columnIndexOfChallengeId: Int = getColumnIndexOrThrow(_stmt, "challengeId")
        val _columnIndexOfChallengeName: Int = getColumnIndexOrThrow(_stmt, "challengeName")
        val _result: Achievement?
        if (_stmt.step()) {
          val _item: Achievement = Achievement()
          _item.id = _stmt.getText(_columnIndexOfId)
          if (_stmt.isNull(_columnIndexOfStatusString)) {
            _item.statusString = null
          } else {
            _item.statusString = _stmt.getText(_columnIndexOfStatusString)
          }
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _item.url = null
          } else {
            _item.url = _stmt.getText(_columnIndexOfUrl)
          }
          if (_stmt.isNull(_columnIndexOfBadgeImageUrl)) {
            _item.badgeImageUrl = null
          } else {
            _item.badgeImageUrl = _stmt.getText(_columnIndexOfBadgeImageUrl)
          }
          if (_stmt.isNull(_columnIndexOfBadgeTitle)) {
            _item.badgeTitle = null
          } else {
            _item.badgeTitle = _stmt.getText(_columnIndexOfBadgeTitle)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfAchievedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfAchievedAt)
          }
          _item.achievedAt = __dateTypeConverter.toDate(_tmp)
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _item.challengeId = null
          } else {
            _item.challengeId = _stmt.getText(_columnIndexOfChallengeId)
          }
          if (_stmt.isNull(_columnIndexOfChallengeName)) {
            _item.challengeName = null
          } else {
            _item.challengeName = _stmt.getText(_columnIndexOfChallengeName)
          }
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM achievements"
    // Deletes every row once the Completable is subscribed; the number of deleted rows is not
    // reported.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same delete at once on the caller's thread; addAllTransaction calls it just before
   * reinserting the new list.
   */
  public override fun blockingClear(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM achievements"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The list is empty because this class constructs its own DateTypeConverter instead of
     * receiving one.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
