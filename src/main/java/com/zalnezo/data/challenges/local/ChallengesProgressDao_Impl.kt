/*
 * Implements ChallengesProgressDao by preparing SQLite statements directly on a Room connection.
 * Writes go through RxRoom.createCompletable inside a write transaction, and reads go through
 * RxRoom.createSingle as read-only work, so each statement runs when the returned Completable or
 * Single is subscribed. The insert and delete adapters are built once in init and reused on every
 * call. The three read methods share one row-mapping pattern: they look up column indices by name,
 * then turn each row into a ChallengeProgress, reading nullable columns as null and passing the
 * date column through DateTypeConverter.
 */
package com.zalnezo.data.challenges.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.database.converter.DateTypeConverter

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ChallengesProgressDao_Impl(
  __db: RoomDatabase,
) : ChallengesProgressDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChallengeProgress: EntityInsertAdapter<ChallengeProgress>

  private val __deleteAdapterOfChallengeProgress: EntityDeleteOrUpdateAdapter<ChallengeProgress>

  /**
   * Converts between Date and the Long kept in the date column, both when binding inserts and when
   * reading rows back.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfChallengeProgress = object : EntityInsertAdapter<ChallengeProgress>() {
      // INSERT OR REPLACE overwrites an existing row with the same key instead of failing.
      // nullif(?, 0) turns an id of 0 into NULL, so id 0 is written as NULL while id 7 is written
      // as 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `challenge_progress` (`id`,`completed`,`total`,`unit`,`date`,`description`,`challengeId`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Binds the fields to the seven placeholders in column order, starting at index 1. A null
      // field is bound as SQL NULL because the typed bind calls take non-null values only.
      protected override fun bind(statement: SQLiteStatement, entity: ChallengeProgress) {
        // The Int id is widened to Long, and a value of 0 then reaches nullif and becomes NULL.
        statement.bindLong(1, entity.id.toLong())
        val _tmpCompleted: Double? = entity.completed
        if (_tmpCompleted == null) {
          statement.bindNull(2)
        } else {
          statement.bindDouble(2, _tmpCompleted)
        }
        val _tmpTotal: Double? = entity.total
        if (_tmpTotal == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpTotal)
        }
        val _tmpUnit: String? = entity.unit
        if (_tmpUnit == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUnit)
        }
        // The Date is converted to a Long before binding, and a null result from the converter
        // stores NULL.
        val _tmpDate: Long? = __dateTypeConverter.toLong(entity.date)
        if (_tmpDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDate)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        val _tmpChallengeId: String? = entity.challengeId
        if (_tmpChallengeId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpChallengeId)
        }
      }
    }
    // Deletes match on id alone, so any ChallengeProgress carrying the same id removes the stored
    // row, whatever its other fields hold.
    this.__deleteAdapterOfChallengeProgress = object : EntityDeleteOrUpdateAdapter<ChallengeProgress>() {
      protected override fun createQuery(): String =
          "DELETE FROM `challenge_progress` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChallengeProgress) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Runs in a write transaction (read-only false, transaction true). The adapter executes its
   * statement once for each element of the vararg array, so an empty array writes nothing.
   */
  public override fun insert(vararg event: ChallengeProgress): Completable {
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      __insertAdapterOfChallengeProgress.insert(_connection, event)
      Unit
    }
  }

  /**
   * Uses the same write setup as insert: the delete adapter binds only the entity's id and runs
   * the DELETE.
   */
  public override fun delete(event: ChallengeProgress): Completable {
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      __deleteAdapterOfChallengeProgress.handle(_connection, event)
      Unit
    }
  }

  /**
   * Reads every progress row in a read-only block without a transaction and returns them as a
   * list, which is empty when the table has no rows.
   */
  public override fun get(): Single<List<ChallengeProgress>> {
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM challenge_progress"
      // use closes the prepared statement when the block ends, even if mapping a row throws.
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfChallengeId: Int = getColumnIndexOrThrow(_stmt, "challengeId")
        val _result: MutableList<ChallengeProgress> = mutableListOf()
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: ChallengeProgress
          val _tmpId: Int
          // id is read as a 64-bit integer and narrowed to Int to fit the Int field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCompleted: Double?
          if (_stmt.isNull(_columnIndexOfCompleted)) {
            _tmpCompleted = null
          } else {
            _tmpCompleted = _stmt.getDouble(_columnIndexOfCompleted)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpUnit: String?
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
          val _tmpDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            // The date is read as a Long, with NULL kept as null, and DateTypeConverter turns it
            // back into a Date.
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          _tmpDate = __dateTypeConverter.toDate(_tmp)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpChallengeId: String?
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _tmpChallengeId = null
          } else {
            _tmpChallengeId = _stmt.getText(_columnIndexOfChallengeId)
          }
          // Arguments are passed by position in the constructor's order: id, completed, total,
          // unit, date, description, challengeId.
          _item = ChallengeProgress(_tmpId,_tmpCompleted,_tmpTotal,_tmpUnit,_tmpDate,_tmpDescription,_tmpChallengeId)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Binds the String id to the single placeholder and maps at most one row.
   */
  public override fun get(id: String): Single<ChallengeProgress> {
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM challenge_progress WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Placeholders are 1-based, so the only argument goes at index 1.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfChallengeId: Int = getColumnIndexOrThrow(_stmt, "challengeId")
        val _result: ChallengeProgress?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCompleted: Double?
          if (_stmt.isNull(_columnIndexOfCompleted)) {
            _tmpCompleted = null
          } else {
            _tmpCompleted = _stmt.getDouble(_columnIndexOfCompleted)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpUnit: String?
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
          val _tmpDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          _tmpDate = __dateTypeConverter.toDate(_tmp)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpChallengeId: String?
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _tmpChallengeId = null
          } else {
            _tmpChallengeId = _stmt.getText(_columnIndexOfChallengeId)
          }
          _result = ChallengeProgress(_tmpId,_tmpCompleted,_tmpTotal,_tmpUnit,_tmpDate,_tmpDescription,_tmpChallengeId)
        } else {
          // When no row matches, the block yields null instead of a ChallengeProgress.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Loads all progress rows whose challengeId equals the argument, and
   * ChallengesLocalDataSource.get calls it with a challenge's opportunity id. Rows with a NULL
   * challengeId never match, because SQL equality with NULL is never true.
   */
  public override fun getForChallenge(challengeId: String): Single<List<ChallengeProgress>> {
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM challenge_progress WHERE challengeId = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, challengeId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfChallengeId: Int = getColumnIndexOrThrow(_stmt, "challengeId")
        val _result: MutableList<ChallengeProgress> = mutableListOf()
        // Each row is mapped exactly as in get(), so a change to the table's columns has to be
        // made in all three read methods.
        while (_stmt.step()) {
          val _item: ChallengeProgress
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCompleted: Double?
          if (_stmt.isNull(_columnIndexOfCompleted)) {
            _tmpCompleted = null
          } else {
            _tmpCompleted = _stmt.getDouble(_columnIndexOfCompleted)
          }
          val _tmpTotal: Double?
          if (_stmt.isNull(_columnIndexOfTotal)) {
            _tmpTotal = null
          } else {
            _tmpTotal = _stmt.getDouble(_columnIndexOfTotal)
          }
          val _tmpUnit: String?
          if (_stmt.isNull(_columnIndexOfUnit)) {
            _tmpUnit = null
          } else {
            _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          }
          val _tmpDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          _tmpDate = __dateTypeConverter.toDate(_tmp)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpChallengeId: String?
          if (_stmt.isNull(_columnIndexOfChallengeId)) {
            _tmpChallengeId = null
          } else {
            _tmpChallengeId = _stmt.getText(_columnIndexOfChallengeId)
          }
          _item = ChallengeProgress(_tmpId,_tmpCompleted,_tmpTotal,_tmpUnit,_tmpDate,_tmpDescription,_tmpChallengeId)
          _result.add(_item)
        }
        // Returns an empty list when no row has this challengeId.
        _result
      }
    }
  }

  /**
   * Deletes every progress row in a write transaction, whatever challenge the rows belong to.
   */
  public override fun clear(): Completable {
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM challenge_progress"
      // A DELETE returns no rows, so a single step executes it fully.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
      Unit
    }
  }

  public companion object {
    /**
     * No converters have to be supplied from outside: the only one used, DateTypeConverter, is
     * created by this class itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
