/*
 * Implements CueDao by preparing SQLite statements directly inside RxRoom callbacks. The two reads
 * bind one id, collect every matching row through readCues and emit the list. The two deletes step
 * their statement once and then complete. Each statement is closed in a finally block, so it is
 * released even when binding, stepping or reading throws. readCues is shared by both queries,
 * which works because both select all columns of the same table.
 */
package com.zalnezo.data.workouts.local

import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.workouts.models.Cue

import io.reactivex.Completable
import io.reactivex.Maybe

import kotlin.reflect.KClass

class CueDao_Impl(
  private val __db: RoomDatabase
) : CueDao {

  override fun getCuesForExercise(exerciseId: String): Maybe<List<Cue>> =
      RxRoom.createMaybe(__db, true, false) { _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM cues WHERE exerciseId = ?")
        try {
          // SQLite parameter indexes start at 1, so the single ? is bound at index 1.
          _stmt.bindText(1, exerciseId)
          // readCues returns a list even when no rows match, so the Maybe emits an empty list
          // rather than completing empty.
          readCues(_stmt)
        } finally {
          _stmt.close()
        }
      }

  override fun getCuesForExerciseTemplate(exerciseTemplateId: String): Maybe<List<Cue>> =
      RxRoom.createMaybe(__db, true, false) { _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM cues WHERE exerciseTemplateId = ?")
        try {
          _stmt.bindText(1, exerciseTemplateId)
          readCues(_stmt)
        } finally {
          _stmt.close()
        }
      }

  override fun deleteForWorkout(workoutId: String): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cues WHERE workoutId = ?")
        try {
          _stmt.bindText(1, workoutId)
          // A DELETE produces no rows, so a single step runs it to completion.
          _stmt.step()
        } finally {
          _stmt.close()
        }
        // Makes the lambda's value Unit rather than the Boolean from step.
        Unit
      }

  override fun clear(): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection: SQLiteConnection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cues")
        try {
          // With no WHERE clause, this statement removes every cue row.
          _stmt.step()
        } finally {
          _stmt.close()
        }
        Unit
      }

  // Maps every row of a "SELECT * FROM cues" statement to a Cue
  private fun readCues(_stmt: SQLiteStatement): List<Cue> {
    // Column indexes are looked up by name once, before the row loop. A missing column throws
    // instead of reading the wrong position.
    val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_stmt, "remoteId")
    val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
    val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
    val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
    val _columnIndexOfTriggerValue: Int = getColumnIndexOrThrow(_stmt, "triggerValue")
    val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
    val _columnIndexOfExerciseTemplateId: Int = getColumnIndexOrThrow(_stmt, "exerciseTemplateId")
    val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
    val _columnIndexOfCueId: Int = getColumnIndexOrThrow(_stmt, "cueId")
    val _result: MutableList<Cue> = ArrayList()
    // step returns false after the last row, which ends the loop. Each row becomes one Cue, in the
    // order the query returns them.
    while (_stmt.step()) {
      val _remoteId: String = _stmt.getText(_columnIndexOfRemoteId)
      // Integer columns are read as Long and narrowed with toInt, so a stored value outside the
      // Int range would wrap.
      val _order: Int = _stmt.getLong(_columnIndexOfOrder).toInt()
      val _audioUrl: String = _stmt.getText(_columnIndexOfAudioUrl)
      // Nullable columns are checked with isNull before reading. remoteId, audioUrl, order and
      // cueId are read without that check.
      val _triggerType: String? = if (_stmt.isNull(_columnIndexOfTriggerType)) null else _stmt.getText(_columnIndexOfTriggerType)
      val _triggerValue: Double? = if (_stmt.isNull(_columnIndexOfTriggerValue)) null else _stmt.getDouble(_columnIndexOfTriggerValue)
      val _exerciseId: String? = if (_stmt.isNull(_columnIndexOfExerciseId)) null else _stmt.getText(_columnIndexOfExerciseId)
      val _exerciseTemplateId: String? = if (_stmt.isNull(_columnIndexOfExerciseTemplateId)) null else _stmt.getText(_columnIndexOfExerciseTemplateId)
      val _workoutId: String? = if (_stmt.isNull(_columnIndexOfWorkoutId)) null else _stmt.getText(_columnIndexOfWorkoutId)
      val _cueId: Int = _stmt.getLong(_columnIndexOfCueId).toInt()
      // The arguments are positional and must stay in the same order as Cue's constructor
      // parameters.
      _result.add(Cue(_remoteId, _order, _audioUrl, _triggerType, _triggerValue, _exerciseId, _exerciseTemplateId, _workoutId, _cueId))
    }
    return _result
  }

  companion object {
    /**
     * No type converters are required, since every column read maps directly to text, integer or
     * real.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
