/*
 * Stores and reads workout ratings in the `workout_rating` table through Room, and exposes each
 * operation as an RxJava Completable or Single. Writes go through two adapters built once in the
 * constructor. One inserts with replace-on-conflict; the other updates the row whose
 * completedWorkoutId matches. Both bind the same nine columns, turning tags into one string and
 * the timestamp into a long through the two converter fields. The three queries each prepare a
 * statement, find column positions by name, rebuild WorkoutRating objects with the reverse
 * conversions, and close the statement on every exit path.
 */
package com.zalnezo.data.workoutfeedback.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.database.converter.DateTypeConverter
import com.zalnezo.data.workoutfeedback.models.RatingIssueTagConverter
import com.zalnezo.data.workoutfeedback.models.WorkoutRating
import com.zalnezo.data.workoutfeedback.models.WorkoutRatingTag
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import kotlin.reflect.KClass

@Suppress("DEPRECATION", "REMOVAL")
public class WorkoutRatingDao_Impl(
  __db: RoomDatabase,
) : WorkoutRatingDao() {
  /**
   * Set in init from the constructor argument. Every Rx operation below runs its block against
   * this database.
   */
  private val __db: RoomDatabase

  /**
   * One instance is shared by the insert binding, the update binding and all three readers. Tags
   * therefore round-trip through the same toStringList/fromStringList pair.
   */
  private val __ratingIssueTagConverter: RatingIssueTagConverter = RatingIssueTagConverter()

  /**
   * Maps timestamp between Date and a nullable Long in both directions. Writers call toLong and
   * readers call toDate.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Built once in init and reused by every insert call, so the SQL text and binding logic are not
   * rebuilt per call.
   */
  private val __insertAdapterOfWorkoutRating: EntityInsertAdapter<WorkoutRating>

  /**
   * Used only by update(). Its statement matches rows by completedWorkoutId, so that field decides
   * which row changes.
   */
  private val __updateAdapterOfWorkoutRating: EntityDeleteOrUpdateAdapter<WorkoutRating>
  init {
    this.__db = __db
    // Parameter positions in bind() must follow the column order in createQuery(): position 1 is
    // completedWorkoutId and position 9 is isSynced. Reordering one without the other would store
    // values in the wrong columns.
    this.__insertAdapterOfWorkoutRating = object : EntityInsertAdapter<WorkoutRating>() {
      // OR REPLACE makes a conflicting insert replace the existing row instead of failing. For
      // example, inserting a rating whose completedWorkoutId already exists removes the old row
      // and stores the new one. This holds provided that column carries a unique key, as the
      // update's WHERE clause suggests.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `workout_rating` (`completedWorkoutId`,`workoutId`,`rating`,`tags`,`comment`,`timestamp`,`deviceModel`,`deviceManufacturer`,`isSynced`) VALUES (?,?,?,?,?,?,?,?,?)"

      // completedWorkoutId, workoutId and rating are bound without null checks, so they are
      // treated as non-null. Every other column gets bindNull when its value or converted value is
      // null.
      protected override fun bind(statement: SQLiteStatement, entity: WorkoutRating) {
        statement.bindText(1, entity.completedWorkoutId)
        statement.bindText(2, entity.workoutId)
        statement.bindLong(3, entity.rating.toLong())
        val _tmp: List<WorkoutRatingTag>? = entity.tags
        // Tags are stored as a single text column. The null check below is on the converter's
        // output, so a non-null list could still be stored as NULL if the converter returns null
        // for it.
        val _tmp_1: String? = __ratingIssueTagConverter.toStringList(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmpComment: String? = entity.comment
        if (_tmpComment == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpComment)
        }
        // The Date becomes a Long here. Readers later throw if this column is NULL, so a null
        // result from toLong would produce a row that none of the three queries can read back.
        val _tmp_2: Long? = __dateTypeConverter.toLong(entity.timestamp)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2)
        }
        val _tmpDeviceModel: String? = entity.deviceModel
        if (_tmpDeviceModel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDeviceModel)
        }
        val _tmpDeviceManufacturer: String? = entity.deviceManufacturer
        if (_tmpDeviceManufacturer == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceManufacturer)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Readers treat any
        // non-zero value as true.
        val _tmp_3: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
      }
    }
    // Shares the first nine bindings with the insert adapter and adds a tenth for the WHERE
    // clause. Changes to column handling have to be made in both bind() bodies.
    this.__updateAdapterOfWorkoutRating = object : EntityDeleteOrUpdateAdapter<WorkoutRating>() {
      // OR ABORT stops the statement and reports the error when a constraint is violated. If no
      // row has the given completedWorkoutId, nothing is changed and no error is raised.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `workout_rating` SET `completedWorkoutId` = ?,`workoutId` = ?,`rating` = ?,`tags` = ?,`comment` = ?,`timestamp` = ?,`deviceModel` = ?,`deviceManufacturer` = ?,`isSynced` = ? WHERE `completedWorkoutId` = ?"

      // Positions 1 to 9 fill the SET list in the same order as the insert binding.
      protected override fun bind(statement: SQLiteStatement, entity: WorkoutRating) {
        statement.bindText(1, entity.completedWorkoutId)
        statement.bindText(2, entity.workoutId)
        statement.bindLong(3, entity.rating.toLong())
        val _tmp: List<WorkoutRatingTag>? = entity.tags
        val _tmp_1: String? = __ratingIssueTagConverter.toStringList(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmpComment: String? = entity.comment
        if (_tmpComment == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpComment)
        }
        val _tmp_2: Long? = __dateTypeConverter.toLong(entity.timestamp)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2)
        }
        val _tmpDeviceModel: String? = entity.deviceModel
        if (_tmpDeviceModel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDeviceModel)
        }
        val _tmpDeviceManufacturer: String? = entity.deviceManufacturer
        if (_tmpDeviceManufacturer == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceManufacturer)
        }
        val _tmp_3: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        // Position 10 fills `WHERE completedWorkoutId = ?`. Because the same value also goes into
        // position 1, the key column is rewritten with its current value.
        statement.bindText(10, entity.completedWorkoutId)
      }
    }
  }

  /**
   * All given ratings are written through the insert adapter in a single block. A rating that
   * collides with a stored one replaces it, as described above.
   */
  public override fun insert(vararg workoutRating: WorkoutRating): Completable {
    // The flags request a writable connection (isReadOnly = false) and run the block inside a
    // transaction (inTransaction = true). If one entity in a multi-entity call fails, the earlier
    // ones in the same call are rolled back with it.
    val _result: Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
          __insertAdapterOfWorkoutRating.insert(_connection, workoutRating)
          Unit
        }
    return _result
  }

  /**
   * Returns a Completable that completes even when zero rows matched, because the row count
   * returned by handle() is discarded.
   */
  public override fun update(workoutRating: WorkoutRating): Completable {
    // Same write flags as insert: a writable connection, with the block run inside a transaction.
    val _result: Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
          __updateAdapterOfWorkoutRating.handle(_connection, workoutRating)
          Unit
        }
    return _result
  }

  /**
   * Returns the newest rating for one workout. Several ratings can share a workoutId because rows
   * are keyed by completedWorkoutId.
   */
  public override fun getWorkoutRating(workoutId: String): Single<WorkoutRating> {
    // DESC with LIMIT 1 keeps only the latest timestamp. If two rows share that timestamp, the
    // query does not fix which one is returned.
    val _sql: String =
        "SELECT * FROM workout_rating WHERE workoutId = ? ORDER BY timestamp DESC LIMIT 1"
    // Reads use the flags isReadOnly = true and inTransaction = false, unlike the writes.
    val _result: Single<WorkoutRating> = RxRoom.createSingle(__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            // The single placeholder is position 1. The index variable exists only as a counter
            // for it.
            _stmt.bindText(_argIndex, workoutId)
            // SELECT * leaves column order to the table, so every position is looked up by name
            // once before stepping. A missing column throws here, before any row is read.
            val _columnIndexOfCompletedWorkoutId: Int =
                getColumnIndexOrThrow(_stmt, "completedWorkoutId")
            val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
            val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
            val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
            val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "deviceModel")
            val _columnIndexOfDeviceManufacturer: Int = getColumnIndexOrThrow(_stmt, "deviceManufacturer")
            val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
            // Stays null when step() finds no row. That null is what the block returns for an
            // unknown workoutId.
            val _result: WorkoutRating?
            if (_stmt.step()) {
              val _tmpCompletedWorkoutId: String
              _tmpCompletedWorkoutId = _stmt.getText(_columnIndexOfCompletedWorkoutId)
              val _tmpWorkoutId: String
              _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
              val _tmpRating: Int
              // Rating is read as a long and narrowed to Int, matching the toLong() used when it
              // was written.
              _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
              val _tmpTags: List<WorkoutRatingTag>?
              val _tmp: String?
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(_columnIndexOfTags)
              }
              // fromStringList receives null for a NULL tags column and text otherwise. Whatever
              // it returns becomes the entity's tags.
              _tmpTags = __ratingIssueTagConverter.fromStringList(_tmp)
              val _tmpComment: String?
              if (_stmt.isNull(_columnIndexOfComment)) {
                _tmpComment = null
              } else {
                _tmpComment = _stmt.getText(_columnIndexOfComment)
              }
              val _tmpTimestamp: Date
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfTimestamp)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfTimestamp)
              }
              // A NULL column passes null into toDate. A null Date then fails the whole read,
              // because WorkoutRating needs a non-null timestamp.
              val _tmp_2: Date? = __dateTypeConverter.toDate(_tmp_1)
              if (_tmp_2 == null) {
                // error() throws IllegalStateException. The finally block below still closes the
                // statement, and the Single reports the failure.
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpTimestamp = _tmp_2
              }
              val _tmpDeviceModel: String?
              if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                _tmpDeviceModel = null
              } else {
                _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
              }
              val _tmpDeviceManufacturer: String?
              if (_stmt.isNull(_columnIndexOfDeviceManufacturer)) {
                _tmpDeviceManufacturer = null
              } else {
                _tmpDeviceManufacturer = _stmt.getText(_columnIndexOfDeviceManufacturer)
              }
              val _tmpIsSynced: Boolean
              val _tmp_3: Int
              // Any non-zero stored value maps to true. For example, 1 gives true, 0 gives false,
              // and a stray 2 would also give true.
              _tmp_3 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
              _tmpIsSynced = _tmp_3 != 0
              _result =
                  WorkoutRating(_tmpCompletedWorkoutId,_tmpWorkoutId,_tmpRating,_tmpTags,_tmpComment,_tmpTimestamp,_tmpDeviceModel,_tmpDeviceManufacturer,_tmpIsSynced)
            } else {
              // Reached when no row matches the workoutId.
              _result = null
            }
            return@createSingle _result
          } finally {
            // Closing in finally releases the prepared statement after a normal return, a missing
            // column, or the timestamp error alike.
            _stmt.close()
          }
        }
    return _result
  }

  /**
   * Loads every stored rating, newest first. An empty table yields an empty list, not an error.
   */
  public override fun `get`(): Single<List<WorkoutRating>> {
    // No WHERE clause, so the result grows with the whole table.
    val _sql: String = "SELECT * FROM workout_rating ORDER BY timestamp DESC"
    val _result: Single<List<WorkoutRating>> = RxRoom.createSingle(__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _columnIndexOfCompletedWorkoutId: Int =
                getColumnIndexOrThrow(_stmt, "completedWorkoutId")
            val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
            val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
            val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
            val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "deviceModel")
            val _columnIndexOfDeviceManufacturer: Int = getColumnIndexOrThrow(_stmt, "deviceManufacturer")
            val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
            // Filled row by row in the order SQLite returns them, which is descending timestamp.
            val _result: MutableList<WorkoutRating> = mutableListOf()
            // Column indices are resolved once above and reused for each row, so per-row work is
            // only reading and converting values.
            while (_stmt.step()) {
              val _item: WorkoutRating
              val _tmpCompletedWorkoutId: String
              _tmpCompletedWorkoutId = _stmt.getText(_columnIndexOfCompletedWorkoutId)
              val _tmpWorkoutId: String
              _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
              val _tmpRating: Int
              _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
              val _tmpTags: List<WorkoutRatingTag>?
              val _tmp: String?
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(_columnIndexOfTags)
              }
              // Same tag decoding as the single-row query, repeated per row.
              _tmpTags = __ratingIssueTagConverter.fromStringList(_tmp)
              val _tmpComment: String?
              if (_stmt.isNull(_columnIndexOfComment)) {
                _tmpComment = null
              } else {
                _tmpComment = _stmt.getText(_columnIndexOfComment)
              }
              val _tmpTimestamp: Date
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfTimestamp)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfTimestamp)
              }
              val _tmp_2: Date? = __dateTypeConverter.toDate(_tmp_1)
              if (_tmp_2 == null) {
                // A single row with a null timestamp aborts the entire list; rows already decoded
                // are discarded with it.
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpTimestamp = _tmp_2
              }
              val _tmpDeviceModel: String?
              if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                _tmpDeviceModel = null
              } else {
                _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
              }
              val _tmpDeviceManufacturer: String?
              if (_stmt.isNull(_columnIndexOfDeviceManufacturer)) {
                _tmpDeviceManufacturer = null
              } else {
                _tmpDeviceManufacturer = _stmt.getText(_columnIndexOfDeviceManufacturer)
              }
              val _tmpIsSynced: Boolean
              val _tmp_3: Int
              _tmp_3 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
              _tmpIsSynced = _tmp_3 != 0
              _item =
                  WorkoutRating(_tmpCompletedWorkoutId,_tmpWorkoutId,_tmpRating,_tmpTags,_tmpComment,_tmpTimestamp,_tmpDeviceModel,_tmpDeviceManufacturer,_tmpIsSynced)
              _result.add(_item)
            }
            return@createSingle _result
          } finally {
            // Closed on both the success path and the exception path, as in the other queries.
            _stmt.close()
          }
        }
    return _result
  }

  /**
   * Returns the rows still flagged as not synced, meaning those stored with isSynced false, which
   * the insert binding writes as 0.
   */
  public override fun getUnSynced(): Single<List<WorkoutRating>> {
    // Matches only the exact value 0, while decoding treats any non-zero value as synced, so both
    // sides agree on which rows count as unsynced. There is no ORDER BY, so the order of the list
    // is not fixed by the query.
    val _sql: String = "SELECT * FROM workout_rating WHERE isSynced = 0"
    val _result: Single<List<WorkoutRating>> = RxRoom.createSingle(__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            val _columnIndexOfCompletedWorkoutId: Int =
                getColumnIndexOrThrow(_stmt, "completedWorkoutId")
            val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
            val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
            val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
            val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
            val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "deviceModel")
            val _columnIndexOfDeviceManufacturer: Int = getColumnIndexOrThrow(_stmt, "deviceManufacturer")
            val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
            val _result: MutableList<WorkoutRating> = mutableListOf()
            // Decodes each row exactly as get() does, so every row returned here has isSynced
            // false.
            while (_stmt.step()) {
              val _item: WorkoutRating
              val _tmpCompletedWorkoutId: String
              _tmpCompletedWorkoutId = _stmt.getText(_columnIndexOfCompletedWorkoutId)
              val _tmpWorkoutId: String
              _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
              val _tmpRating: Int
              _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
              val _tmpTags: List<WorkoutRatingTag>?
              val _tmp: String?
              if (_stmt.isNull(_columnIndexOfTags)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(_columnIndexOfTags)
              }
              _tmpTags = __ratingIssueTagConverter.fromStringList(_tmp)
              val _tmpComment: String?
              if (_stmt.isNull(_columnIndexOfComment)) {
                _tmpComment = null
              } else {
                _tmpComment = _stmt.getText(_columnIndexOfComment)
              }
              val _tmpTimestamp: Date
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfTimestamp)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfTimestamp)
              }
              val _tmp_2: Date? = __dateTypeConverter.toDate(_tmp_1)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpTimestamp = _tmp_2
              }
              val _tmpDeviceModel: String?
              if (_stmt.isNull(_columnIndexOfDeviceModel)) {
                _tmpDeviceModel = null
              } else {
                _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
              }
              val _tmpDeviceManufacturer: String?
              if (_stmt.isNull(_columnIndexOfDeviceManufacturer)) {
                _tmpDeviceManufacturer = null
              } else {
                _tmpDeviceManufacturer = _stmt.getText(_columnIndexOfDeviceManufacturer)
              }
              val _tmpIsSynced: Boolean
              val _tmp_3: Int
              _tmp_3 = _stmt.getLong(_columnIndexOfIsSynced).toInt()
              _tmpIsSynced = _tmp_3 != 0
              _item =
                  WorkoutRating(_tmpCompletedWorkoutId,_tmpWorkoutId,_tmpRating,_tmpTags,_tmpComment,_tmpTimestamp,_tmpDeviceModel,_tmpDeviceManufacturer,_tmpIsSynced)
              _result.add(_item)
            }
            // An empty list means every stored rating is already marked as synced, or the table is
            // empty.
            return@createSingle _result
          } finally {
            _stmt.close()
          }
        }
    return _result
  }

  public companion object {
    /**
     * The converters above are created directly as fields, so the database is asked to supply
     * none.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
