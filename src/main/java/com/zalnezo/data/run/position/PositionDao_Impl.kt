/*
 * Runs each PositionDao operation against the Room database by handing a block to an RxRoom
 * factory, which supplies a connection when the returned Completable, Single or Flowable is
 * subscribed. Inserts go through one adapter that binds a Position's ten fields to positional
 * parameters. Reads prepare the SELECT, bind the exercise id, look up column indexes once and then
 * step row by row, turning SQL NULLs, the Long timestamp and the integer pause flag back into
 * Position fields. Every prepared statement is closed in a finally block, so a row that throws
 * still releases it.
 */
package com.zalnezo.data.run.position

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.database.converter.DateTypeConverter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:annotation", "ktlint:standard:argument-list-wrapping", "ktlint:standard:discouraged-comment-location")
public class PositionDao_Impl(
    __db: RoomDatabase,
) : PositionDao {
  private val __db: RoomDatabase

  /**
   * Converts between Date and the Long kept in the timestamp column; it is used by both the insert
   * binding and the row reading.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Built once in init and reused for every insert call.
   */
  private val __insertAdapterOfPosition: EntityInsertAdapter<Position>

  init {
    this.__db = __db
    this.__insertAdapterOfPosition = object : EntityInsertAdapter<Position>() {
      // The column order here fixes the parameter indexes 1 to 10 that bind uses, so adding a
      // column means changing both in step.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `positions` (`id`,`lat`,`lng`,`speed`,`height`,`accuracyX`,`accuracyY`,`timestamp`,`isPaused`,`completedExerciseId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Position) {
        statement.bindText(1, entity.id)
        statement.bindDouble(2, entity.lat)
        statement.bindDouble(3, entity.lng)
        statement.bindDouble(4, entity.speed)
        statement.bindDouble(5, entity.height)
        statement.bindDouble(6, entity.accuracyX)
        // A null accuracyY is stored as SQL NULL, while the -1.0 that fromLocation sets below API
        // 26 is stored as an ordinary number.
        val _tmpAccuracyY: Double? = entity.accuracyY
        if (_tmpAccuracyY == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpAccuracyY)
        }
        // If the converter returns null the column is bound NULL, and the read path then rejects
        // that row.
        val _tmp: Long? = __dateTypeConverter.toLong(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp)
        }
        val _tmpIsPaused: Boolean? = entity.isPaused
        // The nullable flag is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL.
        val _tmp_1: Int? = if (_tmpIsPaused == null) null else if (_tmpIsPaused) 1 else 0
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_1.toLong())
        }
        val _tmpCompletedExerciseId: String? = entity.completedExerciseId
        if (_tmpCompletedExerciseId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCompletedExerciseId)
        }
      }
    }
  }

  /**
   * Every Position in the vararg is written through the same adapter call; an empty vararg writes
   * nothing and simply completes.
   */
  public override fun insert(vararg position: Position): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
        __insertAdapterOfPosition.insert(_connection, position)
      }

  /**
   * Emits one list of all positions linked to the exercise id, or an empty list when none match;
   * the query has no ORDER BY, so the row order is not guaranteed.
   */
  public override fun getPositionsForExercise(completedExerciseId: String): Single<List<Position>> {
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM positions WHERE completedExerciseId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Index 1 is the only placeholder in the query, the completedExerciseId filter.
        _stmt.bindText(_argIndex, completedExerciseId)
        // Columns are found by name before stepping, so the order of SELECT * does not matter; a
        // missing column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfAccuracyX: Int = getColumnIndexOrThrow(_stmt, "accuracyX")
        val _columnIndexOfAccuracyY: Int = getColumnIndexOrThrow(_stmt, "accuracyY")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPaused: Int = getColumnIndexOrThrow(_stmt, "isPaused")
        val _columnIndexOfCompletedExerciseId: Int = getColumnIndexOrThrow(_stmt,
            "completedExerciseId")
        val _result: MutableList<Position> = mutableListOf()
        // step returns true once for each matching row and false when the rows run out.
        while (_stmt.step()) {
          val _item: Position
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfLng)
          val _tmpSpeed: Double
          _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed)
          val _tmpHeight: Double
          _tmpHeight = _stmt.getDouble(_columnIndexOfHeight)
          val _tmpAccuracyX: Double
          _tmpAccuracyX = _stmt.getDouble(_columnIndexOfAccuracyX)
          val _tmpAccuracyY: Double?
          if (_stmt.isNull(_columnIndexOfAccuracyY)) {
            _tmpAccuracyY = null
          } else {
            _tmpAccuracyY = _stmt.getDouble(_columnIndexOfAccuracyY)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpTimestamp: Date?
          _tmpTimestamp = __dateTypeConverter.toDate(_tmp)
          // Position.timestamp cannot be null, so a single row with a NULL timestamp throws
          // IllegalStateException and aborts the whole read.
          if (_tmpTimestamp == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsPaused)) {
            _tmp_1 = null
          } else {
            // Any nonzero stored value counts as paused: for example 1 gives true, 2 gives true
            // and 0 gives false.
            _tmp_1 = _stmt.getLong(_columnIndexOfIsPaused).toInt()
          }
          val _tmpIsPaused: Boolean?
          _tmpIsPaused = if (_tmp_1 == null) null else _tmp_1 != 0
          val _tmpCompletedExerciseId: String?
          if (_stmt.isNull(_columnIndexOfCompletedExerciseId)) {
            _tmpCompletedExerciseId = null
          } else {
            _tmpCompletedExerciseId = _stmt.getText(_columnIndexOfCompletedExerciseId)
          }
          // watchAt is not a column, so every Position built here has it at its default false.
          _item =
              Position(_tmpId,_tmpLat,_tmpLng,_tmpSpeed,_tmpHeight,_tmpAccuracyX,_tmpAccuracyY,_tmpTimestamp,_tmpIsPaused,_tmpCompletedExerciseId)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when a row throws partway through, so the statement is never left open.
        _stmt.close()
      }
    }
  }

  public override fun getPositionUpdatesForExercise(completedExerciseId: String):
      Flowable<List<Position>> {
    // Runs the same query again whenever the positions table changes and emits the new full list;
    // changes to other tables do not start a new query.
    return RxRoom.createFlowable(__db, false, arrayOf("positions")) { _connection ->
      val _sql: String = "SELECT * FROM positions WHERE completedExerciseId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, completedExerciseId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfAccuracyX: Int = getColumnIndexOrThrow(_stmt, "accuracyX")
        val _columnIndexOfAccuracyY: Int = getColumnIndexOrThrow(_stmt, "accuracyY")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsPaused: Int = getColumnIndexOrThrow(_stmt, "isPaused")
        val _columnIndexOfCompletedExerciseId: Int = getColumnIndexOrThrow(_stmt,
            "completedExerciseId")
        val _result: MutableList<Position> = mutableListOf()
        while (_stmt.step()) {
          val _item: Position
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfLng)
          val _tmpSpeed: Double
          _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed)
          val _tmpHeight: Double
          _tmpHeight = _stmt.getDouble(_columnIndexOfHeight)
          val _tmpAccuracyX: Double
          _tmpAccuracyX = _stmt.getDouble(_columnIndexOfAccuracyX)
          val _tmpAccuracyY: Double?
          if (_stmt.isNull(_columnIndexOfAccuracyY)) {
            _tmpAccuracyY = null
          } else {
            _tmpAccuracyY = _stmt.getDouble(_columnIndexOfAccuracyY)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpTimestamp: Date?
          _tmpTimestamp = __dateTypeConverter.toDate(_tmp)
          if (_tmpTimestamp == null) {
            // The same NULL timestamp rule as in getPositionsForExercise: one bad row throws
            // instead of being skipped.
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsPaused)) {
            _tmp_1 = null
          } else {
            // Same reading as the single query: 0 means false and any other value means true.
            _tmp_1 = _stmt.getLong(_columnIndexOfIsPaused).toInt()
          }
          val _tmpIsPaused: Boolean?
          _tmpIsPaused = if (_tmp_1 == null) null else _tmp_1 != 0
          val _tmpCompletedExerciseId: String?
          if (_stmt.isNull(_columnIndexOfCompletedExerciseId)) {
            _tmpCompletedExerciseId = null
          } else {
            _tmpCompletedExerciseId = _stmt.getText(_columnIndexOfCompletedExerciseId)
          }
          _item =
              Position(_tmpId,_tmpLat,_tmpLng,_tmpSpeed,_tmpHeight,_tmpAccuracyX,_tmpAccuracyY,_tmpTimestamp,_tmpIsPaused,_tmpCompletedExerciseId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByExerciseId(completedExerciseId: String): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM positions WHERE completedExerciseId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, completedExerciseId)
          // A single step runs the DELETE; when no row matches, nothing is removed and the
          // Completable still completes.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * Removes every stored position for all exercises. The foreign key cascade only runs from
   * CompletedExercise down to positions, so deleting here leaves exercises in place.
   */
  public override fun clear(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM positions"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because DateTypeConverter is created directly in this class rather than supplied from
     * outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
