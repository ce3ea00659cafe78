/*
 * Stores workouts and their sections, exercises and cues in SQLite through Room, and reads
 * workouts back as entities. Each insert binds an entity's fields to a positional INSERT OR
 * REPLACE statement. For workouts, the nested opportunity, trainer and goal are flattened into
 * prefixed columns of the one workouts row. The two get queries undo that mapping column by
 * column, and they rebuild a Trainer or Goal only when at least one of its columns is non-NULL.
 * Every write runs in a write transaction, either synchronously through performBlocking or lazily
 * as an RxJava Completable, while both reads run as read-only Singles. All statements share one
 * RoomDatabase and a single instance of each type converter, created with the DAO.
 */
package com.zalnezo.data.workouts.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.database.converter.DateTypeConverter
import com.zalnezo.data.database.converter.ListConverters
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.opportunities.models.DifficultyConverter
import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.models.OpportunityTypeConverter
import com.zalnezo.data.people.UserState
import com.zalnezo.data.people.UserStateConverter
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseTypeConverter
import com.zalnezo.data.workouts.models.SectionTypeAdapter
import com.zalnezo.data.workouts.models.WorkoutRoomEntity
import com.zalnezo.data.workouts.models.WorkoutSection

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements WorkoutDao over the given RoomDatabase. Each column is addressed either by a fixed
 * parameter index in an insert adapter or by a column name looked up at query time. Renaming or
 * reordering a column therefore means changing the matching SQL string and the bind or read code
 * together.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class WorkoutDao_Impl(
  __db: RoomDatabase,
) : WorkoutDao {
  /**
   * The database that every statement in this class runs against; each call obtains its connection
   * through the Room helper it passes this to.
   */
  private val __db: RoomDatabase

  /**
   * Turns one WorkoutRoomEntity into one 35-column workouts row; it is set up in init and used by
   * insert, insertBlocking and anything reaching them.
   */
  private val __insertAdapterOfWorkoutRoomEntity: EntityInsertAdapter<WorkoutRoomEntity>

  /**
   * Writes workout_sections rows; used only by insertSectionBlocking.
   */
  private val __insertAdapterOfWorkoutSection: EntityInsertAdapter<WorkoutSection>

  /**
   * Writes exercises rows; used only by insertExerciseBlocking.
   */
  private val __insertAdapterOfExercise: EntityInsertAdapter<Exercise>

  /**
   * Writes cues rows; used only by insertCuesBlocking.
   */
  private val __insertAdapterOfCue: EntityInsertAdapter<Cue>

  /**
   * One date converter shared by the workout date, startTime and endTime columns, both when
   * binding and when reading.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Maps OpportunityType to and from the text stored in the type column.
   */
  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  /**
   * Maps Difficulty to and from the text stored in the difficulty column.
   */
  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  /**
   * Maps the trainer's UserState to and from the trainer_state column.
   */
  private val __userStateConverter: UserStateConverter = UserStateConverter()

  /**
   * Packs the trainer's instagramImageUrls list into the single text column
   * trainer_instagramImageUrls and unpacks it on read.
   */
  private val __listConverters: ListConverters = ListConverters()

  /**
   * Turns a section's kind into the text stored in workout_sections.kind.
   */
  private val __sectionTypeAdapter: SectionTypeAdapter = SectionTypeAdapter()

  /**
   * Turns an exercise's kind into the text stored in exercises.kind.
   */
  private val __exerciseTypeConverter: ExerciseTypeConverter = ExerciseTypeConverter()
  /**
   * The database reference and all four adapters are vals without initializers, so they must each
   * be assigned exactly once here before any DAO method can run.
   */
  init {
    this.__db = __db
    // The bind indexes below must line up one-to-one with the column list in createQuery. A shift
    // of one would store every later field in the wrong column without any error.
    this.__insertAdapterOfWorkoutRoomEntity = object : EntityInsertAdapter<WorkoutRoomEntity>() {
      // INSERT OR REPLACE means a row that clashes with a unique or primary key is deleted and the
      // new one inserted in its place, so re-inserting a workout overwrites it rather than
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `workouts` (`minClientVersion`,`introVideoUrl`,`favourited`,`date`,`tracScore`,`streaming`,`id`,`title`,`subtitle`,`description`,`coverImageUrl`,`type`,`difficulty`,`duration`,`location`,`startTime`,`endTime`,`containsRun`,`showLabel`,`label`,`isNew`,`url`,`trainer_id`,`trainer_name`,`trainer_profileImageUrl`,`trainer_location`,`trainer_following`,`trainer_followers`,`trainer_state`,`trainer_about`,`trainer_instagramImageUrls`,`goal_id`,`goal_name`,`goal_selected`,`goal_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WorkoutRoomEntity) {
        // Nullable text fields follow one pattern: NULL goes in when the field is null, otherwise
        // the text is bound at the same index.
        if (entity.minClientVersion == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.minClientVersion)
        }
        if (entity.introVideoUrl == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.introVideoUrl)
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, while a null
        // Boolean stays NULL. That keeps three states, which get reads back with the rule that any
        // non-zero value is true.
        val _tmp: Int? = entity.favourited?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        // Whatever Long the date converter produces is stored; a null result becomes NULL.
        val _tmp_1: Long? = __dateTypeConverter.toLong(entity.date)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        if (entity.tracScore == null) {
          statement.bindNull(5)
        } else {
          // tracScore widens from Int to Long for binding; get narrows it back with toInt.
          statement.bindLong(5, entity.tracScore.toLong())
        }
        val _tmp_2: Int? = entity.streaming?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2.toLong())
        }
        // The workout's opportunity supplies columns 7 to 35, so the id, title, trainer and goal
        // of a workout live in the same row as its own fields.
        val _tmp_3: OpportunityRoomEntity = entity.opportunity
        // id is bound without a null check, and get reads it back with getText and no null test
        // either; a workout row is expected to always carry an id.
        statement.bindText(7, _tmp_3.id)
        if (_tmp_3.title == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_3.title)
        }
        if (_tmp_3.subtitle == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3.subtitle)
        }
        if (_tmp_3.description == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_3.description)
        }
        if (_tmp_3.coverImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3.coverImageUrl)
        }
        // The type goes through its converter first. If the converter yields null, NULL is stored,
        // and get will later throw for that row because it requires a non-null type; difficulty at
        // index 13 follows the same rule.
        val _tmp_4: String? = __opportunityTypeConverter.toString(_tmp_3.type)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_4)
        }
        val _tmp_5: String? = __difficultyConverter.toString(_tmp_3.difficulty)
        if (_tmp_5 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_5)
        }
        // duration, location and id are bound straight from the opportunity, and get reads them
        // back as non-null values.
        statement.bindLong(14, _tmp_3.duration.toLong())
        statement.bindText(15, _tmp_3.location)
        val _tmp_6: Long? = __dateTypeConverter.toLong(_tmp_3.startTime)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_6)
        }
        val _tmp_7: Long? = __dateTypeConverter.toLong(_tmp_3.endTime)
        if (_tmp_7 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_7)
        }
        val _tmp_8: Int? = _tmp_3.containsRun?.let { if (it) 1 else 0 }
        if (_tmp_8 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_8.toLong())
        }
        val _tmp_9: Int? = _tmp_3.showLabel?.let { if (it) 1 else 0 }
        if (_tmp_9 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_9.toLong())
        }
        if (_tmp_3.label == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_3.label)
        }
        val _tmp_10: Int? = _tmp_3.isNew?.let { if (it) 1 else 0 }
        if (_tmp_10 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_10.toLong())
        }
        if (_tmp_3.url == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_3.url)
        }
        // The trainer occupies columns 23 to 31. A null trainer fills all nine with NULL, which is
        // exactly the all-NULL pattern get uses to decide that there is no trainer.
        val _tmp_11: Trainer? = _tmp_3.trainer
        if (_tmp_11 != null) {
          if (_tmp_11.id == null) {
            statement.bindNull(23)
          } else {
            // The !! repeats the null check just above, so it can throw only if the property
            // returns a different value on its second read.
            statement.bindText(23, _tmp_11.id!!)
          }
          // name is always bound when a trainer exists. So a trainer whose other fields are all
          // null still leaves trainer_name non-NULL, and get rebuilds it instead of returning a
          // null trainer.
          statement.bindText(24, _tmp_11.name)
          if (_tmp_11.profileImageUrl == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmp_11.profileImageUrl!!)
          }
          if (_tmp_11.location == null) {
            statement.bindNull(26)
          } else {
            statement.bindText(26, _tmp_11.location!!)
          }
          if (_tmp_11.following == null) {
            statement.bindNull(27)
          } else {
            statement.bindLong(27, _tmp_11.following!!.toLong())
          }
          if (_tmp_11.followers == null) {
            statement.bindNull(28)
          } else {
            statement.bindLong(28, _tmp_11.followers!!.toLong())
          }
          val _tmp_12: String? = __userStateConverter.toString(_tmp_11.state)
          if (_tmp_12 == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmp_12)
          }
          if (_tmp_11.about == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmp_11.about!!)
          }
          // The URL list is stored as one string produced by ListConverters; a null result from
          // the converter is stored as NULL.
          val _tmp_13: String? = __listConverters.fromList(_tmp_11.instagramImageUrls)
          if (_tmp_13 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmp_13)
          }
        } else {
          // All nine trainer columns must be cleared here. A leftover non-NULL value in any of
          // them would make get build a Trainer from a row that had none.
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
        }
        // The goal occupies columns 32 to 35 and follows the same all-or-nothing NULL convention
        // as the trainer.
        val _tmp_14: Goal? = _tmp_3.goal
        if (_tmp_14 != null) {
          statement.bindText(32, _tmp_14.id)
          statement.bindText(33, _tmp_14.name)
          // selected is a plain Boolean, so it always becomes 1 or 0 and is never NULL while a
          // goal exists.
          statement.bindLong(34, (if (_tmp_14.selected) 1 else 0).toLong())
          if (_tmp_14.description == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmp_14.description!!)
          }
        } else {
          // A missing goal clears all four goal columns, so get sees the all-NULL pattern and
          // yields a null goal.
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
      }
    }
    // Writes one workout_sections row per section. workoutId is the only column that ties a
    // section to its workout.
    this.__insertAdapterOfWorkoutSection = object : EntityInsertAdapter<WorkoutSection>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `workout_sections` (`id`,`order`,`kind`,`title`,`duration`,`workoutId`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WorkoutSection) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.order.toLong())
        // kind is bound as whatever text toJson returns, with no null branch, so this column
        // always receives a text value.
        statement.bindText(3, __sectionTypeAdapter.toJson(entity.kind))
        if (entity.title == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.title)
        }
        if (entity.duration == null) {
          statement.bindNull(5)
        } else {
          // duration is bound directly as a Long once it is known to be non-null.
          statement.bindLong(5, entity.duration)
        }
        // A null workoutId stores the section unattached to any workout.
        if (entity.workoutId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.workoutId!!)
        }
      }
    }
    // Writes one exercises row per exercise across 22 columns; sectionId is the only column that
    // ties an exercise to its section.
    this.__insertAdapterOfExercise = object : EntityInsertAdapter<Exercise>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `exercises` (`id`,`order`,`kind`,`templateId`,`title`,`subtitle`,`description`,`scorePerUnit`,`amount`,`countdown`,`imageUrl`,`videoUrl`,`audioUrl`,`previewVideoUrl`,`pauseImageUrl`,`spokenTitleUrl`,`spokenDuration`,`loopVideo`,`calories`,`hasAudioTrack`,`seekable`,`sectionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Exercise) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.order.toLong())
        // The exercise type converter may return null, and in that case the kind column is stored
        // as NULL.
        val _tmp: String? = __exerciseTypeConverter.fromExerciseType(entity.kind)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // templateId and title are bound without null checks, so they must be set on every
        // exercise passed in.
        statement.bindText(4, entity.templateId)
        statement.bindText(5, entity.title)
        if (entity.subtitle == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.subtitle)
        }
        if (entity.description == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.description)
        }
        if (entity.scorePerUnit == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.scorePerUnit.toLong())
        }
        if (entity.amount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.amount.toLong())
        }
        // countdown is a non-null Boolean and always becomes 1 or 0, unlike the nullable flags
        // further down that may be stored as NULL.
        statement.bindLong(10, (if (entity.countdown) 1 else 0).toLong())
        if (entity.imageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.imageUrl)
        }
        if (entity.videoUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.videoUrl!!)
        }
        if (entity.audioUrl == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, entity.audioUrl)
        }
        if (entity.previewVideoUrl == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.previewVideoUrl)
        }
        if (entity.pauseImageUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, entity.pauseImageUrl)
        }
        if (entity.spokenTitleUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, entity.spokenTitleUrl)
        }
        if (entity.spokenDuration == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.spokenDuration)
        }
        // loopVideo, hasAudioTrack and seekable are nullable flags. Each one maps true to 1, false
        // to 0 and null to NULL.
        val _tmp_1: Int? = entity.loopVideo?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_1.toLong())
        }
        if (entity.calories == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, entity.calories.toLong())
        }
        val _tmp_2: Int? = entity.hasAudioTrack?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmp_2.toLong())
        }
        val _tmp_3: Int? = entity.seekable?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_3.toLong())
        }
        // A null sectionId leaves the exercise unattached to any section.
        if (entity.sectionId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, entity.sectionId!!)
        }
      }
    }
    // Writes one cues row per cue. Cues link to an exercise, an exercise template and a workout
    // through three separate nullable columns.
    this.__insertAdapterOfCue = object : EntityInsertAdapter<Cue>() {
      // A cueId of 0 is stored as NULL so SQLite assigns the auto-generated key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `cues` (`remoteId`,`order`,`audioUrl`,`triggerType`,`triggerValue`,`exerciseId`,`exerciseTemplateId`,`workoutId`,`cueId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))"

      // remoteId, order and audioUrl are bound without null checks, so every cue must carry them.
      protected override fun bind(statement: SQLiteStatement, entity: Cue) {
        statement.bindText(1, entity.remoteId)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, entity.audioUrl)
        if (entity.triggerType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.triggerType!!)
        }
        if (entity.triggerValue == null) {
          statement.bindNull(5)
        } else {
          // triggerValue is bound as a floating-point value, unlike the integer columns elsewhere
          // in this class.
          statement.bindDouble(5, entity.triggerValue!!)
        }
        if (entity.exerciseId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.exerciseId!!)
        }
        if (entity.exerciseTemplateId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.exerciseTemplateId!!)
        }
        if (entity.workoutId == null) {
          statement.bindNull(8)
        } else {
          // This workoutId is the column that deleteCuesForWorkoutBlocking later matches on; a cue
          // stored with NULL here is never removed by that method.
          statement.bindText(8, entity.workoutId!!)
        }
        // A cue with cueId 7 is stored under key 7, and because of OR REPLACE it overwrites any
        // existing cue that already has that key.
        statement.bindLong(9, entity.cueId.toLong())
      }
    }
  }

  /**
   * Returns a Completable, so the workout is written only when it is subscribed, and again on
   * every further subscription. The insert runs in a write transaction.
   */
  public override fun insert(workout: WorkoutRoomEntity): Completable = createCompletable(__db,
      false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfWorkoutRoomEntity.insert(_connection, workout)
  }

  /**
   * Writes the workout on the calling thread inside a write transaction and returns only once the
   * write has finished, so it must not be called where blocking is not allowed.
   */
  public override fun insertBlocking(workout: WorkoutRoomEntity): Unit = performBlocking(__db,
      false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfWorkoutRoomEntity.insert(_connection, workout)
  }

  /**
   * Every section passed in is inserted within one transaction, so either the whole batch is
   * stored or none of it is. An empty vararg writes nothing.
   */
  public override fun insertSectionBlocking(vararg workoutSection: WorkoutSection): Unit =
      performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfWorkoutSection.insert(_connection, workoutSection)
  }

  /**
   * Stores all exercises in a single transaction on the calling thread, with the same
   * all-or-nothing behaviour as insertSectionBlocking.
   */
  public override fun insertExerciseBlocking(vararg exercise: Exercise): Unit = performBlocking(__db,
      false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfExercise.insert(_connection, exercise)
  }

  /**
   * Stores all cues in one blocking transaction. Any cue with cueId 0 receives a new key from
   * SQLite.
   */
  public override fun insertCuesBlocking(vararg cue: Cue): Unit = performBlocking(__db, false, true)
      { _connection: SQLiteConnection -> __insertAdapterOfCue.insert(_connection, cue) }

  /**
   * Runs the WorkoutDao interface's own default body for this method inside a write transaction
   * opened here. The connection handed to the block is not used; the default body reaches the
   * database through this DAO's other methods.
   */
  public override fun insertWithDependencies(
    workout: WorkoutRoomEntity,
    workoutSections: List<WorkoutSection>,
    exercises: List<Exercise>,
    cues: List<Cue>,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    super@WorkoutDao_Impl.insertWithDependencies(workout, workoutSections, exercises, cues)
  }

  /**
   * Reads every workouts row and rebuilds one WorkoutRoomEntity per row, with its nested
   * opportunity, trainer and goal. An empty table yields an empty list.
   */
  public override fun get(): Single<List<WorkoutRoomEntity>> {
    val _sql: String = "SELECT * FROM workouts"
    // The query runs read-only and outside a transaction, afresh on each subscription of the
    // returned Single.
    return createSingle(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when a lookup or conversion below throws.
      try {
        // Columns are looked up by name, so the order in which SELECT * returns them does not
        // matter. A column that is missing makes the lookup throw before any row is read.
        val _columnIndexOfMinClientVersion: Int = getColumnIndexOrThrow(_stmt, "minClientVersion")
        val _columnIndexOfIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt, "introVideoUrl")
        val _columnIndexOfFavourited: Int = getColumnIndexOrThrow(_stmt, "favourited")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTracScore: Int = getColumnIndexOrThrow(_stmt, "tracScore")
        val _columnIndexOfStreaming: Int = getColumnIndexOrThrow(_stmt, "streaming")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "coverImageUrl")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfContainsRun: Int = getColumnIndexOrThrow(_stmt, "containsRun")
        val _columnIndexOfShowLabel: Int = getColumnIndexOrThrow(_stmt, "showLabel")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTrainerId: Int = getColumnIndexOrThrow(_stmt, "trainer_id")
        val _columnIndexOfTrainerName: Int = getColumnIndexOrThrow(_stmt, "trainer_name")
        val _columnIndexOfTrainerProfileImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "trainer_profileImageUrl")
        val _columnIndexOfTrainerLocation: Int = getColumnIndexOrThrow(_stmt, "trainer_location")
        val _columnIndexOfTrainerFollowing: Int = getColumnIndexOrThrow(_stmt, "trainer_following")
        val _columnIndexOfTrainerFollowers: Int = getColumnIndexOrThrow(_stmt, "trainer_followers")
        val _columnIndexOfTrainerState: Int = getColumnIndexOrThrow(_stmt, "trainer_state")
        val _columnIndexOfTrainerAbout: Int = getColumnIndexOrThrow(_stmt, "trainer_about")
        val _columnIndexOfTrainerInstagramImageUrls: Int = getColumnIndexOrThrow(_stmt,
            "trainer_instagramImageUrls")
        val _columnIndexOfGoalId: Int = getColumnIndexOrThrow(_stmt, "goal_id")
        val _columnIndexOfGoalName: Int = getColumnIndexOrThrow(_stmt, "goal_name")
        val _columnIndexOfGoalSelected: Int = getColumnIndexOrThrow(_stmt, "goal_selected")
        val _columnIndexOfGoalDescription: Int = getColumnIndexOrThrow(_stmt, "goal_description")
        val _result: MutableList<WorkoutRoomEntity> = mutableListOf()
        // Each step advances to the next row and returns false once all rows have been read, which
        // ends the loop.
        while (_stmt.step()) {
          val _item: WorkoutRoomEntity
          val _tmpMinClientVersion: String?
          if (_stmt.isNull(_columnIndexOfMinClientVersion)) {
            _tmpMinClientVersion = null
          } else {
            _tmpMinClientVersion = _stmt.getText(_columnIndexOfMinClientVersion)
          }
          val _tmpIntroVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfIntroVideoUrl)) {
            _tmpIntroVideoUrl = null
          } else {
            _tmpIntroVideoUrl = _stmt.getText(_columnIndexOfIntroVideoUrl)
          }
          // The stored integer is narrowed to Int and then turned into a Boolean: 0 gives false,
          // any other value such as 1 or 5 gives true, and NULL gives null.
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfFavourited)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFavourited).toInt()
          }
          val _tmpFavourited: Boolean?
          _tmpFavourited = _tmp?.let { it != 0 }
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          // The raw Long, or null, is handed to the date converter, which decides what Date is
          // produced.
          val _tmpDate: Date? = __dateTypeConverter.toDate(_tmp_1)
          val _tmpTracScore: Int?
          if (_stmt.isNull(_columnIndexOfTracScore)) {
            _tmpTracScore = null
          } else {
            // toInt keeps only the low 32 bits, so a stored value of 4294967301 (2^32 + 5) would
            // come back as 5.
            _tmpTracScore = _stmt.getLong(_columnIndexOfTracScore).toInt()
          }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfStreaming)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfStreaming).toInt()
          }
          val _tmpStreaming: Boolean?
          _tmpStreaming = _tmp_2?.let { it != 0 }
          val _tmpId: String
          // id is read without an isNull check, in line with it always being bound on insert.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpCoverImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
          }
          // type and difficulty are required on OpportunityRoomEntity, so a NULL or unconvertible
          // value cannot simply be passed through.
          val _tmpType: OpportunityType
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_4: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_3)
          if (_tmp_4 == null) {
            // error throws IllegalStateException. That fails the whole Single, and any rows
            // already collected are discarded.
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpType = _tmp_4
          }
          val _tmpDifficulty: Difficulty
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDifficulty)
          }
          val _tmp_6: Difficulty? = __difficultyConverter.toDifficulty(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          } else {
            _tmpDifficulty = _tmp_6
          }
          val _tmpDuration: Int
          // duration and location are read as non-null without checks, matching the unconditional
          // binds on insert.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartTime)
          }
          val _tmpStartTime: Date? = __dateTypeConverter.toDate(_tmp_7)
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpEndTime: Date? = __dateTypeConverter.toDate(_tmp_8)
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          val _tmpContainsRun: Boolean?
          _tmpContainsRun = _tmp_9?.let { it != 0 }
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          val _tmpShowLabel: Boolean?
          _tmpShowLabel = _tmp_10?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          val _tmpIsNew: Boolean?
          _tmpIsNew = _tmp_11?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // The embedded trainer is absent only when all of its columns are NULL.
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfTrainerId) && _stmt.isNull(_columnIndexOfTrainerName) &&
              _stmt.isNull(_columnIndexOfTrainerProfileImageUrl) &&
              _stmt.isNull(_columnIndexOfTrainerLocation) &&
              _stmt.isNull(_columnIndexOfTrainerFollowing) &&
              _stmt.isNull(_columnIndexOfTrainerFollowers) &&
              _stmt.isNull(_columnIndexOfTrainerState) && _stmt.isNull(_columnIndexOfTrainerAbout) &&
              _stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
            // Only a row whose nine trainer columns are all NULL gives a null trainer; a single
            // non-NULL column is enough to build a Trainer.
            _tmpTrainer = null
          } else {
            val _tmpTrainerId: String?
            if (_stmt.isNull(_columnIndexOfTrainerId)) {
              _tmpTrainerId = null
            } else {
              _tmpTrainerId = _stmt.getText(_columnIndexOfTrainerId)
            }
            val _tmpTrainerName: String
            // trainer_name is read without a null check, relying on insert always binding a name
            // whenever a trainer is present.
            _tmpTrainerName = _stmt.getText(_columnIndexOfTrainerName)
            val _tmpTrainerProfileImageUrl: String?
            if (_stmt.isNull(_columnIndexOfTrainerProfileImageUrl)) {
              _tmpTrainerProfileImageUrl = null
            } else {
              _tmpTrainerProfileImageUrl = _stmt.getText(_columnIndexOfTrainerProfileImageUrl)
            }
            val _tmpTrainerLocation: String?
            if (_stmt.isNull(_columnIndexOfTrainerLocation)) {
              _tmpTrainerLocation = null
            } else {
              _tmpTrainerLocation = _stmt.getText(_columnIndexOfTrainerLocation)
            }
            val _tmpTrainerFollowing: Int?
            if (_stmt.isNull(_columnIndexOfTrainerFollowing)) {
              _tmpTrainerFollowing = null
            } else {
              _tmpTrainerFollowing = _stmt.getLong(_columnIndexOfTrainerFollowing).toInt()
            }
            val _tmpTrainerFollowers: Int?
            if (_stmt.isNull(_columnIndexOfTrainerFollowers)) {
              _tmpTrainerFollowers = null
            } else {
              _tmpTrainerFollowers = _stmt.getLong(_columnIndexOfTrainerFollowers).toInt()
            }
            val _tmpState: UserState?
            val _tmp_12: String?
            if (_stmt.isNull(_columnIndexOfTrainerState)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getText(_columnIndexOfTrainerState)
            }
            // A null or unknown state is handed to the converter as is, and a null result is
            // allowed because the trainer's state is nullable.
            _tmpState = __userStateConverter.toUserState(_tmp_12)
            val _tmpTrainerAbout: String?
            if (_stmt.isNull(_columnIndexOfTrainerAbout)) {
              _tmpTrainerAbout = null
            } else {
              _tmpTrainerAbout = _stmt.getText(_columnIndexOfTrainerAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_13: String?
            if (_stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfTrainerInstagramImageUrls)
            }
            // The stored text goes back through the same ListConverters instance that produced it
            // on insert.
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_13)
            // The constructor arguments are positional, so their order must match Trainer's
            // parameter order, not the order of the columns.
            _tmpTrainer =
                Trainer(_tmpTrainerId,_tmpTrainerName,_tmpTrainerProfileImageUrl,_tmpTrainerLocation,_tmpTrainerFollowing,_tmpTrainerFollowers,_tmpState,_tmpTrainerAbout,_tmpInstagramImageUrls)
          }
          // The goal is dropped only when all four of its columns are NULL. A goal whose only null
          // field is description still has its id, name and selected set, so it comes back intact.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfGoalId) && _stmt.isNull(_columnIndexOfGoalName) &&
              _stmt.isNull(_columnIndexOfGoalSelected) &&
              _stmt.isNull(_columnIndexOfGoalDescription)) {
            _tmpGoal = null
          } else {
            val _tmpId_1: String
            _tmpId_1 = _stmt.getText(_columnIndexOfGoalId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfGoalName)
            val _tmpSelected: Boolean
            val _tmp_14: Int
            // selected is read without a null check and decoded as non-zero meaning true, matching
            // the 1 or 0 always bound for a present goal.
            _tmp_14 = _stmt.getLong(_columnIndexOfGoalSelected).toInt()
            _tmpSelected = _tmp_14 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfGoalDescription)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfGoalDescription)
            }
            _tmpGoal = Goal(_tmpId_1,_tmpName,_tmpSelected,_tmpDescription_1)
          }
          // The opportunity is built first, because WorkoutRoomEntity takes it as its first
          // argument alongside the workout-level fields read above.
          val _tmpOpportunity: OpportunityRoomEntity =
              OpportunityRoomEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCoverImageUrl,_tmpTrainer,_tmpType,_tmpDifficulty,_tmpDuration,_tmpLocation,_tmpStartTime,_tmpEndTime,_tmpGoal,_tmpContainsRun,_tmpShowLabel,_tmpLabel,_tmpIsNew,_tmpUrl)
          _item =
              WorkoutRoomEntity(_tmpOpportunity,_tmpMinClientVersion,_tmpIntroVideoUrl,_tmpFavourited,_tmpDate,_tmpTracScore,_tmpStreaming)
          _result.add(_item)
        }
        // The filled list becomes the value of the returned Single.
        _result
      } finally {
        // Closing here releases the prepared statement whether the loop finished or threw.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single workout by its id, using the same column decoding as get but stopping after
   * the first row.
   */
  public override fun get(id: String): Single<WorkoutRoomEntity> {
    val _sql: String = "SELECT * FROM workouts WHERE id = ?"
    // This read is also read-only, runs outside a transaction and runs again on each subscription.
    return createSingle(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id is bound to the one placeholder in the WHERE clause; there are no other
        // parameters.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfMinClientVersion: Int = getColumnIndexOrThrow(_stmt, "minClientVersion")
        val _columnIndexOfIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt, "introVideoUrl")
        val _columnIndexOfFavourited: Int = getColumnIndexOrThrow(_stmt, "favourited")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTracScore: Int = getColumnIndexOrThrow(_stmt, "tracScore")
        val _columnIndexOfStreaming: Int = getColumnIndexOrThrow(_stmt, "streaming")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "coverImageUrl")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfContainsRun: Int = getColumnIndexOrThrow(_stmt, "containsRun")
        val _columnIndexOfShowLabel: Int = getColumnIndexOrThrow(_stmt, "showLabel")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTrainerId: Int = getColumnIndexOrThrow(_stmt, "trainer_id")
        val _columnIndexOfTrainerName: Int = getColumnIndexOrThrow(_stmt, "trainer_name")
        val _columnIndexOfTrainerProfileImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "trainer_profileImageUrl")
        val _columnIndexOfTrainerLocation: Int = getColumnIndexOrThrow(_stmt, "trainer_location")
        val _columnIndexOfTrainerFollowing: Int = getColumnIndexOrThrow(_stmt, "trainer_following")
        val _columnIndexOfTrainerFollowers: Int = getColumnIndexOrThrow(_stmt, "trainer_followers")
        val _columnIndexOfTrainerState: Int = getColumnIndexOrThrow(_stmt, "trainer_state")
        val _columnIndexOfTrainerAbout: Int = getColumnIndexOrThrow(_stmt, "trainer_about")
        val _columnIndexOfTrainerInstagramImageUrls: Int = getColumnIndexOrThrow(_stmt,
            "trainer_instagramImageUrls")
        val _columnIndexOfGoalId: Int = getColumnIndexOrThrow(_stmt, "goal_id")
        val _columnIndexOfGoalName: Int = getColumnIndexOrThrow(_stmt, "goal_name")
        val _columnIndexOfGoalSelected: Int = getColumnIndexOrThrow(_stmt, "goal_selected")
        val _columnIndexOfGoalDescription: Int = getColumnIndexOrThrow(_stmt, "goal_description")
        // A single step reads at most the first matching row, and any further matching rows are
        // ignored.
        val _result: WorkoutRoomEntity?
        if (_stmt.step()) {
          val _tmpMinClientVersion: String?
          if (_stmt.isNull(_columnIndexOfMinClientVersion)) {
            _tmpMinClientVersion = null
          } else {
            _tmpMinClientVersion = _stmt.getText(_columnIndexOfMinClientVersion)
          }
          val _tmpIntroVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfIntroVideoUrl)) {
            _tmpIntroVideoUrl = null
          } else {
            _tmpIntroVideoUrl = _stmt.getText(_columnIndexOfIntroVideoUrl)
          }
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfFavourited)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfFavourited).toInt()
          }
          val _tmpFavourited: Boolean?
          _tmpFavourited = _tmp?.let { it != 0 }
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date? = __dateTypeConverter.toDate(_tmp_1)
          val _tmpTracScore: Int?
          if (_stmt.isNull(_columnIndexOfTracScore)) {
            _tmpTracScore = null
          } else {
            _tmpTracScore = _stmt.getLong(_columnIndexOfTracScore).toInt()
          }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfStreaming)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfStreaming).toInt()
          }
          val _tmpStreaming: Boolean?
          _tmpStreaming = _tmp_2?.let { it != 0 }
          val _tmpId: String
          // id, duration and location are read as non-null here too, without isNull checks.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpSubtitle: String?
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpCoverImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
            _tmpCoverImageUrl = null
          } else {
            _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
          }
          val _tmpType: OpportunityType
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_4: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_3)
          if (_tmp_4 == null) {
            // As in the list query, a type or difficulty that cannot be converted aborts the
            // lookup by throwing.
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpType = _tmp_4
          }
          val _tmpDifficulty: Difficulty
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDifficulty)
          }
          val _tmp_6: Difficulty? = __difficultyConverter.toDifficulty(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          } else {
            _tmpDifficulty = _tmp_6
          }
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartTime)
          }
          val _tmpStartTime: Date? = __dateTypeConverter.toDate(_tmp_7)
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpEndTime: Date? = __dateTypeConverter.toDate(_tmp_8)
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          val _tmpContainsRun: Boolean?
          _tmpContainsRun = _tmp_9?.let { it != 0 }
          val _tmp_10: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          val _tmpShowLabel: Boolean?
          _tmpShowLabel = _tmp_10?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          val _tmpIsNew: Boolean?
          _tmpIsNew = _tmp_11?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // The embedded trainer is absent only when all of its columns are NULL.
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfTrainerId) && _stmt.isNull(_columnIndexOfTrainerName) &&
              _stmt.isNull(_columnIndexOfTrainerProfileImageUrl) &&
              _stmt.isNull(_columnIndexOfTrainerLocation) &&
              _stmt.isNull(_columnIndexOfTrainerFollowing) &&
              _stmt.isNull(_columnIndexOfTrainerFollowers) &&
              _stmt.isNull(_columnIndexOfTrainerState) && _stmt.isNull(_columnIndexOfTrainerAbout) &&
              _stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
            // A workout stored with a null trainer comes back with a null trainer here, because
            // insert cleared all nine trainer columns.
            _tmpTrainer = null
          } else {
            val _tmpTrainerId: String?
            if (_stmt.isNull(_columnIndexOfTrainerId)) {
              _tmpTrainerId = null
            } else {
              _tmpTrainerId = _stmt.getText(_columnIndexOfTrainerId)
            }
            val _tmpTrainerName: String
            _tmpTrainerName = _stmt.getText(_columnIndexOfTrainerName)
            val _tmpTrainerProfileImageUrl: String?
            if (_stmt.isNull(_columnIndexOfTrainerProfileImageUrl)) {
              _tmpTrainerProfileImageUrl = null
            } else {
              _tmpTrainerProfileImageUrl = _stmt.getText(_columnIndexOfTrainerProfileImageUrl)
            }
            val _tmpTrainerLocation: String?
            if (_stmt.isNull(_columnIndexOfTrainerLocation)) {
              _tmpTrainerLocation = null
            } else {
              _tmpTrainerLocation = _stmt.getText(_columnIndexOfTrainerLocation)
            }
            val _tmpTrainerFollowing: Int?
            if (_stmt.isNull(_columnIndexOfTrainerFollowing)) {
              _tmpTrainerFollowing = null
            } else {
              _tmpTrainerFollowing = _stmt.getLong(_columnIndexOfTrainerFollowing).toInt()
            }
            val _tmpTrainerFollowers: Int?
            if (_stmt.isNull(_columnIndexOfTrainerFollowers)) {
              _tmpTrainerFollowers = null
            } else {
              _tmpTrainerFollowers = _stmt.getLong(_columnIndexOfTrainerFollowers).toInt()
            }
            val _tmpState: UserState?
            val _tmp_12: String?
            if (_stmt.isNull(_columnIndexOfTrainerState)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getText(_columnIndexOfTrainerState)
            }
            _tmpState = __userStateConverter.toUserState(_tmp_12)
            val _tmpTrainerAbout: String?
            if (_stmt.isNull(_columnIndexOfTrainerAbout)) {
              _tmpTrainerAbout = null
            } else {
              _tmpTrainerAbout = _stmt.getText(_columnIndexOfTrainerAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_13: String?
            if (_stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfTrainerInstagramImageUrls)
            }
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_13)
            _tmpTrainer =
                Trainer(_tmpTrainerId,_tmpTrainerName,_tmpTrainerProfileImageUrl,_tmpTrainerLocation,_tmpTrainerFollowing,_tmpTrainerFollowers,_tmpState,_tmpTrainerAbout,_tmpInstagramImageUrls)
          }
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfGoalId) && _stmt.isNull(_columnIndexOfGoalName) &&
              _stmt.isNull(_columnIndexOfGoalSelected) &&
              _stmt.isNull(_columnIndexOfGoalDescription)) {
            _tmpGoal = null
          } else {
            val _tmpId_1: String
            _tmpId_1 = _stmt.getText(_columnIndexOfGoalId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfGoalName)
            val _tmpSelected: Boolean
            val _tmp_14: Int
            _tmp_14 = _stmt.getLong(_columnIndexOfGoalSelected).toInt()
            _tmpSelected = _tmp_14 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfGoalDescription)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfGoalDescription)
            }
            // Goal is built positionally from id, name, selected and description, in that order.
            _tmpGoal = Goal(_tmpId_1,_tmpName,_tmpSelected,_tmpDescription_1)
          }
          val _tmpOpportunity: OpportunityRoomEntity =
              OpportunityRoomEntity(_tmpId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCoverImageUrl,_tmpTrainer,_tmpType,_tmpDifficulty,_tmpDuration,_tmpLocation,_tmpStartTime,_tmpEndTime,_tmpGoal,_tmpContainsRun,_tmpShowLabel,_tmpLabel,_tmpIsNew,_tmpUrl)
          _result =
              WorkoutRoomEntity(_tmpOpportunity,_tmpMinClientVersion,_tmpIntroVideoUrl,_tmpFavourited,_tmpDate,_tmpTracScore,_tmpStreaming)
        } else {
          // With no matching row the block returns null, because a WorkoutRoomEntity cannot be
          // built from nothing.
          _result = null
        }
        // This value, either an entity or null, is what the block hands back to createSingle as
        // its result.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the workouts row with this id when the returned Completable is subscribed. An id that
   * matches no row completes without error and removes nothing.
   */
  public override fun delete(id: String): Completable {
    val _sql: String = "DELETE FROM workouts WHERE id = ?"
    return createCompletable(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as text to the single placeholder before the statement runs.
        _stmt.bindText(_argIndex, id)
        // One step runs the DELETE; it returns no rows, so its result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the workouts table when subscribed. This statement touches only workouts; sections,
   * exercises and cues are left as they are.
   */
  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM workouts"
    return createCompletable(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step is enough, because DELETE produces no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every cue whose workoutId equals the argument, blocking the calling thread inside a
   * write transaction. Cues stored with a NULL workoutId never match and are kept.
   */
  public override fun deleteCuesForWorkoutBlocking(workoutId: String): Unit =
      performBlocking(__db, false, true) { _connection: SQLiteConnection ->
    val _sql: String = "DELETE FROM cues WHERE workoutId = ?"
    // use closes the statement when the block ends, even if binding or stepping throws, just as
    // the try/finally blocks do elsewhere in this class.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, workoutId)
      _stmt.step()
    }
  }

  /**
   * Reports which type converters must be supplied to this DAO from outside.
   */
  public companion object {
    /**
     * The list is empty because every converter this class uses is created directly in one of its
     * fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
