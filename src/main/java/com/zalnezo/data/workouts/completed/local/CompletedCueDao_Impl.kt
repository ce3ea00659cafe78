/*
 * Implements CompletedCueDao over a RoomDatabase. Each query prepares its SQL on a connection,
 * binds the single string argument at index 1, steps the statement and closes it in a finally
 * block. The Rx methods wrap that work with createSingle or createCompletable, so it runs on
 * subscription. getPlayedCuesForTemplate runs the same work at once through performBlocking. The
 * flag pairs passed mark reads as read-only without a transaction, and writes as writable inside a
 * transaction.
 */
package com.zalnezo.data.workouts.completed.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.workouts.completed.models.CompletedCue

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.reflect.KClass

@Suppress("unchecked_cast", "LocalVariableName")
public class CompletedCueDao_Impl(
  __db: RoomDatabase,
) : CompletedCueDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by every update call; it holds the insert SQL and the mapping
   * from entity to parameters.
   */
  private val __insertAdapterOfCompletedCue: EntityInsertAdapter<CompletedCue>
  init {
    this.__db = __db
    this.__insertAdapterOfCompletedCue = object : EntityInsertAdapter<CompletedCue>() {
      // Placeholder positions follow this column list, so bind must use indices 1 to 6 in the same
      // order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `completed_cues` (`id`,`cuesId`,`cuesRemoteId`,`exerciseId`,`exerciseTemplateId`,`workoutId`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CompletedCue) {
        statement.bindText(1, entity.id)
        // cuesId is an Int widened to Long, because SQLite binds integers as 64-bit values.
        statement.bindLong(2, entity.cuesId.toLong())
        statement.bindText(3, entity.cuesRemoteId)
        statement.bindText(4, entity.exerciseId)
        statement.bindText(5, entity.exerciseTemplateId)
        statement.bindText(6, entity.workoutId)
      }
    }
  }

  /**
   * Runs the adapter's INSERT OR REPLACE inside a transaction; a failing insert surfaces as the
   * Completable's error.
   */
  public override fun update(completedCue: CompletedCue): Completable = createCompletable(__db, false,
      true) { _connection ->
    __insertAdapterOfCompletedCue.insert(_connection, completedCue)
  }

  public override fun getNumberOfCuesForExercise(exerciseId: String): Single<Int> {
    val _sql: String = "SELECT COUNT(id) FROM completed_cues WHERE exerciseId = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, exerciseId)
        // COUNT always returns exactly one row, so step() is true and the value is non-null; for
        // no matches this reads 0, not the null branch.
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // SQLite returns the count as a Long, which is narrowed to match the Int the Single
            // emits.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNumberOfCuesForExerciseTemplate(templateId: String): Single<Int> {
    val _sql: String = "SELECT COUNT(id) FROM completed_cues WHERE exerciseTemplateId = ?"
    // Same steps as getNumberOfCuesForExercise, but filtered on exerciseTemplateId.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, templateId)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPlayedCuesForTemplate(templateId: String): List<CompletedCue>? {
    val _sql: String = "SELECT * FROM completed_cues WHERE exerciseTemplateId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, templateId)
        // Columns are looked up by name once, before the loop, because SELECT * fixes no column
        // order in this code; a missing column throws here rather than yielding bad rows.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCuesId: Int = getColumnIndexOrThrow(_stmt, "cuesId")
        val _columnIndexOfCuesRemoteId: Int = getColumnIndexOrThrow(_stmt, "cuesRemoteId")
        val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
        val _columnIndexOfExerciseTemplateId: Int = getColumnIndexOrThrow(_stmt, "exerciseTemplateId")
        val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
        val _result: MutableList<CompletedCue> = mutableListOf()
        // Each step() moves to the next matching row, so a template with no cues returns an empty
        // list, not null.
        while (_stmt.step()) {
          val _item: CompletedCue
          val _tmpId: String
          // Every column is read as non-null text or integer to match the entity's non-null
          // properties.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCuesId: Int
          _tmpCuesId = _stmt.getLong(_columnIndexOfCuesId).toInt()
          val _tmpCuesRemoteId: String
          _tmpCuesRemoteId = _stmt.getText(_columnIndexOfCuesRemoteId)
          val _tmpExerciseId: String
          _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
          val _tmpExerciseTemplateId: String
          _tmpExerciseTemplateId = _stmt.getText(_columnIndexOfExerciseTemplateId)
          val _tmpWorkoutId: String
          _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
          // Arguments are positional and must follow CompletedCue's constructor order: id, cuesId,
          // cuesRemoteId, exerciseId, exerciseTemplateId, workoutId.
          _item = CompletedCue(_tmpId,_tmpCuesId,_tmpCuesRemoteId,_tmpExerciseId,_tmpExerciseTemplateId,_tmpWorkoutId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPlayedCuesForTemplateSingle(templateId: String): Single<List<CompletedCue>> {
    val _sql: String = "SELECT * FROM completed_cues WHERE exerciseTemplateId = ?"
    // Same row mapping as getPlayedCuesForTemplate, but deferred until subscription instead of
    // blocking the caller.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, templateId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCuesId: Int = getColumnIndexOrThrow(_stmt, "cuesId")
        val _columnIndexOfCuesRemoteId: Int = getColumnIndexOrThrow(_stmt, "cuesRemoteId")
        val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
        val _columnIndexOfExerciseTemplateId: Int = getColumnIndexOrThrow(_stmt, "exerciseTemplateId")
        val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
        val _result: MutableList<CompletedCue> = mutableListOf()
        while (_stmt.step()) {
          val _item: CompletedCue
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCuesId: Int
          _tmpCuesId = _stmt.getLong(_columnIndexOfCuesId).toInt()
          val _tmpCuesRemoteId: String
          _tmpCuesRemoteId = _stmt.getText(_columnIndexOfCuesRemoteId)
          val _tmpExerciseId: String
          _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
          val _tmpExerciseTemplateId: String
          _tmpExerciseTemplateId = _stmt.getText(_columnIndexOfExerciseTemplateId)
          val _tmpWorkoutId: String
          _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
          _item = CompletedCue(_tmpId,_tmpCuesId,_tmpCuesRemoteId,_tmpExerciseId,_tmpExerciseTemplateId,_tmpWorkoutId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteForExercise(exerciseId: String): Completable {
    val _sql: String = "DELETE FROM completed_cues WHERE exerciseId = ?"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, exerciseId)
        // A single step executes the DELETE; matching no rows is not an error, and the Completable
        // still completes. The number of deleted rows is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteForExerciseTemplate(exerciseTemplateId: String): Completable {
    val _sql: String = "DELETE FROM completed_cues WHERE exerciseTemplateId = ?"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, exerciseTemplateId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM completed_cues"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // With no WHERE clause and nothing to bind, this removes every row in the table.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every mapped column is plain text or integer, so no type
     * converters are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
