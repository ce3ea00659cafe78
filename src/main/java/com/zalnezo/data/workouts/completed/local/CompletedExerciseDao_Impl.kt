/*
 * Stores and loads CompletedExercise records in the completed_exercises table through Room, and
 * exposes each operation as an RxJava Completable, Single or Flowable. Writes go through two
 * adapters built in init. Their bind methods copy an entity's 38 properties into numbered SQL
 * parameters, in the same order as the column list in their statement text. Reads run SELECT *,
 * look up each column by name once, and then rebuild one entity per row, property by property.
 * Three converter fields are shared by both directions: they turn dates into longs and the mode
 * and run location types into text, and back again. Each query method closes its prepared
 * statement in a finally block.
 */
package com.zalnezo.data.workouts.completed.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalnezo.data.database.converter.DateTypeConverter
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.RunLocationTypeConverter
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.completed.models.ExerciseModeConverter
import com.zalnezo.data.workouts.completed.models.LastPosition
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date
import kotlin.reflect.KClass

/**
 * Implements CompletedExerciseDao over the RoomDatabase given to the constructor. Every field is a
 * val set once during construction, and neither adapter keeps state between calls, so the DAO's
 * methods can be called in any order. Each operation works only on the connection that RxRoom
 * passes to its lambda and never holds a connection of its own.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class CompletedExerciseDao_Impl(
  __db: RoomDatabase,
) : CompletedExerciseDao {
  /**
   * The database that every RxRoom call here runs against. It supplies the connection each lambda
   * receives, and its table invalidation is what lets getUpdates re-run its query when
   * completed_exercises changes.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call. It pairs the INSERT OR REPLACE statement
   * text with the code that binds one entity to that statement's parameters.
   */
  private val __insertAdapterOfCompletedExercise: EntityInsertAdapter<CompletedExercise>

  /**
   * Built once in init and reused by every update call. It pairs the UPDATE OR ABORT statement
   * text with a bind method that fills all 38 column parameters plus the id used by the WHERE
   * clause.
   */
  private val __updateAdapterOfCompletedExercise: EntityDeleteOrUpdateAdapter<CompletedExercise>

  /**
   * Shared by both adapters and all three readers. Writes call toLong and reads call toDate, so
   * whatever number toLong stores for a date must be turned back into the same date by toDate.
   * Changing either direction alone would change the dates that existing rows read back as.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Converts the mode and modeModified properties to text for the mode and modeModified columns,
   * and back to ExerciseMode on reads. Whatever text it writes is what every stored row holds, so
   * a change to its text format also affects rows already saved.
   */
  private val __exerciseModeConverter: ExerciseModeConverter = ExerciseModeConverter()

  /**
   * Converts persistedRunLocationType and persistedRunLocationTypeModified to text for the
   * runLocationType and runLocationTypeModified columns, and back on reads. The property names
   * differ from the column names; only the parameter index and the column name passed to the
   * lookup link them.
   */
  private val __runLocationTypeConverter: RunLocationTypeConverter = RunLocationTypeConverter()
  /**
   * Kotlin runs property initialisers and init blocks in source order, so the three converter
   * fields above already exist here. The adapters read those converters only later, when bind is
   * called for an entity.
   */
  init {
    // The constructor parameter has the same name as the field, so the explicit this is what
    // stores the database in the field rather than assigning the parameter to itself.
    this.__db = __db
    // The anonymous subclass supplies only the SQL text and the binding. Running the statement
    // once per entity is left to EntityInsertAdapter, which the insert method drives with the
    // whole vararg array.
    this.__insertAdapterOfCompletedExercise = object : EntityInsertAdapter<CompletedExercise>() {
      // 38 columns and 38 placeholders: the n-th question mark takes the n-th column, and bind
      // fills them by the same numbers. Adding a column means adding it here, adding a
      // placeholder, and adding a bind call with the matching index in this adapter and in the
      // update adapter. OR REPLACE means that when a row breaks a uniqueness constraint, the
      // existing row is deleted and this one is written. Inserting the same exercise twice
      // therefore leaves one row holding the later values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `completed_exercises` (`id`,`exerciseId`,`startTime`,`endTime`,`duration`,`score`,`calories`,`completedWorkoutId`,`city`,`country`,`distanceInMeters`,`distance`,`maxAltitude`,`minAltitude`,`meanAltitude`,`maxSpeed`,`meanSpeed`,`averageTimePerKm`,`steps`,`userCreated`,`modifiedAt`,`startTimeModified`,`endTimeModified`,`distanceModified`,`distanceInMetersModified`,`durationModified`,`caloriesModified`,`meanSpeedModified`,`averageTimePerKmModified`,`mode`,`runLocationType`,`runLocationTypeModified`,`modeModified`,`currentPace`,`oldDistance`,`isRun`,`last_position_lat`,`last_position_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills parameters 1 to 38 from one entity. Each nullable property follows one pattern:
      // bindNull when it is null, otherwise the typed bind. Non-null properties are bound
      // directly. Converted values follow the same pattern on the converter's result, so a
      // converter that returns null also stores SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: CompletedExercise) {
        // The id is bound without a null check, as the only text property read without one, and it
        // goes to the first column of the list.
        statement.bindText(1, entity.id)
        val _tmpExerciseId: String? = entity.exerciseId
        if (_tmpExerciseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpExerciseId)
        }
        // Dates are not bound as objects. The converter's Long is stored in an integer column, and
        // a null result from the converter becomes SQL NULL for this column and for endTime below.
        val _tmpStartTime: Long? = __dateTypeConverter.toLong(entity.startTime)
        if (_tmpStartTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpStartTime)
        }
        val _tmpEndTime: Long? = __dateTypeConverter.toLong(entity.endTime)
        if (_tmpEndTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpEndTime)
        }
        // duration and score are non-null, so they skip the null branch. score is an Int widened
        // to Long because the statement only has a long binder; for example, 42 is stored as 42.
        statement.bindDouble(5, entity.duration)
        statement.bindLong(6, entity.score.toLong())
        // Nullable Ints such as calories are widened to Long only after the null check. Calling
        // toLong on the boxed value first would fail on null.
        val _tmpCalories: Int? = entity.calories
        if (_tmpCalories == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpCalories.toLong())
        }
        val _tmpCompletedWorkoutId: String? = entity.completedWorkoutId
        if (_tmpCompletedWorkoutId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCompletedWorkoutId)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCity)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCountry)
        }
        val _tmpDistanceInMeters: Double? = entity.distanceInMeters
        if (_tmpDistanceInMeters == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpDistanceInMeters)
        }
        val _tmpDistance: Double? = entity.distance
        if (_tmpDistance == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpDistance)
        }
        val _tmpMaxAltitude: Double? = entity.maxAltitude
        if (_tmpMaxAltitude == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpMaxAltitude)
        }
        val _tmpMinAltitude: Double? = entity.minAltitude
        if (_tmpMinAltitude == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpMinAltitude)
        }
        val _tmpMeanAltitude: Double? = entity.meanAltitude
        if (_tmpMeanAltitude == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpMeanAltitude)
        }
        val _tmpMaxSpeed: Double? = entity.maxSpeed
        if (_tmpMaxSpeed == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpMaxSpeed)
        }
        val _tmpMeanSpeed: Double? = entity.meanSpeed
        if (_tmpMeanSpeed == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpMeanSpeed)
        }
        val _tmpAverageTimePerKm: Double? = entity.averageTimePerKm
        if (_tmpAverageTimePerKm == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmpAverageTimePerKm)
        }
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpSteps.toLong())
        }
        // SQLite has no boolean type, so userCreated is stored as the integer 1 for true and 0 for
        // false. Readers turn any nonzero value back into true.
        val _tmp: Int = if (entity.userCreated) 1 else 0
        statement.bindLong(20, _tmp.toLong())
        val _tmpModifiedAt: Long? = __dateTypeConverter.toLong(entity.modifiedAt)
        if (_tmpModifiedAt == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpModifiedAt)
        }
        val _tmpStartTimeModified: Long? = __dateTypeConverter.toLong(entity.startTimeModified)
        if (_tmpStartTimeModified == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpStartTimeModified)
        }
        val _tmpEndTimeModified: Long? = __dateTypeConverter.toLong(entity.endTimeModified)
        if (_tmpEndTimeModified == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpEndTimeModified)
        }
        val _tmpDistanceModified: Double? = entity.distanceModified
        if (_tmpDistanceModified == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmpDistanceModified)
        }
        val _tmpDistanceInMetersModified: Double? = entity.distanceInMetersModified
        if (_tmpDistanceInMetersModified == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmpDistanceInMetersModified)
        }
        val _tmpDurationModified: Double? = entity.durationModified
        if (_tmpDurationModified == null) {
          statement.bindNull(26)
        } else {
          statement.bindDouble(26, _tmpDurationModified)
        }
        val _tmpCaloriesModified: Int? = entity.caloriesModified
        if (_tmpCaloriesModified == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpCaloriesModified.toLong())
        }
        val _tmpMeanSpeedModified: Double? = entity.meanSpeedModified
        if (_tmpMeanSpeedModified == null) {
          statement.bindNull(28)
        } else {
          statement.bindDouble(28, _tmpMeanSpeedModified)
        }
        val _tmpAverageTimePerKmModified: Double? = entity.averageTimePerKmModified
        if (_tmpAverageTimePerKmModified == null) {
          statement.bindNull(29)
        } else {
          statement.bindDouble(29, _tmpAverageTimePerKmModified)
        }
        // The mode goes in as the converter's text. A null mode, or any mode the converter maps to
        // null, is stored as NULL and comes back through toExerciseMode(null) on read.
        val _tmpMode: String? = __exerciseModeConverter.toString(entity.mode)
        if (_tmpMode == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpMode)
        }
        // persistedRunLocationType is written to the column named runLocationType, which is
        // parameter 31 in the list above.
        val _tmpPersistedRunLocationType: String? =
            __runLocationTypeConverter.toString(entity.persistedRunLocationType)
        if (_tmpPersistedRunLocationType == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpPersistedRunLocationType)
        }
        val _tmpPersistedRunLocationTypeModified: String? =
            __runLocationTypeConverter.toString(entity.persistedRunLocationTypeModified)
        if (_tmpPersistedRunLocationTypeModified == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpPersistedRunLocationTypeModified)
        }
        val _tmpModeModified: String? = __exerciseModeConverter.toString(entity.modeModified)
        if (_tmpModeModified == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpModeModified)
        }
        // currentPace and oldDistance are non-null Doubles, so they are bound directly to
        // parameters 34 and 35 with no NULL branch.
        statement.bindDouble(34, entity.currentPace)
        statement.bindDouble(35, entity.oldDistance)
        // persistedIsRun is stored in the column named isRun, as 1 or 0 like userCreated.
        val _tmp_1: Int = if (entity.persistedIsRun) 1 else 0
        statement.bindLong(36, _tmp_1.toLong())
        // LastPosition has no column of its own. Its lat and lng are spread over the
        // last_position_lat and last_position_lng columns, parameters 37 and 38, each nullable on
        // its own. A position with a lat of 52.5 and no lng is stored as 52.5 and NULL.
        val _tmpLastPosition: LastPosition? = entity.lastPosition
        if (_tmpLastPosition != null) {
          val _tmpLat: Double? = _tmpLastPosition.lat
          if (_tmpLat == null) {
            statement.bindNull(37)
          } else {
            statement.bindDouble(37, _tmpLat)
          }
          val _tmpLng: Double? = _tmpLastPosition.lng
          if (_tmpLng == null) {
            statement.bindNull(38)
          } else {
            statement.bindDouble(38, _tmpLng)
          }
        } else {
          // A missing position is stored as two NULLs. The readers turn two NULLs back into a null
          // position, so a LastPosition whose lat and lng are both null is stored the same way and
          // reads back as null rather than as an empty LastPosition.
          statement.bindNull(37)
          statement.bindNull(38)
        }
      }
    }
    // Used by update through handleMultiple. That runs this statement once per entity, and the
    // statement changes only the row whose id matches.
    this.__updateAdapterOfCompletedExercise = object :
        EntityDeleteOrUpdateAdapter<CompletedExercise>() {
      // Sets all 38 columns, including id itself, and picks the row with the 39th parameter in the
      // WHERE clause. Both get entity.id, so the key never changes. An entity whose id has no row
      // matches nothing and changes nothing, with no error. OR ABORT backs out the current
      // statement when it breaks a constraint and raises an exception, which ends the surrounding
      // write.
      protected override fun createQuery(): String = "UPDATE OR ABORT `completed_exercises` SET `id` = ?,`exerciseId` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`score` = ?,`calories` = ?,`completedWorkoutId` = ?,`city` = ?,`country` = ?,`distanceInMeters` = ?,`distance` = ?,`maxAltitude` = ?,`minAltitude` = ?,`meanAltitude` = ?,`maxSpeed` = ?,`meanSpeed` = ?,`averageTimePerKm` = ?,`steps` = ?,`userCreated` = ?,`modifiedAt` = ?,`startTimeModified` = ?,`endTimeModified` = ?,`distanceModified` = ?,`distanceInMetersModified` = ?,`durationModified` = ?,`caloriesModified` = ?,`meanSpeedModified` = ?,`averageTimePerKmModified` = ?,`mode` = ?,`runLocationType` = ?,`runLocationTypeModified` = ?,`modeModified` = ?,`currentPace` = ?,`oldDistance` = ?,`isRun` = ?,`last_position_lat` = ?,`last_position_lng` = ? WHERE `id` = ?"

      // Parameters 1 to 38 are bound exactly as in the insert adapter's bind, same indices and
      // same null handling. A column change must be made in both methods, or updates and inserts
      // will store different layouts.
      protected override fun bind(statement: SQLiteStatement, entity: CompletedExercise) {
        statement.bindText(1, entity.id)
        val _tmpExerciseId: String? = entity.exerciseId
        if (_tmpExerciseId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpExerciseId)
        }
        val _tmpStartTime: Long? = __dateTypeConverter.toLong(entity.startTime)
        if (_tmpStartTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpStartTime)
        }
        val _tmpEndTime: Long? = __dateTypeConverter.toLong(entity.endTime)
        if (_tmpEndTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpEndTime)
        }
        statement.bindDouble(5, entity.duration)
        statement.bindLong(6, entity.score.toLong())
        val _tmpCalories: Int? = entity.calories
        if (_tmpCalories == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpCalories.toLong())
        }
        val _tmpCompletedWorkoutId: String? = entity.completedWorkoutId
        if (_tmpCompletedWorkoutId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCompletedWorkoutId)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCity)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCountry)
        }
        val _tmpDistanceInMeters: Double? = entity.distanceInMeters
        if (_tmpDistanceInMeters == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpDistanceInMeters)
        }
        val _tmpDistance: Double? = entity.distance
        if (_tmpDistance == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpDistance)
        }
        val _tmpMaxAltitude: Double? = entity.maxAltitude
        if (_tmpMaxAltitude == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpMaxAltitude)
        }
        val _tmpMinAltitude: Double? = entity.minAltitude
        if (_tmpMinAltitude == null) {
          statement.bindNull(14)
        } else {
          statement.bindDouble(14, _tmpMinAltitude)
        }
        val _tmpMeanAltitude: Double? = entity.meanAltitude
        if (_tmpMeanAltitude == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpMeanAltitude)
        }
        val _tmpMaxSpeed: Double? = entity.maxSpeed
        if (_tmpMaxSpeed == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpMaxSpeed)
        }
        val _tmpMeanSpeed: Double? = entity.meanSpeed
        if (_tmpMeanSpeed == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpMeanSpeed)
        }
        val _tmpAverageTimePerKm: Double? = entity.averageTimePerKm
        if (_tmpAverageTimePerKm == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmpAverageTimePerKm)
        }
        val _tmpSteps: Int? = entity.steps
        if (_tmpSteps == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpSteps.toLong())
        }
        val _tmp: Int = if (entity.userCreated) 1 else 0
        statement.bindLong(20, _tmp.toLong())
        val _tmpModifiedAt: Long? = __dateTypeConverter.toLong(entity.modifiedAt)
        if (_tmpModifiedAt == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpModifiedAt)
        }
        val _tmpStartTimeModified: Long? = __dateTypeConverter.toLong(entity.startTimeModified)
        if (_tmpStartTimeModified == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpStartTimeModified)
        }
        val _tmpEndTimeModified: Long? = __dateTypeConverter.toLong(entity.endTimeModified)
        if (_tmpEndTimeModified == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpEndTimeModified)
        }
        val _tmpDistanceModified: Double? = entity.distanceModified
        if (_tmpDistanceModified == null) {
          statement.bindNull(24)
        } else {
          statement.bindDouble(24, _tmpDistanceModified)
        }
        val _tmpDistanceInMetersModified: Double? = entity.distanceInMetersModified
        if (_tmpDistanceInMetersModified == null) {
          statement.bindNull(25)
        } else {
          statement.bindDouble(25, _tmpDistanceInMetersModified)
        }
        val _tmpDurationModified: Double? = entity.durationModified
        if (_tmpDurationModified == null) {
          statement.bindNull(26)
        } else {
          statement.bindDouble(26, _tmpDurationModified)
        }
        val _tmpCaloriesModified: Int? = entity.caloriesModified
        if (_tmpCaloriesModified == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpCaloriesModified.toLong())
        }
        val _tmpMeanSpeedModified: Double? = entity.meanSpeedModified
        if (_tmpMeanSpeedModified == null) {
          statement.bindNull(28)
        } else {
          statement.bindDouble(28, _tmpMeanSpeedModified)
        }
        val _tmpAverageTimePerKmModified: Double? = entity.averageTimePerKmModified
        if (_tmpAverageTimePerKmModified == null) {
          statement.bindNull(29)
        } else {
          statement.bindDouble(29, _tmpAverageTimePerKmModified)
        }
        val _tmpMode: String? = __exerciseModeConverter.toString(entity.mode)
        if (_tmpMode == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpMode)
        }
        val _tmpPersistedRunLocationType: String? =
            __runLocationTypeConverter.toString(entity.persistedRunLocationType)
        if (_tmpPersistedRunLocationType == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpPersistedRunLocationType)
        }
        val _tmpPersistedRunLocationTypeModified: String? =
            __runLocationTypeConverter.toString(entity.persistedRunLocationTypeModified)
        if (_tmpPersistedRunLocationTypeModified == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpPersistedRunLocationTypeModified)
        }
        val _tmpModeModified: String? = __exerciseModeConverter.toString(entity.modeModified)
        if (_tmpModeModified == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpModeModified)
        }
        statement.bindDouble(34, entity.currentPace)
        statement.bindDouble(35, entity.oldDistance)
        val _tmp_1: Int = if (entity.persistedIsRun) 1 else 0
        statement.bindLong(36, _tmp_1.toLong())
        val _tmpLastPosition: LastPosition? = entity.lastPosition
        if (_tmpLastPosition != null) {
          val _tmpLat: Double? = _tmpLastPosition.lat
          if (_tmpLat == null) {
            statement.bindNull(37)
          } else {
            statement.bindDouble(37, _tmpLat)
          }
          val _tmpLng: Double? = _tmpLastPosition.lng
          if (_tmpLng == null) {
            statement.bindNull(38)
          } else {
            statement.bindDouble(38, _tmpLng)
          }
        } else {
          statement.bindNull(37)
          statement.bindNull(38)
        }
        // Parameter 39 is the WHERE id. It is the same value as parameter 1, which is why an
        // update can never move a row to a different id.
        statement.bindText(39, entity.id)
      }
    }
  }

  /**
   * Inserts the given completed exercises into the database. If an entry for the given completed
   * exercises already exists, this will replace the completed exercise with new one.
   *
   * @param completedExercise The completed exercises you want to insert.
   */
  public override fun insert(vararg completedExercise: CompletedExercise): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfCompletedExercise.insert(_connection, completedExercise)
  }

  /**
   * Updates the given completed exercises from the database.
   *
   * @param completedExercise The completed exercises you want to update.
   */
  public override fun update(vararg completedExercise: CompletedExercise): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __updateAdapterOfCompletedExercise.handleMultiple(_connection, completedExercise)
  }

  /**
   * Reads every exercise whose completedWorkoutId equals the argument and returns them as one
   * list. The createSingle flags mark the work as read-only and run it without a transaction. No
   * match gives an empty list, which is a normal value, not an error. The SQL has no ORDER BY, so
   * callers cannot rely on any row order. Rows with a NULL completedWorkoutId never match, since
   * comparing NULL with = is never true.
   */
  public override
      fun getCompletedExercisesForCompletedWorkout(completedWorkoutId: String):
      Single<List<CompletedExercise>> = RxRoom.createSingle(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM completed_exercises WHERE completedWorkoutId = ?"
    // The statement is prepared on the connection passed in by RxRoom and must be closed on every
    // path, which the finally block below does.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite numbers parameters from 1, so the single question mark in the WHERE clause is
      // parameter 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, completedWorkoutId)
      // Column positions are looked up by name once, before any row is stepped, and reused for
      // every row. getColumnIndexOrThrow throws when a name is absent from the SELECT * result, so
      // renaming a table column without changing these names makes the whole query fail instead of
      // returning partial data.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
      val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
      val _columnIndexOfCompletedWorkoutId: Int = getColumnIndexOrThrow(_stmt, "completedWorkoutId")
      val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
      val _columnIndexOfDistanceInMeters: Int = getColumnIndexOrThrow(_stmt, "distanceInMeters")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
      val _columnIndexOfMaxAltitude: Int = getColumnIndexOrThrow(_stmt, "maxAltitude")
      val _columnIndexOfMinAltitude: Int = getColumnIndexOrThrow(_stmt, "minAltitude")
      val _columnIndexOfMeanAltitude: Int = getColumnIndexOrThrow(_stmt, "meanAltitude")
      val _columnIndexOfMaxSpeed: Int = getColumnIndexOrThrow(_stmt, "maxSpeed")
      val _columnIndexOfMeanSpeed: Int = getColumnIndexOrThrow(_stmt, "meanSpeed")
      val _columnIndexOfAverageTimePerKm: Int = getColumnIndexOrThrow(_stmt, "averageTimePerKm")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _columnIndexOfUserCreated: Int = getColumnIndexOrThrow(_stmt, "userCreated")
      val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
      val _columnIndexOfStartTimeModified: Int = getColumnIndexOrThrow(_stmt, "startTimeModified")
      val _columnIndexOfEndTimeModified: Int = getColumnIndexOrThrow(_stmt, "endTimeModified")
      val _columnIndexOfDistanceModified: Int = getColumnIndexOrThrow(_stmt, "distanceModified")
      val _columnIndexOfDistanceInMetersModified: Int =
          getColumnIndexOrThrow(_stmt, "distanceInMetersModified")
      val _columnIndexOfDurationModified: Int = getColumnIndexOrThrow(_stmt, "durationModified")
      val _columnIndexOfCaloriesModified: Int = getColumnIndexOrThrow(_stmt, "caloriesModified")
      val _columnIndexOfMeanSpeedModified: Int = getColumnIndexOrThrow(_stmt, "meanSpeedModified")
      val _columnIndexOfAverageTimePerKmModified: Int =
          getColumnIndexOrThrow(_stmt, "averageTimePerKmModified")
      val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
      val _columnIndexOfRunLocationType: Int = getColumnIndexOrThrow(_stmt, "runLocationType")
      val _columnIndexOfRunLocationTypeModified: Int =
          getColumnIndexOrThrow(_stmt, "runLocationTypeModified")
      val _columnIndexOfModeModified: Int = getColumnIndexOrThrow(_stmt, "modeModified")
      val _columnIndexOfCurrentPace: Int = getColumnIndexOrThrow(_stmt, "currentPace")
      val _columnIndexOfOldDistance: Int = getColumnIndexOrThrow(_stmt, "oldDistance")
      // The isRun column feeds persistedIsRun, matching the name used by the adapters' bind
      // methods.
      val _columnIndexOfPersistedIsRun: Int = getColumnIndexOrThrow(_stmt, "isRun")
      val _columnIndexOfLastPositionLat: Int = getColumnIndexOrThrow(_stmt, "last_position_lat")
      val _columnIndexOfLastPositionLng: Int = getColumnIndexOrThrow(_stmt, "last_position_lng")
      // Starts empty and gains one entity per stepped row, so the list has as many items as there
      // are matching rows.
      val _result: MutableList<CompletedExercise> = mutableListOf()
      // step moves to the next row and returns false once the rows run out. That ends the loop,
      // including at once when nothing matches.
      while (_stmt.step()) {
        val _item: CompletedExercise
        val _tmpId: String
        // The id is read without an isNull check, the only text column read that way, which relies
        // on rows always having an id stored by the adapters.
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpExerciseId: String?
        if (_stmt.isNull(_columnIndexOfExerciseId)) {
          _tmpExerciseId = null
        } else {
          _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
        }
        // Each date column is read in two steps. A NULL column gives a null Long, otherwise the
        // stored Long is used, and that value is then passed to toDate. What a null turns into is
        // up to the converter, not to this method.
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
        }
        _tmpStartTime = __dateTypeConverter.toDate(_tmp)
        val _tmpEndTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmpEndTime = __dateTypeConverter.toDate(_tmp_1)
        // duration is read with no null check, because the property it feeds is a non-null Double.
        val _tmpDuration: Double
        _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
        val _tmpScore: Int
        // score is stored as a 64-bit integer but the property is an Int, so toInt keeps only the
        // low 32 bits. Values inside the Int range come back unchanged, but a stored 5000000000
        // would read back as 705032704.
        _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
        val _tmpCalories: Int?
        if (_stmt.isNull(_columnIndexOfCalories)) {
          _tmpCalories = null
        } else {
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
        }
        val _tmpCompletedWorkoutId: String?
        if (_stmt.isNull(_columnIndexOfCompletedWorkoutId)) {
          _tmpCompletedWorkoutId = null
        } else {
          _tmpCompletedWorkoutId = _stmt.getText(_columnIndexOfCompletedWorkoutId)
        }
        val _tmpCity: String?
        if (_stmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _stmt.getText(_columnIndexOfCity)
        }
        val _tmpCountry: String?
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null
        } else {
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
        }
        val _tmpDistanceInMeters: Double?
        if (_stmt.isNull(_columnIndexOfDistanceInMeters)) {
          _tmpDistanceInMeters = null
        } else {
          _tmpDistanceInMeters = _stmt.getDouble(_columnIndexOfDistanceInMeters)
        }
        val _tmpDistance: Double?
        if (_stmt.isNull(_columnIndexOfDistance)) {
          _tmpDistance = null
        } else {
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
        }
        val _tmpMaxAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMaxAltitude)) {
          _tmpMaxAltitude = null
        } else {
          _tmpMaxAltitude = _stmt.getDouble(_columnIndexOfMaxAltitude)
        }
        val _tmpMinAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMinAltitude)) {
          _tmpMinAltitude = null
        } else {
          _tmpMinAltitude = _stmt.getDouble(_columnIndexOfMinAltitude)
        }
        val _tmpMeanAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMeanAltitude)) {
          _tmpMeanAltitude = null
        } else {
          _tmpMeanAltitude = _stmt.getDouble(_columnIndexOfMeanAltitude)
        }
        val _tmpMaxSpeed: Double?
        if (_stmt.isNull(_columnIndexOfMaxSpeed)) {
          _tmpMaxSpeed = null
        } else {
          _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed)
        }
        val _tmpMeanSpeed: Double?
        if (_stmt.isNull(_columnIndexOfMeanSpeed)) {
          _tmpMeanSpeed = null
        } else {
          _tmpMeanSpeed = _stmt.getDouble(_columnIndexOfMeanSpeed)
        }
        val _tmpAverageTimePerKm: Double?
        if (_stmt.isNull(_columnIndexOfAverageTimePerKm)) {
          _tmpAverageTimePerKm = null
        } else {
          _tmpAverageTimePerKm = _stmt.getDouble(_columnIndexOfAverageTimePerKm)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        }
        // Any nonzero integer reads as true, so a stored 1, 2 or -1 all give a userCreated of
        // true, and only 0 gives false.
        val _tmpUserCreated: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfUserCreated).toInt()
        _tmpUserCreated = _tmp_2 != 0
        val _tmpModifiedAt: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfModifiedAt)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfModifiedAt)
        }
        _tmpModifiedAt = __dateTypeConverter.toDate(_tmp_3)
        val _tmpStartTimeModified: Date?
        val _tmp_4: Long?
        if (_stmt.isNull(_columnIndexOfStartTimeModified)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfStartTimeModified)
        }
        _tmpStartTimeModified = __dateTypeConverter.toDate(_tmp_4)
        val _tmpEndTimeModified: Date?
        val _tmp_5: Long?
        if (_stmt.isNull(_columnIndexOfEndTimeModified)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfEndTimeModified)
        }
        _tmpEndTimeModified = __dateTypeConverter.toDate(_tmp_5)
        val _tmpDistanceModified: Double?
        if (_stmt.isNull(_columnIndexOfDistanceModified)) {
          _tmpDistanceModified = null
        } else {
          _tmpDistanceModified = _stmt.getDouble(_columnIndexOfDistanceModified)
        }
        val _tmpDistanceInMetersModified: Double?
        if (_stmt.isNull(_columnIndexOfDistanceInMetersModified)) {
          _tmpDistanceInMetersModified = null
        } else {
          _tmpDistanceInMetersModified = _stmt.getDouble(_columnIndexOfDistanceInMetersModified)
        }
        val _tmpDurationModified: Double?
        if (_stmt.isNull(_columnIndexOfDurationModified)) {
          _tmpDurationModified = null
        } else {
          _tmpDurationModified = _stmt.getDouble(_columnIndexOfDurationModified)
        }
        val _tmpCaloriesModified: Int?
        if (_stmt.isNull(_columnIndexOfCaloriesModified)) {
          _tmpCaloriesModified = null
        } else {
          _tmpCaloriesModified = _stmt.getLong(_columnIndexOfCaloriesModified).toInt()
        }
        val _tmpMeanSpeedModified: Double?
        if (_stmt.isNull(_columnIndexOfMeanSpeedModified)) {
          _tmpMeanSpeedModified = null
        } else {
          _tmpMeanSpeedModified = _stmt.getDouble(_columnIndexOfMeanSpeedModified)
        }
        val _tmpAverageTimePerKmModified: Double?
        if (_stmt.isNull(_columnIndexOfAverageTimePerKmModified)) {
          _tmpAverageTimePerKmModified = null
        } else {
          _tmpAverageTimePerKmModified = _stmt.getDouble(_columnIndexOfAverageTimePerKmModified)
        }
        // The mode text, or null for a NULL column, is handed to toExerciseMode. Text the
        // converter does not recognise gives whatever result that converter returns for it.
        val _tmpMode: ExerciseMode?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfMode)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfMode)
        }
        _tmpMode = __exerciseModeConverter.toExerciseMode(_tmp_6)
        // The runLocationType column becomes persistedRunLocationType, the same column-to-property
        // pairing the writers use at parameter 31.
        val _tmpPersistedRunLocationType: RunLocationType?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfRunLocationType)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfRunLocationType)
        }
        _tmpPersistedRunLocationType = __runLocationTypeConverter.toRunLocationType(_tmp_7)
        val _tmpPersistedRunLocationTypeModified: RunLocationType?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfRunLocationTypeModified)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfRunLocationTypeModified)
        }
        _tmpPersistedRunLocationTypeModified = __runLocationTypeConverter.toRunLocationType(_tmp_8)
        val _tmpModeModified: ExerciseMode?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfModeModified)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfModeModified)
        }
        _tmpModeModified = __exerciseModeConverter.toExerciseMode(_tmp_9)
        val _tmpCurrentPace: Double
        _tmpCurrentPace = _stmt.getDouble(_columnIndexOfCurrentPace)
        val _tmpOldDistance: Double
        _tmpOldDistance = _stmt.getDouble(_columnIndexOfOldDistance)
        val _tmpPersistedIsRun: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfPersistedIsRun).toInt()
        _tmpPersistedIsRun = _tmp_10 != 0
        // The position is null only when both columns are NULL. If either column holds a value, a
        // LastPosition is built with the other side null. For example, a lat of 52.5 with a NULL
        // lng gives LastPosition(52.5, null).
        val _tmpLastPosition: LastPosition?
        if (_stmt.isNull(_columnIndexOfLastPositionLat) &&
            _stmt.isNull(_columnIndexOfLastPositionLng)) {
          _tmpLastPosition = null
        } else {
          val _tmpLat: Double?
          if (_stmt.isNull(_columnIndexOfLastPositionLat)) {
            _tmpLat = null
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLastPositionLat)
          }
          val _tmpLng: Double?
          if (_stmt.isNull(_columnIndexOfLastPositionLng)) {
            _tmpLng = null
          } else {
            _tmpLng = _stmt.getDouble(_columnIndexOfLastPositionLng)
          }
          _tmpLastPosition = LastPosition(_tmpLat, _tmpLng)
        }
        // The constructor arguments are positional and follow CompletedExercise's parameter order,
        // not the column order. The last position is the 11th argument even though its two columns
        // come last in the table. Reordering the entity's constructor needs a matching change in
        // all three readers.
        _item = CompletedExercise(_tmpId, _tmpExerciseId, _tmpStartTime, _tmpEndTime, _tmpDuration,
            _tmpScore, _tmpCalories, _tmpCompletedWorkoutId, _tmpCity, _tmpCountry, _tmpLastPosition,
            _tmpDistanceInMeters, _tmpDistance, _tmpMaxAltitude, _tmpMinAltitude, _tmpMeanAltitude,
            _tmpMaxSpeed, _tmpMeanSpeed, _tmpAverageTimePerKm, _tmpSteps, _tmpUserCreated,
            _tmpModifiedAt, _tmpStartTimeModified, _tmpEndTimeModified, _tmpDistanceModified,
            _tmpDistanceInMetersModified, _tmpDurationModified, _tmpCaloriesModified,
            _tmpMeanSpeedModified, _tmpAverageTimePerKmModified, _tmpMode,
            _tmpPersistedRunLocationType, _tmpPersistedRunLocationTypeModified,
            _tmpModeModified, _tmpCurrentPace, _tmpOldDistance, _tmpPersistedIsRun)
        _result.add(_item)
      }
      // The filled list is the lambda's result and becomes the value the Single emits.
      _result
    } finally {
      // Runs whether the loop finishes or a lookup, converter or step throws, so the prepared
      // statement is released on every path.
      _stmt.close()
    }
  }

  /**
   * Loads one exercise by id as a Single, run read-only and without a transaction. Only the first
   * matching row is read, and any further rows with the same id are ignored.
   */
  public override fun get(id: String): Single<CompletedExercise> = RxRoom.createSingle(__db, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM completed_exercises WHERE id = ?"
    // Uses the same SELECT text as getUpdates; the two differ only in how RxRoom delivers the
    // result.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The id is bound as text to parameter 1, the only placeholder in this query.
      _stmt.bindText(_argIndex, id)
      // Each name looked up here must be one of the column names used in the adapters' statement
      // text. Because lookup is by name, the order of columns in the table does not affect which
      // value feeds which property.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
      val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
      val _columnIndexOfCompletedWorkoutId: Int = getColumnIndexOrThrow(_stmt, "completedWorkoutId")
      val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
      val _columnIndexOfDistanceInMeters: Int = getColumnIndexOrThrow(_stmt, "distanceInMeters")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
      val _columnIndexOfMaxAltitude: Int = getColumnIndexOrThrow(_stmt, "maxAltitude")
      val _columnIndexOfMinAltitude: Int = getColumnIndexOrThrow(_stmt, "minAltitude")
      val _columnIndexOfMeanAltitude: Int = getColumnIndexOrThrow(_stmt, "meanAltitude")
      val _columnIndexOfMaxSpeed: Int = getColumnIndexOrThrow(_stmt, "maxSpeed")
      val _columnIndexOfMeanSpeed: Int = getColumnIndexOrThrow(_stmt, "meanSpeed")
      val _columnIndexOfAverageTimePerKm: Int = getColumnIndexOrThrow(_stmt, "averageTimePerKm")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _columnIndexOfUserCreated: Int = getColumnIndexOrThrow(_stmt, "userCreated")
      val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
      val _columnIndexOfStartTimeModified: Int = getColumnIndexOrThrow(_stmt, "startTimeModified")
      val _columnIndexOfEndTimeModified: Int = getColumnIndexOrThrow(_stmt, "endTimeModified")
      val _columnIndexOfDistanceModified: Int = getColumnIndexOrThrow(_stmt, "distanceModified")
      val _columnIndexOfDistanceInMetersModified: Int =
          getColumnIndexOrThrow(_stmt, "distanceInMetersModified")
      val _columnIndexOfDurationModified: Int = getColumnIndexOrThrow(_stmt, "durationModified")
      val _columnIndexOfCaloriesModified: Int = getColumnIndexOrThrow(_stmt, "caloriesModified")
      val _columnIndexOfMeanSpeedModified: Int = getColumnIndexOrThrow(_stmt, "meanSpeedModified")
      val _columnIndexOfAverageTimePerKmModified: Int =
          getColumnIndexOrThrow(_stmt, "averageTimePerKmModified")
      val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
      val _columnIndexOfRunLocationType: Int = getColumnIndexOrThrow(_stmt, "runLocationType")
      val _columnIndexOfRunLocationTypeModified: Int =
          getColumnIndexOrThrow(_stmt, "runLocationTypeModified")
      val _columnIndexOfModeModified: Int = getColumnIndexOrThrow(_stmt, "modeModified")
      val _columnIndexOfCurrentPace: Int = getColumnIndexOrThrow(_stmt, "currentPace")
      val _columnIndexOfOldDistance: Int = getColumnIndexOrThrow(_stmt, "oldDistance")
      val _columnIndexOfPersistedIsRun: Int = getColumnIndexOrThrow(_stmt, "isRun")
      val _columnIndexOfLastPositionLat: Int = getColumnIndexOrThrow(_stmt, "last_position_lat")
      val _columnIndexOfLastPositionLng: Int = getColumnIndexOrThrow(_stmt, "last_position_lng")
      // Declared nullable because the query can match no row. It is assigned exactly once, in one
      // of the two branches below.
      val _result: CompletedExercise?
      if (_stmt.step()) {
        // This branch runs only when step found a row, so every read in it comes from that first
        // matching row.
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpExerciseId: String?
        if (_stmt.isNull(_columnIndexOfExerciseId)) {
          _tmpExerciseId = null
        } else {
          _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
        }
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
        }
        _tmpStartTime = __dateTypeConverter.toDate(_tmp)
        val _tmpEndTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmpEndTime = __dateTypeConverter.toDate(_tmp_1)
        val _tmpDuration: Double
        _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
        val _tmpScore: Int
        // score goes through the same 32-bit narrowing as in the list query; only the low 32 bits
        // of the stored value survive.
        _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
        val _tmpCalories: Int?
        if (_stmt.isNull(_columnIndexOfCalories)) {
          _tmpCalories = null
        } else {
          // calories is narrowed the same way after the null check, so a stored NULL stays null
          // rather than becoming 0.
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
        }
        val _tmpCompletedWorkoutId: String?
        if (_stmt.isNull(_columnIndexOfCompletedWorkoutId)) {
          _tmpCompletedWorkoutId = null
        } else {
          _tmpCompletedWorkoutId = _stmt.getText(_columnIndexOfCompletedWorkoutId)
        }
        val _tmpCity: String?
        if (_stmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _stmt.getText(_columnIndexOfCity)
        }
        val _tmpCountry: String?
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null
        } else {
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
        }
        val _tmpDistanceInMeters: Double?
        if (_stmt.isNull(_columnIndexOfDistanceInMeters)) {
          _tmpDistanceInMeters = null
        } else {
          _tmpDistanceInMeters = _stmt.getDouble(_columnIndexOfDistanceInMeters)
        }
        val _tmpDistance: Double?
        if (_stmt.isNull(_columnIndexOfDistance)) {
          _tmpDistance = null
        } else {
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
        }
        val _tmpMaxAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMaxAltitude)) {
          _tmpMaxAltitude = null
        } else {
          _tmpMaxAltitude = _stmt.getDouble(_columnIndexOfMaxAltitude)
        }
        val _tmpMinAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMinAltitude)) {
          _tmpMinAltitude = null
        } else {
          _tmpMinAltitude = _stmt.getDouble(_columnIndexOfMinAltitude)
        }
        val _tmpMeanAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMeanAltitude)) {
          _tmpMeanAltitude = null
        } else {
          _tmpMeanAltitude = _stmt.getDouble(_columnIndexOfMeanAltitude)
        }
        val _tmpMaxSpeed: Double?
        if (_stmt.isNull(_columnIndexOfMaxSpeed)) {
          _tmpMaxSpeed = null
        } else {
          _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed)
        }
        val _tmpMeanSpeed: Double?
        if (_stmt.isNull(_columnIndexOfMeanSpeed)) {
          _tmpMeanSpeed = null
        } else {
          _tmpMeanSpeed = _stmt.getDouble(_columnIndexOfMeanSpeed)
        }
        val _tmpAverageTimePerKm: Double?
        if (_stmt.isNull(_columnIndexOfAverageTimePerKm)) {
          _tmpAverageTimePerKm = null
        } else {
          _tmpAverageTimePerKm = _stmt.getDouble(_columnIndexOfAverageTimePerKm)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          // steps is stored as an integer and narrowed to Int after its null check, the same as
          // calories.
          _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        }
        val _tmpUserCreated: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfUserCreated).toInt()
        _tmpUserCreated = _tmp_2 != 0
        val _tmpModifiedAt: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfModifiedAt)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfModifiedAt)
        }
        _tmpModifiedAt = __dateTypeConverter.toDate(_tmp_3)
        val _tmpStartTimeModified: Date?
        val _tmp_4: Long?
        if (_stmt.isNull(_columnIndexOfStartTimeModified)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfStartTimeModified)
        }
        _tmpStartTimeModified = __dateTypeConverter.toDate(_tmp_4)
        val _tmpEndTimeModified: Date?
        val _tmp_5: Long?
        if (_stmt.isNull(_columnIndexOfEndTimeModified)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfEndTimeModified)
        }
        _tmpEndTimeModified = __dateTypeConverter.toDate(_tmp_5)
        val _tmpDistanceModified: Double?
        if (_stmt.isNull(_columnIndexOfDistanceModified)) {
          _tmpDistanceModified = null
        } else {
          _tmpDistanceModified = _stmt.getDouble(_columnIndexOfDistanceModified)
        }
        val _tmpDistanceInMetersModified: Double?
        if (_stmt.isNull(_columnIndexOfDistanceInMetersModified)) {
          _tmpDistanceInMetersModified = null
        } else {
          _tmpDistanceInMetersModified = _stmt.getDouble(_columnIndexOfDistanceInMetersModified)
        }
        val _tmpDurationModified: Double?
        if (_stmt.isNull(_columnIndexOfDurationModified)) {
          _tmpDurationModified = null
        } else {
          _tmpDurationModified = _stmt.getDouble(_columnIndexOfDurationModified)
        }
        val _tmpCaloriesModified: Int?
        if (_stmt.isNull(_columnIndexOfCaloriesModified)) {
          _tmpCaloriesModified = null
        } else {
          _tmpCaloriesModified = _stmt.getLong(_columnIndexOfCaloriesModified).toInt()
        }
        val _tmpMeanSpeedModified: Double?
        if (_stmt.isNull(_columnIndexOfMeanSpeedModified)) {
          _tmpMeanSpeedModified = null
        } else {
          _tmpMeanSpeedModified = _stmt.getDouble(_columnIndexOfMeanSpeedModified)
        }
        val _tmpAverageTimePerKmModified: Double?
        if (_stmt.isNull(_columnIndexOfAverageTimePerKmModified)) {
          _tmpAverageTimePerKmModified = null
        } else {
          _tmpAverageTimePerKmModified = _stmt.getDouble(_columnIndexOfAverageTimePerKmModified)
        }
        val _tmpMode: ExerciseMode?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfMode)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfMode)
        }
        // ExerciseMode values come only from the converter, so the text it wrote through toString
        // must be text toExerciseMode accepts for the value to read back unchanged.
        _tmpMode = __exerciseModeConverter.toExerciseMode(_tmp_6)
        val _tmpPersistedRunLocationType: RunLocationType?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfRunLocationType)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfRunLocationType)
        }
        _tmpPersistedRunLocationType = __runLocationTypeConverter.toRunLocationType(_tmp_7)
        val _tmpPersistedRunLocationTypeModified: RunLocationType?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfRunLocationTypeModified)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfRunLocationTypeModified)
        }
        _tmpPersistedRunLocationTypeModified = __runLocationTypeConverter.toRunLocationType(_tmp_8)
        val _tmpModeModified: ExerciseMode?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfModeModified)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfModeModified)
        }
        _tmpModeModified = __exerciseModeConverter.toExerciseMode(_tmp_9)
        val _tmpCurrentPace: Double
        _tmpCurrentPace = _stmt.getDouble(_columnIndexOfCurrentPace)
        val _tmpOldDistance: Double
        _tmpOldDistance = _stmt.getDouble(_columnIndexOfOldDistance)
        val _tmpPersistedIsRun: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfPersistedIsRun).toInt()
        _tmpPersistedIsRun = _tmp_10 != 0
        val _tmpLastPosition: LastPosition?
        if (_stmt.isNull(_columnIndexOfLastPositionLat) &&
            _stmt.isNull(_columnIndexOfLastPositionLng)) {
          _tmpLastPosition = null
        } else {
          val _tmpLat: Double?
          if (_stmt.isNull(_columnIndexOfLastPositionLat)) {
            _tmpLat = null
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLastPositionLat)
          }
          val _tmpLng: Double?
          if (_stmt.isNull(_columnIndexOfLastPositionLng)) {
            _tmpLng = null
          } else {
            _tmpLng = _stmt.getDouble(_columnIndexOfLastPositionLng)
          }
          // As in the list query, reaching this line means at least one of the two position
          // columns is non-NULL.
          _tmpLastPosition = LastPosition(_tmpLat, _tmpLng)
        }
        // Arguments follow the same constructor order as in the list query, with the position as
        // the 11th argument.
        _result = CompletedExercise(_tmpId, _tmpExerciseId, _tmpStartTime, _tmpEndTime, _tmpDuration,
            _tmpScore, _tmpCalories, _tmpCompletedWorkoutId, _tmpCity, _tmpCountry, _tmpLastPosition,
            _tmpDistanceInMeters, _tmpDistance, _tmpMaxAltitude, _tmpMinAltitude, _tmpMeanAltitude,
            _tmpMaxSpeed, _tmpMeanSpeed, _tmpAverageTimePerKm, _tmpSteps, _tmpUserCreated,
            _tmpModifiedAt, _tmpStartTimeModified, _tmpEndTimeModified, _tmpDistanceModified,
            _tmpDistanceInMetersModified, _tmpDurationModified, _tmpCaloriesModified,
            _tmpMeanSpeedModified, _tmpAverageTimePerKmModified, _tmpMode,
            _tmpPersistedRunLocationType, _tmpPersistedRunLocationTypeModified,
            _tmpModeModified, _tmpCurrentPace, _tmpOldDistance, _tmpPersistedIsRun)
      } else {
        // No row matched the id. A Single can never carry null, so a missing id cannot reach the
        // subscriber as a value; RxRoom receives the null instead of an entity.
        _result = null
      }
      // The nullable result is handed back to RxRoom, which turns it into the Single's outcome.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns a Flowable that re-runs this query whenever Room reports a change to the
   * completed_exercises table, and the first argument runs each run outside a transaction. The
   * watch is on the whole table, so writing any exercise, even a different one, runs the query for
   * this id again. A Flowable cannot carry null either, so a run that finds no row yields no item.
   */
  public override fun getUpdates(id: String): Flowable<CompletedExercise> =
      RxRoom.createFlowable(__db, false, arrayOf("completed_exercises")) { _connection ->
    val _sql: String = "SELECT * FROM completed_exercises WHERE id = ?"
    // A fresh statement is prepared and closed on every re-run, so nothing carries over from one
    // emission to the next.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The id captured when getUpdates was called is bound again on every re-run, so the stream
      // keeps following that one id.
      _stmt.bindText(_argIndex, id)
      // Columns are looked up again on each re-run. A missing column makes that run fail with an
      // exception rather than emit a partly filled entity.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfExerciseId: Int = getColumnIndexOrThrow(_stmt, "exerciseId")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
      val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
      val _columnIndexOfCompletedWorkoutId: Int = getColumnIndexOrThrow(_stmt, "completedWorkoutId")
      val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
      val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
      val _columnIndexOfDistanceInMeters: Int = getColumnIndexOrThrow(_stmt, "distanceInMeters")
      val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
      val _columnIndexOfMaxAltitude: Int = getColumnIndexOrThrow(_stmt, "maxAltitude")
      val _columnIndexOfMinAltitude: Int = getColumnIndexOrThrow(_stmt, "minAltitude")
      val _columnIndexOfMeanAltitude: Int = getColumnIndexOrThrow(_stmt, "meanAltitude")
      val _columnIndexOfMaxSpeed: Int = getColumnIndexOrThrow(_stmt, "maxSpeed")
      val _columnIndexOfMeanSpeed: Int = getColumnIndexOrThrow(_stmt, "meanSpeed")
      val _columnIndexOfAverageTimePerKm: Int = getColumnIndexOrThrow(_stmt, "averageTimePerKm")
      val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
      val _columnIndexOfUserCreated: Int = getColumnIndexOrThrow(_stmt, "userCreated")
      val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
      val _columnIndexOfStartTimeModified: Int = getColumnIndexOrThrow(_stmt, "startTimeModified")
      val _columnIndexOfEndTimeModified: Int = getColumnIndexOrThrow(_stmt, "endTimeModified")
      val _columnIndexOfDistanceModified: Int = getColumnIndexOrThrow(_stmt, "distanceModified")
      val _columnIndexOfDistanceInMetersModified: Int =
          getColumnIndexOrThrow(_stmt, "distanceInMetersModified")
      val _columnIndexOfDurationModified: Int = getColumnIndexOrThrow(_stmt, "durationModified")
      val _columnIndexOfCaloriesModified: Int = getColumnIndexOrThrow(_stmt, "caloriesModified")
      val _columnIndexOfMeanSpeedModified: Int = getColumnIndexOrThrow(_stmt, "meanSpeedModified")
      val _columnIndexOfAverageTimePerKmModified: Int =
          getColumnIndexOrThrow(_stmt, "averageTimePerKmModified")
      val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
      val _columnIndexOfRunLocationType: Int = getColumnIndexOrThrow(_stmt, "runLocationType")
      val _columnIndexOfRunLocationTypeModified: Int =
          getColumnIndexOrThrow(_stmt, "runLocationTypeModified")
      val _columnIndexOfModeModified: Int = getColumnIndexOrThrow(_stmt, "modeModified")
      val _columnIndexOfCurrentPace: Int = getColumnIndexOrThrow(_stmt, "currentPace")
      val _columnIndexOfOldDistance: Int = getColumnIndexOrThrow(_stmt, "oldDistance")
      val _columnIndexOfPersistedIsRun: Int = getColumnIndexOrThrow(_stmt, "isRun")
      val _columnIndexOfLastPositionLat: Int = getColumnIndexOrThrow(_stmt, "last_position_lat")
      val _columnIndexOfLastPositionLng: Int = getColumnIndexOrThrow(_stmt, "last_position_lng")
      // Nullable because the row may not exist yet, or may have been removed, such as by clear,
      // when the table changes.
      val _result: CompletedExercise?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpExerciseId: String?
        if (_stmt.isNull(_columnIndexOfExerciseId)) {
          _tmpExerciseId = null
        } else {
          _tmpExerciseId = _stmt.getText(_columnIndexOfExerciseId)
        }
        val _tmpStartTime: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfStartTime)
        }
        _tmpStartTime = __dateTypeConverter.toDate(_tmp)
        val _tmpEndTime: Date?
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfEndTime)
        }
        _tmpEndTime = __dateTypeConverter.toDate(_tmp_1)
        val _tmpDuration: Double
        _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
        val _tmpScore: Int
        _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
        val _tmpCalories: Int?
        if (_stmt.isNull(_columnIndexOfCalories)) {
          _tmpCalories = null
        } else {
          _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
        }
        val _tmpCompletedWorkoutId: String?
        if (_stmt.isNull(_columnIndexOfCompletedWorkoutId)) {
          _tmpCompletedWorkoutId = null
        } else {
          _tmpCompletedWorkoutId = _stmt.getText(_columnIndexOfCompletedWorkoutId)
        }
        val _tmpCity: String?
        if (_stmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _stmt.getText(_columnIndexOfCity)
        }
        val _tmpCountry: String?
        if (_stmt.isNull(_columnIndexOfCountry)) {
          _tmpCountry = null
        } else {
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
        }
        val _tmpDistanceInMeters: Double?
        if (_stmt.isNull(_columnIndexOfDistanceInMeters)) {
          _tmpDistanceInMeters = null
        } else {
          _tmpDistanceInMeters = _stmt.getDouble(_columnIndexOfDistanceInMeters)
        }
        val _tmpDistance: Double?
        if (_stmt.isNull(_columnIndexOfDistance)) {
          _tmpDistance = null
        } else {
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
        }
        val _tmpMaxAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMaxAltitude)) {
          _tmpMaxAltitude = null
        } else {
          _tmpMaxAltitude = _stmt.getDouble(_columnIndexOfMaxAltitude)
        }
        val _tmpMinAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMinAltitude)) {
          _tmpMinAltitude = null
        } else {
          _tmpMinAltitude = _stmt.getDouble(_columnIndexOfMinAltitude)
        }
        val _tmpMeanAltitude: Double?
        if (_stmt.isNull(_columnIndexOfMeanAltitude)) {
          _tmpMeanAltitude = null
        } else {
          _tmpMeanAltitude = _stmt.getDouble(_columnIndexOfMeanAltitude)
        }
        val _tmpMaxSpeed: Double?
        if (_stmt.isNull(_columnIndexOfMaxSpeed)) {
          _tmpMaxSpeed = null
        } else {
          _tmpMaxSpeed = _stmt.getDouble(_columnIndexOfMaxSpeed)
        }
        val _tmpMeanSpeed: Double?
        if (_stmt.isNull(_columnIndexOfMeanSpeed)) {
          _tmpMeanSpeed = null
        } else {
          _tmpMeanSpeed = _stmt.getDouble(_columnIndexOfMeanSpeed)
        }
        val _tmpAverageTimePerKm: Double?
        if (_stmt.isNull(_columnIndexOfAverageTimePerKm)) {
          _tmpAverageTimePerKm = null
        } else {
          _tmpAverageTimePerKm = _stmt.getDouble(_columnIndexOfAverageTimePerKm)
        }
        val _tmpSteps: Int?
        if (_stmt.isNull(_columnIndexOfSteps)) {
          _tmpSteps = null
        } else {
          _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
        }
        val _tmpUserCreated: Boolean
        val _tmp_2: Int
        // As in the other readers, any nonzero userCreated value gives true.
        _tmp_2 = _stmt.getLong(_columnIndexOfUserCreated).toInt()
        _tmpUserCreated = _tmp_2 != 0
        val _tmpModifiedAt: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfModifiedAt)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfModifiedAt)
        }
        _tmpModifiedAt = __dateTypeConverter.toDate(_tmp_3)
        val _tmpStartTimeModified: Date?
        val _tmp_4: Long?
        if (_stmt.isNull(_columnIndexOfStartTimeModified)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfStartTimeModified)
        }
        _tmpStartTimeModified = __dateTypeConverter.toDate(_tmp_4)
        val _tmpEndTimeModified: Date?
        val _tmp_5: Long?
        if (_stmt.isNull(_columnIndexOfEndTimeModified)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfEndTimeModified)
        }
        _tmpEndTimeModified = __dateTypeConverter.toDate(_tmp_5)
        val _tmpDistanceModified: Double?
        if (_stmt.isNull(_columnIndexOfDistanceModified)) {
          _tmpDistanceModified = null
        } else {
          _tmpDistanceModified = _stmt.getDouble(_columnIndexOfDistanceModified)
        }
        val _tmpDistanceInMetersModified: Double?
        if (_stmt.isNull(_columnIndexOfDistanceInMetersModified)) {
          _tmpDistanceInMetersModified = null
        } else {
          _tmpDistanceInMetersModified = _stmt.getDouble(_columnIndexOfDistanceInMetersModified)
        }
        val _tmpDurationModified: Double?
        if (_stmt.isNull(_columnIndexOfDurationModified)) {
          _tmpDurationModified = null
        } else {
          _tmpDurationModified = _stmt.getDouble(_columnIndexOfDurationModified)
        }
        val _tmpCaloriesModified: Int?
        if (_stmt.isNull(_columnIndexOfCaloriesModified)) {
          _tmpCaloriesModified = null
        } else {
          _tmpCaloriesModified = _stmt.getLong(_columnIndexOfCaloriesModified).toInt()
        }
        val _tmpMeanSpeedModified: Double?
        if (_stmt.isNull(_columnIndexOfMeanSpeedModified)) {
          _tmpMeanSpeedModified = null
        } else {
          _tmpMeanSpeedModified = _stmt.getDouble(_columnIndexOfMeanSpeedModified)
        }
        val _tmpAverageTimePerKmModified: Double?
        if (_stmt.isNull(_columnIndexOfAverageTimePerKmModified)) {
          _tmpAverageTimePerKmModified = null
        } else {
          _tmpAverageTimePerKmModified = _stmt.getDouble(_columnIndexOfAverageTimePerKmModified)
        }
        val _tmpMode: ExerciseMode?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfMode)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfMode)
        }
        // The mode converter is the same instance used by the writers, so a value saved by insert
        // or update comes back through the same mapping here.
        _tmpMode = __exerciseModeConverter.toExerciseMode(_tmp_6)
        val _tmpPersistedRunLocationType: RunLocationType?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfRunLocationType)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfRunLocationType)
        }
        _tmpPersistedRunLocationType = __runLocationTypeConverter.toRunLocationType(_tmp_7)
        val _tmpPersistedRunLocationTypeModified: RunLocationType?
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfRunLocationTypeModified)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfRunLocationTypeModified)
        }
        _tmpPersistedRunLocationTypeModified = __runLocationTypeConverter.toRunLocationType(_tmp_8)
        val _tmpModeModified: ExerciseMode?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfModeModified)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfModeModified)
        }
        _tmpModeModified = __exerciseModeConverter.toExerciseMode(_tmp_9)
        val _tmpCurrentPace: Double
        _tmpCurrentPace = _stmt.getDouble(_columnIndexOfCurrentPace)
        val _tmpOldDistance: Double
        _tmpOldDistance = _stmt.getDouble(_columnIndexOfOldDistance)
        val _tmpPersistedIsRun: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfPersistedIsRun).toInt()
        _tmpPersistedIsRun = _tmp_10 != 0
        val _tmpLastPosition: LastPosition?
        if (_stmt.isNull(_columnIndexOfLastPositionLat) &&
            _stmt.isNull(_columnIndexOfLastPositionLng)) {
          _tmpLastPosition = null
        } else {
          val _tmpLat: Double?
          if (_stmt.isNull(_columnIndexOfLastPositionLat)) {
            _tmpLat = null
          } else {
            _tmpLat = _stmt.getDouble(_columnIndexOfLastPositionLat)
          }
          val _tmpLng: Double?
          if (_stmt.isNull(_columnIndexOfLastPositionLng)) {
            _tmpLng = null
          } else {
            _tmpLng = _stmt.getDouble(_columnIndexOfLastPositionLng)
          }
          // A position read back with both lat and lng present is equal in content to the one
          // written, since both travel as plain doubles.
          _tmpLastPosition = LastPosition(_tmpLat, _tmpLng)
        }
        // The constructor order matches the other two readers, so all three build identical
        // entities from identical rows.
        _result = CompletedExercise(_tmpId, _tmpExerciseId, _tmpStartTime, _tmpEndTime, _tmpDuration,
            _tmpScore, _tmpCalories, _tmpCompletedWorkoutId, _tmpCity, _tmpCountry, _tmpLastPosition,
            _tmpDistanceInMeters, _tmpDistance, _tmpMaxAltitude, _tmpMinAltitude, _tmpMeanAltitude,
            _tmpMaxSpeed, _tmpMeanSpeed, _tmpAverageTimePerKm, _tmpSteps, _tmpUserCreated,
            _tmpModifiedAt, _tmpStartTimeModified, _tmpEndTimeModified, _tmpDistanceModified,
            _tmpDistanceInMetersModified, _tmpDurationModified, _tmpCaloriesModified,
            _tmpMeanSpeedModified, _tmpAverageTimePerKmModified, _tmpMode,
            _tmpPersistedRunLocationType, _tmpPersistedRunLocationTypeModified,
            _tmpModeModified, _tmpCurrentPace, _tmpOldDistance, _tmpPersistedIsRun)
      } else {
        // No row for this id on this run. Because a Flowable cannot emit null, no item is produced
        // for this run, and a later change to the table runs the query again.
        _result = null
      }
      // Handed back to RxRoom, which decides from it whether this run produces an item.
      _result
    } finally {
      // Closes the statement after every run, including runs that throw, before the next table
      // change can start another.
      _stmt.close()
    }
  }

  /**
   * Deletes all completed exercises.
   */
  public override fun clear(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM completed_exercises"
    // A DELETE with no WHERE clause, so every row in completed_exercises is removed, whatever its
    // workout or id.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Runs in a transaction as a write, like insert and update, given the createCompletable flags
    // above.
    try {
      // A DELETE returns no rows, so a single step runs it to completion. Afterwards, getUpdates
      // streams re-run and find no row for their id.
      _stmt.step()
    } finally {
      // The statement is closed even if the delete throws, so the connection is returned without a
      // prepared statement left open.
      _stmt.close()
    }
  }

  /**
   * Holds the one member Room looks up on the class itself rather than on an instance.
   */
  public companion object {
    /**
     * Lists no converter classes that must be supplied from outside. The three converters this
     * class uses are created by its own fields at construction.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
