/*
 * Implements ExerciseDao by running SQL on the exercises table through RxRoom, preparing one
 * SQLiteStatement per call. Both read methods look up every column index by name first, then map
 * each row to an Exercise the same way: SQLite integers become Int or Boolean, and the "kind" text
 * becomes ExerciseType through the one shared converter. getExercisesForSection gathers every
 * matching row into a list, get keeps at most the first row, and clear empties the table. Every
 * statement is closed in a finally block, so it is released even when mapping a row throws.
 */
package com.zalnezo.data.workouts.local

import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.ExerciseTypeConverter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ExerciseDao_Impl(
  __db: RoomDatabase,
) : ExerciseDao {
  /**
   * Database every query runs against; each RxRoom builder gets it and passes a connection into
   * the lambda.
   */
  private val __db: RoomDatabase

  /**
   * Single converter instance used by both read methods to turn the nullable "kind" text into
   * ExerciseType.
   */
  private val __exerciseTypeConverter: ExerciseTypeConverter = ExerciseTypeConverter()

  init {
    // The constructor parameter has the same name as the property, so this. is needed to assign
    // the property rather than the parameter to itself.
    this.__db = __db
  }

  /**
   * Returns every row whose sectionId equals the argument. There is no ORDER BY, so rows come in
   * whatever order SQLite yields. If nothing matches, the loop never runs and the result is an
   * empty list, not null.
   */
  public override fun getExercisesForSection(sectionId: String): Maybe<List<Exercise>> {
    val _sql: String = "SELECT * FROM exercises WHERE sectionId = ?"
    // The flags ask for a read-only connection outside a transaction.
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind positions start at 1, so the single ? placeholder is position 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, sectionId)
        // Indexes are resolved once before the loop; getColumnIndexOrThrow throws if a named
        // column is absent from the result, so a renamed column fails before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        // The ExerciseType field is stored in the column "kind", not in one named after the field.
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _cursorIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfScorePerUnit: Int = getColumnIndexOrThrow(_stmt, "scorePerUnit")
        val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _cursorIndexOfCountdown: Int = getColumnIndexOrThrow(_stmt, "countdown")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "videoUrl")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _cursorIndexOfPreviewVideoUrl: Int = getColumnIndexOrThrow(_stmt, "previewVideoUrl")
        val _cursorIndexOfPauseImageUrl: Int = getColumnIndexOrThrow(_stmt, "pauseImageUrl")
        val _cursorIndexOfSpokenTitleUrl: Int = getColumnIndexOrThrow(_stmt, "spokenTitleUrl")
        val _cursorIndexOfSpokenDuration: Int = getColumnIndexOrThrow(_stmt, "spokenDuration")
        val _cursorIndexOfLoopVideo: Int = getColumnIndexOrThrow(_stmt, "loopVideo")
        val _cursorIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _cursorIndexOfHasAudioTrack: Int = getColumnIndexOrThrow(_stmt, "hasAudioTrack")
        val _cursorIndexOfSeekable: Int = getColumnIndexOrThrow(_stmt, "seekable")
        val _cursorIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
        val _result: MutableList<Exercise> = mutableListOf()
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: Exercise
          val _tmpId: String
          // id, templateId and title are read with no isNull check, as non-null columns.
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpOrder: Int
          // SQLite integers are 64-bit and toInt() keeps only the low 32 bits, so for example
          // 4294967297 becomes 1.
          _tmpOrder = _stmt.getLong(_cursorIndexOfOrder).toInt()
          val _tmpType: ExerciseType
          val _tmp: String?
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndexOfType)
          }
          // The raw text, possibly null, goes to the converter, which decides the ExerciseType.
          val _tmp_1: ExerciseType? = __exerciseTypeConverter.toExerciseType(_tmp)
          // A null from the converter aborts the whole query with IllegalStateException, so one
          // bad row means no list is emitted at all.
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.zalnezo.`data`.workouts.models.ExerciseType', but it was NULL.")
          } else {
            _tmpType = _tmp_1
          }
          val _tmpTemplateId: String
          _tmpTemplateId = _stmt.getText(_cursorIndexOfTemplateId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          // isNull is checked before getLong so that SQL NULL stays null instead of being read as
          // 0.
          val _tmpScorePerUnit: Int?
          if (_stmt.isNull(_cursorIndexOfScorePerUnit)) {
            _tmpScorePerUnit = null
          } else {
            _tmpScorePerUnit = _stmt.getLong(_cursorIndexOfScorePerUnit).toInt()
          }
          val _tmpAmount: Int?
          if (_stmt.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getLong(_cursorIndexOfAmount).toInt()
          }
          val _tmpCountdown: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfCountdown).toInt()
          // countdown is a non-null flag stored as an integer: 0 gives false and any other value,
          // such as 1 or 2, gives true.
          _tmpCountdown = _tmp_2 != 0
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          val _tmpVideoUrl: String?
          if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null
          } else {
            _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl)
          }
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_cursorIndexOfAudioUrl)
          }
          val _tmpPreviewVideoUrl: String?
          if (_stmt.isNull(_cursorIndexOfPreviewVideoUrl)) {
            _tmpPreviewVideoUrl = null
          } else {
            _tmpPreviewVideoUrl = _stmt.getText(_cursorIndexOfPreviewVideoUrl)
          }
          val _tmpPauseImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfPauseImageUrl)) {
            _tmpPauseImageUrl = null
          } else {
            _tmpPauseImageUrl = _stmt.getText(_cursorIndexOfPauseImageUrl)
          }
          val _tmpSpokenTitleUrl: String?
          if (_stmt.isNull(_cursorIndexOfSpokenTitleUrl)) {
            _tmpSpokenTitleUrl = null
          } else {
            _tmpSpokenTitleUrl = _stmt.getText(_cursorIndexOfSpokenTitleUrl)
          }
          // spokenDuration is kept as text, not parsed as a number.
          val _tmpSpokenDuration: String?
          if (_stmt.isNull(_cursorIndexOfSpokenDuration)) {
            _tmpSpokenDuration = null
          } else {
            _tmpSpokenDuration = _stmt.getText(_cursorIndexOfSpokenDuration)
          }
          val _tmpLoopVideo: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_cursorIndexOfLoopVideo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfLoopVideo).toInt()
          }
          // The nullable flags have three states: NULL gives null, 0 gives false, and anything
          // else gives true.
          _tmpLoopVideo = _tmp_3?.let { it != 0 }
          val _tmpCalories: Int?
          if (_stmt.isNull(_cursorIndexOfCalories)) {
            _tmpCalories = null
          } else {
            _tmpCalories = _stmt.getLong(_cursorIndexOfCalories).toInt()
          }
          val _tmpHasAudioTrack: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_cursorIndexOfHasAudioTrack)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfHasAudioTrack).toInt()
          }
          _tmpHasAudioTrack = _tmp_4?.let { it != 0 }
          val _tmpSeekable: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_cursorIndexOfSeekable)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfSeekable).toInt()
          }
          _tmpSeekable = _tmp_5?.let { it != 0 }
          val _tmpSectionId: String?
          if (!_stmt.isNull(_cursorIndexOfSectionId)) {
            _tmpSectionId = _stmt.getText(_cursorIndexOfSectionId)
          } else {
            _tmpSectionId = null
          }
          // The arguments are positional and must follow Exercise's constructor order. A new
          // column needs a new index lookup, a new read and a new argument here and in get.
          _item =
              Exercise(_tmpId,_tmpOrder,_tmpType,_tmpTemplateId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpScorePerUnit,_tmpAmount,_tmpCountdown,_tmpImageUrl,_tmpVideoUrl,_tmpAudioUrl,_tmpPreviewVideoUrl,_tmpPauseImageUrl,_tmpSpokenTitleUrl,_tmpSpokenDuration,_tmpLoopVideo,_tmpCalories,_tmpHasAudioTrack,_tmpSeekable,_tmpSectionId)
          _result.add(_item)
        }
        // The lambda's last expression is the list that the Maybe emits.
        _result
      } finally {
        // Runs on success and on any exception thrown while mapping, so the statement is always
        // released.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one exercise by id, reading only the first row that step() yields.
   */
  public override fun `get`(id: String): Single<Exercise> {
    val _sql: String = "SELECT * FROM exercises WHERE id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "kind")
        val _cursorIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _cursorIndexOfScorePerUnit: Int = getColumnIndexOrThrow(_stmt, "scorePerUnit")
        val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _cursorIndexOfCountdown: Int = getColumnIndexOrThrow(_stmt, "countdown")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _cursorIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "videoUrl")
        val _cursorIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _cursorIndexOfPreviewVideoUrl: Int = getColumnIndexOrThrow(_stmt, "previewVideoUrl")
        val _cursorIndexOfPauseImageUrl: Int = getColumnIndexOrThrow(_stmt, "pauseImageUrl")
        val _cursorIndexOfSpokenTitleUrl: Int = getColumnIndexOrThrow(_stmt, "spokenTitleUrl")
        val _cursorIndexOfSpokenDuration: Int = getColumnIndexOrThrow(_stmt, "spokenDuration")
        val _cursorIndexOfLoopVideo: Int = getColumnIndexOrThrow(_stmt, "loopVideo")
        val _cursorIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
        val _cursorIndexOfHasAudioTrack: Int = getColumnIndexOrThrow(_stmt, "hasAudioTrack")
        val _cursorIndexOfSeekable: Int = getColumnIndexOrThrow(_stmt, "seekable")
        val _cursorIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
        val _result: Exercise?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_cursorIndexOfOrder).toInt()
          val _tmpType: ExerciseType
          val _tmp_1: String?
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfType)
          }
          // Same conversion and null check as in getExercisesForSection.
          val _tmp: ExerciseType? = __exerciseTypeConverter.toExerciseType(_tmp_1)
          if (_tmp == null) {
            throw IllegalStateException("Expected NON-NULL 'com.zalnezo.`data`.workouts.models.ExerciseType', but it was NULL.")
          } else {
            _tmpType = _tmp
          }
          val _tmpTemplateId: String
          _tmpTemplateId = _stmt.getText(_cursorIndexOfTemplateId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpSubtitle: String?
          if (_stmt.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          }
          val _tmpScorePerUnit: Int?
          if (_stmt.isNull(_cursorIndexOfScorePerUnit)) {
            _tmpScorePerUnit = null
          } else {
            _tmpScorePerUnit = _stmt.getLong(_cursorIndexOfScorePerUnit).toInt()
          }
          val _tmpAmount: Int?
          if (_stmt.isNull(_cursorIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getLong(_cursorIndexOfAmount).toInt()
          }
          val _tmpCountdown: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfCountdown).toInt()
          _tmpCountdown = _tmp_2 != 0
          val _tmpImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
          }
          val _tmpVideoUrl: String?
          if (_stmt.isNull(_cursorIndexOfVideoUrl)) {
            _tmpVideoUrl = null
          } else {
            _tmpVideoUrl = _stmt.getText(_cursorIndexOfVideoUrl)
          }
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_cursorIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_cursorIndexOfAudioUrl)
          }
          val _tmpPreviewVideoUrl: String?
          if (_stmt.isNull(_cursorIndexOfPreviewVideoUrl)) {
            _tmpPreviewVideoUrl = null
          } else {
            _tmpPreviewVideoUrl = _stmt.getText(_cursorIndexOfPreviewVideoUrl)
          }
          val _tmpPauseImageUrl: String?
          if (_stmt.isNull(_cursorIndexOfPauseImageUrl)) {
            _tmpPauseImageUrl = null
          } else {
            _tmpPauseImageUrl = _stmt.getText(_cursorIndexOfPauseImageUrl)
          }
          val _tmpSpokenTitleUrl: String?
          if (_stmt.isNull(_cursorIndexOfSpokenTitleUrl)) {
            _tmpSpokenTitleUrl = null
          } else {
            _tmpSpokenTitleUrl = _stmt.getText(_cursorIndexOfSpokenTitleUrl)
          }
          val _tmpSpokenDuration: String?
          if (_stmt.isNull(_cursorIndexOfSpokenDuration)) {
            _tmpSpokenDuration = null
          } else {
            _tmpSpokenDuration = _stmt.getText(_cursorIndexOfSpokenDuration)
          }
          val _tmpLoopVideo: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_cursorIndexOfLoopVideo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfLoopVideo).toInt()
          }
          _tmpLoopVideo = _tmp_3?.let { it != 0 }
          val _tmpCalories: Int?
          if (_stmt.isNull(_cursorIndexOfCalories)) {
            _tmpCalories = null
          } else {
            _tmpCalories = _stmt.getLong(_cursorIndexOfCalories).toInt()
          }
          val _tmpHasAudioTrack: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_cursorIndexOfHasAudioTrack)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfHasAudioTrack).toInt()
          }
          _tmpHasAudioTrack = _tmp_4?.let { it != 0 }
          val _tmpSeekable: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_cursorIndexOfSeekable)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfSeekable).toInt()
          }
          _tmpSeekable = _tmp_5?.let { it != 0 }
          val _tmpSectionId: String?
          if (!_stmt.isNull(_cursorIndexOfSectionId)) {
            _tmpSectionId = _stmt.getText(_cursorIndexOfSectionId)
          } else {
            _tmpSectionId = null
          }
          _result =
              Exercise(_tmpId,_tmpOrder,_tmpType,_tmpTemplateId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpScorePerUnit,_tmpAmount,_tmpCountdown,_tmpImageUrl,_tmpVideoUrl,_tmpAudioUrl,_tmpPreviewVideoUrl,_tmpPauseImageUrl,_tmpSpokenTitleUrl,_tmpSpokenDuration,_tmpLoopVideo,_tmpCalories,_tmpHasAudioTrack,_tmpSeekable,_tmpSectionId)
        } else {
          // No row matched the id, so the lambda yields null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in exercises without any condition.
   */
  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM exercises"
    // The flags ask for a writable connection and run the delete inside a transaction.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step() runs it completely.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      // Completable carries no value, so the lambda ends with Unit.
      Unit
    }
  }

  companion object {
    /**
     * Reports no converters that must be supplied from outside; the only converter used is the one
     * created in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
