/*
 * Implements WorkoutSectionDao on a RoomDatabase: one query reads a workout's sections sorted by
 * `order`, and another deletes every row in workout_sections. Each body is wrapped in an RxRoom
 * Maybe or Completable, so the SQL runs on subscription. Each run prepares its own statement and
 * closes it in finally. The kind column is stored as text and becomes a SectionType through the
 * instance's SectionTypeAdapter.
 */
package com.zalnezo.data.workouts.local

import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.data.workouts.models.SectionTypeAdapter
import com.zalnezo.data.workouts.models.WorkoutSection
import io.reactivex.Completable
import io.reactivex.Maybe
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class WorkoutSectionDao_Impl(
  private val `__db`: RoomDatabase,
) : WorkoutSectionDao {
  private val __sectionTypeAdapter: SectionTypeAdapter = SectionTypeAdapter()

  public override fun getSectionsForWorkout(workoutId: String): Maybe<List<WorkoutSection>> {
    val _sql: String = "SELECT * FROM workout_sections WHERE workoutId = ? ORDER BY `order` ASC"
    // The flags mark this read as read-only and not in a transaction. With no matching rows the
    // block returns an empty list, which the Maybe still emits.
    return RxRoom.createMaybe(`__db`, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, workoutId)
        // Each index is looked up by name, so a column missing from the table makes this throw
        // instead of reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
        val _result: MutableList<WorkoutSection> = mutableListOf()
        while (_stmt.step()) {
          val _item: WorkoutSection
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpOrder: Int
          // `order` is read as a 64-bit integer and truncated to Int.
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpKind: SectionType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfKind)
          // Kind is non-null: the stored text is always passed to the adapter.
          _tmpKind = __sectionTypeAdapter.fromJson(_tmp)
          // Title, duration and workoutId are nullable columns, so each is checked with isNull
          // first and a SQL NULL maps to null in the model.
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          val _tmpWorkoutId: String?
          if (_stmt.isNull(_columnIndexOfWorkoutId)) {
            _tmpWorkoutId = null
          } else {
            _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
          }
          _item =
              WorkoutSection(_tmpId,_tmpOrder,_tmpKind,_tmpTitle,_tmpDuration,_tmpWorkoutId)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even if binding, reading or conversion throws, so the statement is never left open.
        _stmt.close()
      }
    }
  }

  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM workout_sections"
    // Opposite flags from the read: a writing statement run inside a transaction.
    return RxRoom.createCompletable(`__db`, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE, since it produces no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No extra type converters are needed by this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
