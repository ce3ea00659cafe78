/*
 * Stores and loads completed workouts in the SQLite table completed_workouts through Room. Every
 * query and write is exposed as an RxJava Single, Completable or Flowable. Writes use three
 * adapters built once in init. Insert and update each spread one entity over 85 positional
 * columns, including the optional workout and opportunity with their trainer and goal. Delete
 * binds only the id. Every read passes each result row through
 * __entityStatementConverter_CompletedWorkoutRoomEntity, which rebuilds the nested objects. One
 * set of converter instances serves both the bind and the read path, so each column is written by
 * one converter method and read back by its counterpart.
 */
package com.zalnezo.data.workouts.completed.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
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
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutRoomEntity
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.completed.models.ExerciseModeConverter
import com.zalnezo.data.workouts.models.WorkoutRoomEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Date

import kotlin.reflect.KClass

/**
 * Maps CompletedWorkoutRoomEntity to and from the `completed_workouts` table. The workout and the opportunity
 * are flattened into workout_ and opportunity_ columns and read back as null when all of theirs are NULL.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CompletedWorkoutDao_Impl(
  __db: RoomDatabase,
) : CompletedWorkoutDao() {
  /**
   * Connection source for every read and write below. Each RxRoom helper receives it so Room can
   * hand out a connection. For getUpdates, it also lets Room watch the completed_workouts table
   * for changes.
   */
  private val __db: RoomDatabase

  /**
   * Turns each Date into a nullable Long with toLong for binding and back into a Date with toDate
   * when reading. It serves startTime, endTime, modifiedAt, both modified times, workout_date and
   * the start and end times of both opportunities. The write and the read of every date column
   * therefore go through this one instance.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Turns OpportunityType into text for the workout_type and opportunity_type columns and back. On
   * read, a null result from toOpportunityType is not accepted and makes the row throw.
   */
  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  /**
   * Plays the same role for Difficulty in workout_difficulty and opportunity_difficulty. A null
   * from toDifficulty on read also throws, because every rebuilt opportunity needs a non-null
   * difficulty.
   */
  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  /**
   * Maps a trainer's UserState to text and back for both trainer_state columns. Unlike type and
   * difficulty, a null state is accepted on read and passed into the Trainer as it is.
   */
  private val __userStateConverter: UserStateConverter = UserStateConverter()

  /**
   * Packs a trainer's instagramImageUrls list into a single text column with fromList and unpacks
   * it with fromString. The stored text format is whatever these two methods agree on.
   */
  private val __listConverters: ListConverters = ListConverters()

  /**
   * Converts ExerciseMode for both the mode and the modeModified columns. Either column may hold
   * NULL, and on read it becomes whatever toExerciseMode returns for null.
   */
  private val __exerciseModeConverter: ExerciseModeConverter = ExerciseModeConverter()

  /**
   * Writes whole entities with INSERT OR REPLACE. It is used only by insert, which may pass
   * several entities in one call.
   */
  private val __insertAdapterOfCompletedWorkoutRoomEntity: EntityInsertAdapter<CompletedWorkoutRoomEntity>

  /**
   * Deletes a row matched only by the entity's id. It is used by the vararg delete, while
   * delete(id) prepares its own statement.
   */
  private val __deleteAdapterOfCompletedWorkoutRoomEntity: EntityDeleteOrUpdateAdapter<CompletedWorkoutRoomEntity>

  /**
   * Rewrites all 85 columns of the row whose id matches the entity's id. It is used only by
   * update.
   */
  private val __updateAdapterOfCompletedWorkoutRoomEntity: EntityDeleteOrUpdateAdapter<CompletedWorkoutRoomEntity>
  /**
   * The database reference is stored first, then each adapter is created once and reused by every
   * insert, update and delete call. Placeholders are filled by position, so each adapter's SQL
   * string and its bind method must list columns in the same order.
   */
  init {
    this.__db = __db
    // Builds the insert adapter. Its bind method is the reference layout that the update adapter
    // copies slot for slot.
    this.__insertAdapterOfCompletedWorkoutRoomEntity = object : EntityInsertAdapter<CompletedWorkoutRoomEntity>() {
      // The string lists 85 columns and 85 placeholders. With OR REPLACE, a row that clashes on a
      // uniqueness constraint is removed and the new row stored instead of the insert failing.
      // Inserting an entity whose key already exists therefore acts as a full overwrite of that
      // row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `completed_workouts` (`id`,`workoutId`,`startTime`,`duration`,`score`,`calories`,`endTime`,`isFinished`,`isSynced`,`mode`,`scheduledWorkoutId`,`userCreated`,`modifiedAt`,`modeModified`,`startTimeModified`,`endTimeModified`,`durationModified`,`distanceModified`,`caloriesModified`,`groupId`,`isConfirmedForSync`,`workout_minClientVersion`,`workout_introVideoUrl`,`workout_favourited`,`workout_date`,`workout_tracScore`,`workout_streaming`,`workout_id`,`workout_title`,`workout_subtitle`,`workout_description`,`workout_coverImageUrl`,`workout_type`,`workout_difficulty`,`workout_duration`,`workout_location`,`workout_startTime`,`workout_endTime`,`workout_containsRun`,`workout_showLabel`,`workout_label`,`workout_isNew`,`workout_url`,`workout_trainer_id`,`workout_trainer_name`,`workout_trainer_profileImageUrl`,`workout_trainer_location`,`workout_trainer_following`,`workout_trainer_followers`,`workout_trainer_state`,`workout_trainer_about`,`workout_trainer_instagramImageUrls`,`workout_goal_id`,`workout_goal_name`,`workout_goal_selected`,`workout_goal_description`,`opportunity_id`,`opportunity_title`,`opportunity_subtitle`,`opportunity_description`,`opportunity_coverImageUrl`,`opportunity_type`,`opportunity_difficulty`,`opportunity_duration`,`opportunity_location`,`opportunity_startTime`,`opportunity_endTime`,`opportunity_containsRun`,`opportunity_showLabel`,`opportunity_label`,`opportunity_isNew`,`opportunity_url`,`opportunity_trainer_id`,`opportunity_trainer_name`,`opportunity_trainer_profileImageUrl`,`opportunity_trainer_location`,`opportunity_trainer_following`,`opportunity_trainer_followers`,`opportunity_trainer_state`,`opportunity_trainer_about`,`opportunity_trainer_instagramImageUrls`,`opportunity_goal_id`,`opportunity_goal_name`,`opportunity_goal_selected`,`opportunity_goal_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders by position. Slots 1–21 hold the entity's own fields and 22–27 the
      // workout's own fields. Slots 28–56 hold the workout's opportunity, with its trainer at
      // 44–52 and goal at 53–56. Slots 57–85 hold the entity's direct opportunity, with its
      // trainer at 73–81 and goal at 82–85. Each index must match its column in the SQL string
      // above.
      protected override fun bind(statement: SQLiteStatement, entity: CompletedWorkoutRoomEntity) {
        // The id is bound with no null branch, so it is never stored as NULL. Each nullable field
        // below follows one pattern: read it into a local, then bind NULL when it is null or the
        // value otherwise.
        statement.bindText(1, entity.id)
        val _tmp: String? = entity.workoutId
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // startTime goes through the date converter, whose Long result may be null. The reader
        // requires a non-null startTime, so if NULL is stored here, every later query that reaches
        // this row throws.
        val _tmp_1: Long? = __dateTypeConverter.toLong(entity.startTime)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
        // duration is a Double bound as a REAL, and score is an Int widened to a Long. For
        // example, a score of 42 is stored as the integer 42 and read back with toInt().
        statement.bindDouble(4, entity.duration)
        statement.bindLong(5, entity.score.toLong())
        // A nullable Int keeps NULL apart from zero: null binds NULL, 0 binds the integer 0, and
        // the reader restores each case separately.
        val _tmp_2: Int? = entity.calories
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2.toLong())
        }
        // endTime is optional. A null Date, or a null result from the converter, both end up as
        // NULL in column 7.
        val _tmp_3: Long? = __dateTypeConverter.toLong(entity.endTime)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_3)
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. These are the values
        // the isFinished = 0, isSynced = 0 and isSynced = 1 queries filter on.
        val _tmp_4: Int = if (entity.isFinished) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(9, _tmp_5.toLong())
        // The mode passes through the exercise-mode converter. The string it returns is what the
        // table holds, and a null result stores NULL.
        val _tmp_6: String? = __exerciseModeConverter.toString(entity.mode)
        if (_tmp_6 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_6)
        }
        // The scheduled workout link is kept as plain text, or NULL when absent.
        val _tmp_7: String? = entity.scheduledWorkoutId
        if (_tmp_7 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_7)
        }
        // userCreated is a non-null Boolean, so slot 12 always receives 1 or 0, never NULL.
        val _tmp_8: Int = if (entity.userCreated) 1 else 0
        statement.bindLong(12, _tmp_8.toLong())
        // modifiedAt uses the same Date-to-Long conversion and NULL rule as endTime.
        val _tmp_9: Long? = __dateTypeConverter.toLong(entity.modifiedAt)
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_9)
        }
        // modeModified shares its converter with mode, so both columns hold the same string for
        // the same ExerciseMode.
        val _tmp_10: String? = __exerciseModeConverter.toString(entity.modeModified)
        if (_tmp_10 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_10)
        }
        // The modified start and end times are optional dates, stored like endTime as the
        // converter's Long or NULL.
        val _tmp_11: Long? = __dateTypeConverter.toLong(entity.startTimeModified)
        if (_tmp_11 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_11)
        }
        val _tmp_12: Long? = __dateTypeConverter.toLong(entity.endTimeModified)
        if (_tmp_12 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_12)
        }
        // durationModified and distanceModified are nullable Doubles bound as REAL. NULL and 0.0
        // stay distinct, both here and on read.
        val _tmp_13: Double? = entity.durationModified
        if (_tmp_13 == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmp_13)
        }
        val _tmp_14: Double? = entity.distanceModified
        if (_tmp_14 == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmp_14)
        }
        // caloriesModified follows the same rule as calories: NULL for null, otherwise the Int
        // widened to a Long.
        val _tmp_15: Int? = entity.caloriesModified
        if (_tmp_15 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_15.toLong())
        }
        // groupId is optional text.
        val _tmp_16: String? = entity.groupId
        if (_tmp_16 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_16)
        }
        // isConfirmedForSync has three states: true binds 1, false binds 0 and null binds NULL.
        // The reader maps NULL back to null and any non-zero integer to true.
        val _tmp_17: Int? = entity.isConfirmedForSync?.let { if (it) 1 else 0 }
        if (_tmp_17 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_17.toLong())
        }
        // The optional workout fills slots 22–56. When it is absent, the else branch binds all 35
        // of those slots to NULL, which is exactly the condition the reader tests before returning
        // a null workout.
        val _tmpWorkout: WorkoutRoomEntity? = entity.workout
        if (_tmpWorkout != null) {
          // The workout's own nullable fields, minClientVersion through streaming, occupy slots
          // 22–27 in the same order as the column list.
          val _tmp_18: String? = _tmpWorkout.minClientVersion
          if (_tmp_18 == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmp_18)
          }
          val _tmp_19: String? = _tmpWorkout.introVideoUrl
          if (_tmp_19 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_19)
          }
          // favourited and streaming are nullable Booleans with the same 1, 0 or NULL encoding as
          // isConfirmedForSync.
          val _tmp_20: Int? = _tmpWorkout.favourited?.let { if (it) 1 else 0 }
          if (_tmp_20 == null) {
            statement.bindNull(24)
          } else {
            statement.bindLong(24, _tmp_20.toLong())
          }
          // The workout's date is optional and converted like the entity's own dates.
          val _tmp_21: Long? = __dateTypeConverter.toLong(_tmpWorkout.date)
          if (_tmp_21 == null) {
            statement.bindNull(25)
          } else {
            statement.bindLong(25, _tmp_21)
          }
          // tracScore is a nullable Int, widened to a Long or bound as NULL.
          val _tmp_22: Int? = _tmpWorkout.tracScore
          if (_tmp_22 == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmp_22.toLong())
          }
          val _tmp_23: Int? = _tmpWorkout.streaming?.let { if (it) 1 else 0 }
          if (_tmp_23 == null) {
            statement.bindNull(27)
          } else {
            statement.bindLong(27, _tmp_23.toLong())
          }
          // A present workout always carries a non-null opportunity, and its id is bound as text
          // at slot 28 with no NULL branch. A stored workout therefore always leaves workout_id
          // non-NULL, so the reader's all-NULL test cannot mistake it for an absent workout.
          val _tmpOpportunity: OpportunityRoomEntity = _tmpWorkout.opportunity
          statement.bindText(28, _tmpOpportunity.id)
          val _tmp_24: String? = _tmpOpportunity.title
          if (_tmp_24 == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmp_24)
          }
          val _tmp_25: String? = _tmpOpportunity.subtitle
          if (_tmp_25 == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmp_25)
          }
          val _tmp_26: String? = _tmpOpportunity.description
          if (_tmp_26 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmp_26)
          }
          val _tmp_27: String? = _tmpOpportunity.coverImageUrl
          if (_tmp_27 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmp_27)
          }
          // Type and difficulty may be null after conversion, and then bind NULL. On read, the
          // stored value is passed to toOpportunityType or toDifficulty, and the row fails to load
          // if either returns null.
          val _tmp_28: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
          if (_tmp_28 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmp_28)
          }
          val _tmp_29: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
          if (_tmp_29 == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmp_29)
          }
          // Duration and location are non-null on the opportunity. The Int duration is widened to
          // a Long, and location is bound as text with no NULL branch.
          statement.bindLong(35, _tmpOpportunity.duration.toLong())
          statement.bindText(36, _tmpOpportunity.location)
          // The opportunity's start and end times are optional dates, each stored as the
          // converter's Long or NULL.
          val _tmp_30: Long? = __dateTypeConverter.toLong(_tmpOpportunity.startTime)
          if (_tmp_30 == null) {
            statement.bindNull(37)
          } else {
            statement.bindLong(37, _tmp_30)
          }
          val _tmp_31: Long? = __dateTypeConverter.toLong(_tmpOpportunity.endTime)
          if (_tmp_31 == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmp_31)
          }
          // containsRun, showLabel and isNew are nullable Booleans, each stored as 1, 0 or NULL.
          val _tmp_32: Int? = _tmpOpportunity.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_32 == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmp_32.toLong())
          }
          val _tmp_33: Int? = _tmpOpportunity.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_33 == null) {
            statement.bindNull(40)
          } else {
            statement.bindLong(40, _tmp_33.toLong())
          }
          // label and url are optional text.
          val _tmp_34: String? = _tmpOpportunity.label
          if (_tmp_34 == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmp_34)
          }
          val _tmp_35: Int? = _tmpOpportunity.isNew?.let { if (it) 1 else 0 }
          if (_tmp_35 == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmp_35.toLong())
          }
          val _tmp_36: String? = _tmpOpportunity.url
          if (_tmp_36 == null) {
            statement.bindNull(43)
          } else {
            statement.bindText(43, _tmp_36)
          }
          // The opportunity's trainer takes slots 44–52. When there is no trainer, all nine slots
          // are bound to NULL, so the reader's nine-column test returns a null trainer.
          val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
          if (_tmpTrainer != null) {
            // The trainer id is nullable, unlike the opportunity and goal ids, which are always
            // bound as text.
            val _tmp_37: String? = _tmpTrainer.id
            if (_tmp_37 == null) {
              statement.bindNull(44)
            } else {
              statement.bindText(44, _tmp_37)
            }
            // name is bound with no NULL branch. A stored trainer therefore always has a non-NULL
            // name column and is rebuilt as a Trainer on read, even when every other trainer field
            // is null.
            statement.bindText(45, _tmpTrainer.name)
            val _tmp_38: String? = _tmpTrainer.profileImageUrl
            if (_tmp_38 == null) {
              statement.bindNull(46)
            } else {
              statement.bindText(46, _tmp_38)
            }
            val _tmp_39: String? = _tmpTrainer.location
            if (_tmp_39 == null) {
              statement.bindNull(47)
            } else {
              statement.bindText(47, _tmp_39)
            }
            // following and followers are nullable Ints, stored as integers or NULL.
            val _tmp_40: Int? = _tmpTrainer.following
            if (_tmp_40 == null) {
              statement.bindNull(48)
            } else {
              statement.bindLong(48, _tmp_40.toLong())
            }
            val _tmp_41: Int? = _tmpTrainer.followers
            if (_tmp_41 == null) {
              statement.bindNull(49)
            } else {
              statement.bindLong(49, _tmp_41.toLong())
            }
            // The trainer state is stored as the UserState converter's text, or NULL when the
            // converter returns null.
            val _tmp_42: String? = __userStateConverter.toString(_tmpTrainer.state)
            if (_tmp_42 == null) {
              statement.bindNull(50)
            } else {
              statement.bindText(50, _tmp_42)
            }
            val _tmp_43: String? = _tmpTrainer.about
            if (_tmp_43 == null) {
              statement.bindNull(51)
            } else {
              statement.bindText(51, _tmp_43)
            }
            // The image URL list is collapsed into one text value by fromList. A null result
            // stores NULL.
            val _tmp_44: String? = __listConverters.fromList(_tmpTrainer.instagramImageUrls)
            if (_tmp_44 == null) {
              statement.bindNull(52)
            } else {
              statement.bindText(52, _tmp_44)
            }
          } else {
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
          }
          // The goal uses slots 53–56. Its id and name are non-null strings and selected is a
          // non-null Boolean, so a stored goal always leaves three non-NULL columns and reads back
          // as a Goal.
          val _tmpGoal: Goal? = _tmpOpportunity.goal
          if (_tmpGoal != null) {
            statement.bindText(53, _tmpGoal.id)
            statement.bindText(54, _tmpGoal.name)
            // selected is a plain Boolean, so slot 55 always gets 1 or 0 when a goal is present.
            val _tmp_45: Int = if (_tmpGoal.selected) 1 else 0
            statement.bindLong(55, _tmp_45.toLong())
            val _tmp_46: String? = _tmpGoal.description
            if (_tmp_46 == null) {
              statement.bindNull(56)
            } else {
              statement.bindText(56, _tmp_46)
            }
          } else {
            // No goal means four NULLs, which matches the reader's four-column test for a null
            // goal.
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
          }
        } else {
          // No workout: all 35 workout slots, including the nested opportunity, trainer and goal,
          // are set to NULL. The reader then rebuilds a null workout rather than a workout with
          // empty parts.
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
        }
        // The entity's direct opportunity fills slots 57–85 in the same field order as the
        // workout's opportunity at 28–56, shifted by 29. For example, the title sits at 29 for the
        // workout's opportunity and at 58 here; the goal description sits at 56 and at 85.
        val _tmpOpportunity_1: OpportunityRoomEntity? = entity.opportunity
        if (_tmpOpportunity_1 != null) {
          // The id is bound without a NULL branch, so a stored opportunity always leaves
          // opportunity_id non-NULL, and the reader always rebuilds it.
          statement.bindText(57, _tmpOpportunity_1.id)
          val _tmp_47: String? = _tmpOpportunity_1.title
          if (_tmp_47 == null) {
            statement.bindNull(58)
          } else {
            statement.bindText(58, _tmp_47)
          }
          val _tmp_48: String? = _tmpOpportunity_1.subtitle
          if (_tmp_48 == null) {
            statement.bindNull(59)
          } else {
            statement.bindText(59, _tmp_48)
          }
          val _tmp_49: String? = _tmpOpportunity_1.description
          if (_tmp_49 == null) {
            statement.bindNull(60)
          } else {
            statement.bindText(60, _tmp_49)
          }
          val _tmp_50: String? = _tmpOpportunity_1.coverImageUrl
          if (_tmp_50 == null) {
            statement.bindNull(61)
          } else {
            statement.bindText(61, _tmp_50)
          }
          // Type and difficulty use the same converters, and the same rule on read, as slots 33
          // and 34.
          val _tmp_51: String? = __opportunityTypeConverter.toString(_tmpOpportunity_1.type)
          if (_tmp_51 == null) {
            statement.bindNull(62)
          } else {
            statement.bindText(62, _tmp_51)
          }
          val _tmp_52: String? = __difficultyConverter.toString(_tmpOpportunity_1.difficulty)
          if (_tmp_52 == null) {
            statement.bindNull(63)
          } else {
            statement.bindText(63, _tmp_52)
          }
          // Duration is widened to a Long and location is bound as non-null text, as at slots 35
          // and 36.
          statement.bindLong(64, _tmpOpportunity_1.duration.toLong())
          statement.bindText(65, _tmpOpportunity_1.location)
          val _tmp_53: Long? = __dateTypeConverter.toLong(_tmpOpportunity_1.startTime)
          if (_tmp_53 == null) {
            statement.bindNull(66)
          } else {
            statement.bindLong(66, _tmp_53)
          }
          val _tmp_54: Long? = __dateTypeConverter.toLong(_tmpOpportunity_1.endTime)
          if (_tmp_54 == null) {
            statement.bindNull(67)
          } else {
            statement.bindLong(67, _tmp_54)
          }
          // The three nullable Booleans of this opportunity use the 1, 0 or NULL encoding.
          val _tmp_55: Int? = _tmpOpportunity_1.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_55 == null) {
            statement.bindNull(68)
          } else {
            statement.bindLong(68, _tmp_55.toLong())
          }
          val _tmp_56: Int? = _tmpOpportunity_1.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_56 == null) {
            statement.bindNull(69)
          } else {
            statement.bindLong(69, _tmp_56.toLong())
          }
          val _tmp_57: String? = _tmpOpportunity_1.label
          if (_tmp_57 == null) {
            statement.bindNull(70)
          } else {
            statement.bindText(70, _tmp_57)
          }
          val _tmp_58: Int? = _tmpOpportunity_1.isNew?.let { if (it) 1 else 0 }
          if (_tmp_58 == null) {
            statement.bindNull(71)
          } else {
            statement.bindLong(71, _tmp_58.toLong())
          }
          val _tmp_59: String? = _tmpOpportunity_1.url
          if (_tmp_59 == null) {
            statement.bindNull(72)
          } else {
            statement.bindText(72, _tmp_59)
          }
          // This opportunity's trainer fills slots 73–81. Its field order matches slots 44–52.
          val _tmpTrainer_1: Trainer? = _tmpOpportunity_1.trainer
          if (_tmpTrainer_1 != null) {
            val _tmp_60: String? = _tmpTrainer_1.id
            if (_tmp_60 == null) {
              statement.bindNull(73)
            } else {
              statement.bindText(73, _tmp_60)
            }
            // The trainer name is always bound as text here too, so a present trainer never reads
            // back as null.
            statement.bindText(74, _tmpTrainer_1.name)
            val _tmp_61: String? = _tmpTrainer_1.profileImageUrl
            if (_tmp_61 == null) {
              statement.bindNull(75)
            } else {
              statement.bindText(75, _tmp_61)
            }
            val _tmp_62: String? = _tmpTrainer_1.location
            if (_tmp_62 == null) {
              statement.bindNull(76)
            } else {
              statement.bindText(76, _tmp_62)
            }
            val _tmp_63: Int? = _tmpTrainer_1.following
            if (_tmp_63 == null) {
              statement.bindNull(77)
            } else {
              statement.bindLong(77, _tmp_63.toLong())
            }
            val _tmp_64: Int? = _tmpTrainer_1.followers
            if (_tmp_64 == null) {
              statement.bindNull(78)
            } else {
              statement.bindLong(78, _tmp_64.toLong())
            }
            // State and the image list use the same converters as slots 50 and 52.
            val _tmp_65: String? = __userStateConverter.toString(_tmpTrainer_1.state)
            if (_tmp_65 == null) {
              statement.bindNull(79)
            } else {
              statement.bindText(79, _tmp_65)
            }
            val _tmp_66: String? = _tmpTrainer_1.about
            if (_tmp_66 == null) {
              statement.bindNull(80)
            } else {
              statement.bindText(80, _tmp_66)
            }
            val _tmp_67: String? = __listConverters.fromList(_tmpTrainer_1.instagramImageUrls)
            if (_tmp_67 == null) {
              statement.bindNull(81)
            } else {
              statement.bindText(81, _tmp_67)
            }
          } else {
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
            statement.bindNull(76)
            statement.bindNull(77)
            statement.bindNull(78)
            statement.bindNull(79)
            statement.bindNull(80)
            statement.bindNull(81)
          }
          // This opportunity's goal fills slots 82–85. Its non-null id, name and selected flag
          // guarantee a rebuilt Goal on read.
          val _tmpGoal_1: Goal? = _tmpOpportunity_1.goal
          if (_tmpGoal_1 != null) {
            statement.bindText(82, _tmpGoal_1.id)
            statement.bindText(83, _tmpGoal_1.name)
            val _tmp_68: Int = if (_tmpGoal_1.selected) 1 else 0
            statement.bindLong(84, _tmp_68.toLong())
            val _tmp_69: String? = _tmpGoal_1.description
            if (_tmp_69 == null) {
              statement.bindNull(85)
            } else {
              statement.bindText(85, _tmp_69)
            }
          } else {
            // No goal binds four NULLs, matching the reader's test on the opportunity_goal_
            // columns.
            statement.bindNull(82)
            statement.bindNull(83)
            statement.bindNull(84)
            statement.bindNull(85)
          }
        } else {
          // No direct opportunity: all 29 slots from 57 to 85 are set to NULL, and the reader's
          // 29-column test turns that back into a null opportunity.
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
          statement.bindNull(62)
          statement.bindNull(63)
          statement.bindNull(64)
          statement.bindNull(65)
          statement.bindNull(66)
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
          statement.bindNull(79)
          statement.bindNull(80)
          statement.bindNull(81)
          statement.bindNull(82)
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
        }
      }
    }
    // The delete adapter binds only the entity's id, so every other field of the passed entity is
    // ignored. An entity whose id matches no row deletes nothing.
    this.__deleteAdapterOfCompletedWorkoutRoomEntity = object : EntityDeleteOrUpdateAdapter<CompletedWorkoutRoomEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `completed_workouts` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CompletedWorkoutRoomEntity) {
        // The single placeholder of the WHERE clause receives the entity's id.
        statement.bindText(1, entity.id)
      }
    }
    // Builds the update adapter. Unlike the insert, it never adds or removes a row; it only
    // rewrites the row whose id matches.
    this.__updateAdapterOfCompletedWorkoutRoomEntity = object : EntityDeleteOrUpdateAdapter<CompletedWorkoutRoomEntity>() {
      // SET covers the same 85 columns as the insert, and an 86th placeholder serves the WHERE
      // clause. With OR ABORT, a constraint violation stops this statement with an error instead
      // of replacing another row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `completed_workouts` SET `id` = ?,`workoutId` = ?,`startTime` = ?,`duration` = ?,`score` = ?,`calories` = ?,`endTime` = ?,`isFinished` = ?,`isSynced` = ?,`mode` = ?,`scheduledWorkoutId` = ?,`userCreated` = ?,`modifiedAt` = ?,`modeModified` = ?,`startTimeModified` = ?,`endTimeModified` = ?,`durationModified` = ?,`distanceModified` = ?,`caloriesModified` = ?,`groupId` = ?,`isConfirmedForSync` = ?,`workout_minClientVersion` = ?,`workout_introVideoUrl` = ?,`workout_favourited` = ?,`workout_date` = ?,`workout_tracScore` = ?,`workout_streaming` = ?,`workout_id` = ?,`workout_title` = ?,`workout_subtitle` = ?,`workout_description` = ?,`workout_coverImageUrl` = ?,`workout_type` = ?,`workout_difficulty` = ?,`workout_duration` = ?,`workout_location` = ?,`workout_startTime` = ?,`workout_endTime` = ?,`workout_containsRun` = ?,`workout_showLabel` = ?,`workout_label` = ?,`workout_isNew` = ?,`workout_url` = ?,`workout_trainer_id` = ?,`workout_trainer_name` = ?,`workout_trainer_profileImageUrl` = ?,`workout_trainer_location` = ?,`workout_trainer_following` = ?,`workout_trainer_followers` = ?,`workout_trainer_state` = ?,`workout_trainer_about` = ?,`workout_trainer_instagramImageUrls` = ?,`workout_goal_id` = ?,`workout_goal_name` = ?,`workout_goal_selected` = ?,`workout_goal_description` = ?,`opportunity_id` = ?,`opportunity_title` = ?,`opportunity_subtitle` = ?,`opportunity_description` = ?,`opportunity_coverImageUrl` = ?,`opportunity_type` = ?,`opportunity_difficulty` = ?,`opportunity_duration` = ?,`opportunity_location` = ?,`opportunity_startTime` = ?,`opportunity_endTime` = ?,`opportunity_containsRun` = ?,`opportunity_showLabel` = ?,`opportunity_label` = ?,`opportunity_isNew` = ?,`opportunity_url` = ?,`opportunity_trainer_id` = ?,`opportunity_trainer_name` = ?,`opportunity_trainer_profileImageUrl` = ?,`opportunity_trainer_location` = ?,`opportunity_trainer_following` = ?,`opportunity_trainer_followers` = ?,`opportunity_trainer_state` = ?,`opportunity_trainer_about` = ?,`opportunity_trainer_instagramImageUrls` = ?,`opportunity_goal_id` = ?,`opportunity_goal_name` = ?,`opportunity_goal_selected` = ?,`opportunity_goal_description` = ? WHERE `id` = ?"

      // Slots 1–85 are bound exactly as in the insert adapter. A change to a column, converter or
      // null rule must be made in both bind methods and in both SQL strings.
      protected override fun bind(statement: SQLiteStatement, entity: CompletedWorkoutRoomEntity) {
        statement.bindText(1, entity.id)
        val _tmp: String? = entity.workoutId
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: Long? = __dateTypeConverter.toLong(entity.startTime)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
        statement.bindDouble(4, entity.duration)
        statement.bindLong(5, entity.score.toLong())
        val _tmp_2: Int? = entity.calories
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2.toLong())
        }
        val _tmp_3: Long? = __dateTypeConverter.toLong(entity.endTime)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_3)
        }
        val _tmp_4: Int = if (entity.isFinished) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(9, _tmp_5.toLong())
        val _tmp_6: String? = __exerciseModeConverter.toString(entity.mode)
        if (_tmp_6 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_6)
        }
        val _tmp_7: String? = entity.scheduledWorkoutId
        if (_tmp_7 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_7)
        }
        val _tmp_8: Int = if (entity.userCreated) 1 else 0
        statement.bindLong(12, _tmp_8.toLong())
        val _tmp_9: Long? = __dateTypeConverter.toLong(entity.modifiedAt)
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_9)
        }
        val _tmp_10: String? = __exerciseModeConverter.toString(entity.modeModified)
        if (_tmp_10 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_10)
        }
        val _tmp_11: Long? = __dateTypeConverter.toLong(entity.startTimeModified)
        if (_tmp_11 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_11)
        }
        val _tmp_12: Long? = __dateTypeConverter.toLong(entity.endTimeModified)
        if (_tmp_12 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_12)
        }
        val _tmp_13: Double? = entity.durationModified
        if (_tmp_13 == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmp_13)
        }
        val _tmp_14: Double? = entity.distanceModified
        if (_tmp_14 == null) {
          statement.bindNull(18)
        } else {
          statement.bindDouble(18, _tmp_14)
        }
        val _tmp_15: Int? = entity.caloriesModified
        if (_tmp_15 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_15.toLong())
        }
        val _tmp_16: String? = entity.groupId
        if (_tmp_16 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_16)
        }
        val _tmp_17: Int? = entity.isConfirmedForSync?.let { if (it) 1 else 0 }
        if (_tmp_17 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_17.toLong())
        }
        // This is the same 35-slot workout block as the insert, bound to NULL when the workout is
        // absent.
        val _tmpWorkout: WorkoutRoomEntity? = entity.workout
        if (_tmpWorkout != null) {
          val _tmp_18: String? = _tmpWorkout.minClientVersion
          if (_tmp_18 == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmp_18)
          }
          val _tmp_19: String? = _tmpWorkout.introVideoUrl
          if (_tmp_19 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_19)
          }
          val _tmp_20: Int? = _tmpWorkout.favourited?.let { if (it) 1 else 0 }
          if (_tmp_20 == null) {
            statement.bindNull(24)
          } else {
            statement.bindLong(24, _tmp_20.toLong())
          }
          val _tmp_21: Long? = __dateTypeConverter.toLong(_tmpWorkout.date)
          if (_tmp_21 == null) {
            statement.bindNull(25)
          } else {
            statement.bindLong(25, _tmp_21)
          }
          val _tmp_22: Int? = _tmpWorkout.tracScore
          if (_tmp_22 == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmp_22.toLong())
          }
          val _tmp_23: Int? = _tmpWorkout.streaming?.let { if (it) 1 else 0 }
          if (_tmp_23 == null) {
            statement.bindNull(27)
          } else {
            statement.bindLong(27, _tmp_23.toLong())
          }
          val _tmpOpportunity: OpportunityRoomEntity = _tmpWorkout.opportunity
          statement.bindText(28, _tmpOpportunity.id)
          val _tmp_24: String? = _tmpOpportunity.title
          if (_tmp_24 == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmp_24)
          }
          val _tmp_25: String? = _tmpOpportunity.subtitle
          if (_tmp_25 == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmp_25)
          }
          val _tmp_26: String? = _tmpOpportunity.description
          if (_tmp_26 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmp_26)
          }
          val _tmp_27: String? = _tmpOpportunity.coverImageUrl
          if (_tmp_27 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmp_27)
          }
          val _tmp_28: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
          if (_tmp_28 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmp_28)
          }
          val _tmp_29: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
          if (_tmp_29 == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmp_29)
          }
          statement.bindLong(35, _tmpOpportunity.duration.toLong())
          statement.bindText(36, _tmpOpportunity.location)
          val _tmp_30: Long? = __dateTypeConverter.toLong(_tmpOpportunity.startTime)
          if (_tmp_30 == null) {
            statement.bindNull(37)
          } else {
            statement.bindLong(37, _tmp_30)
          }
          val _tmp_31: Long? = __dateTypeConverter.toLong(_tmpOpportunity.endTime)
          if (_tmp_31 == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmp_31)
          }
          val _tmp_32: Int? = _tmpOpportunity.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_32 == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmp_32.toLong())
          }
          val _tmp_33: Int? = _tmpOpportunity.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_33 == null) {
            statement.bindNull(40)
          } else {
            statement.bindLong(40, _tmp_33.toLong())
          }
          val _tmp_34: String? = _tmpOpportunity.label
          if (_tmp_34 == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmp_34)
          }
          val _tmp_35: Int? = _tmpOpportunity.isNew?.let { if (it) 1 else 0 }
          if (_tmp_35 == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmp_35.toLong())
          }
          val _tmp_36: String? = _tmpOpportunity.url
          if (_tmp_36 == null) {
            statement.bindNull(43)
          } else {
            statement.bindText(43, _tmp_36)
          }
          val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
          if (_tmpTrainer != null) {
            val _tmp_37: String? = _tmpTrainer.id
            if (_tmp_37 == null) {
              statement.bindNull(44)
            } else {
              statement.bindText(44, _tmp_37)
            }
            statement.bindText(45, _tmpTrainer.name)
            val _tmp_38: String? = _tmpTrainer.profileImageUrl
            if (_tmp_38 == null) {
              statement.bindNull(46)
            } else {
              statement.bindText(46, _tmp_38)
            }
            val _tmp_39: String? = _tmpTrainer.location
            if (_tmp_39 == null) {
              statement.bindNull(47)
            } else {
              statement.bindText(47, _tmp_39)
            }
            val _tmp_40: Int? = _tmpTrainer.following
            if (_tmp_40 == null) {
              statement.bindNull(48)
            } else {
              statement.bindLong(48, _tmp_40.toLong())
            }
            val _tmp_41: Int? = _tmpTrainer.followers
            if (_tmp_41 == null) {
              statement.bindNull(49)
            } else {
              statement.bindLong(49, _tmp_41.toLong())
            }
            val _tmp_42: String? = __userStateConverter.toString(_tmpTrainer.state)
            if (_tmp_42 == null) {
              statement.bindNull(50)
            } else {
              statement.bindText(50, _tmp_42)
            }
            val _tmp_43: String? = _tmpTrainer.about
            if (_tmp_43 == null) {
              statement.bindNull(51)
            } else {
              statement.bindText(51, _tmp_43)
            }
            val _tmp_44: String? = __listConverters.fromList(_tmpTrainer.instagramImageUrls)
            if (_tmp_44 == null) {
              statement.bindNull(52)
            } else {
              statement.bindText(52, _tmp_44)
            }
          } else {
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
          }
          val _tmpGoal: Goal? = _tmpOpportunity.goal
          if (_tmpGoal != null) {
            statement.bindText(53, _tmpGoal.id)
            statement.bindText(54, _tmpGoal.name)
            val _tmp_45: Int = if (_tmpGoal.selected) 1 else 0
            statement.bindLong(55, _tmp_45.toLong())
            val _tmp_46: String? = _tmpGoal.description
            if (_tmp_46 == null) {
              statement.bindNull(56)
            } else {
              statement.bindText(56, _tmp_46)
            }
          } else {
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
          }
        } else {
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
          statement.bindNull(55)
          statement.bindNull(56)
        }
        // This is the same 29-slot direct opportunity block as the insert, slots 57–85.
        val _tmpOpportunity_1: OpportunityRoomEntity? = entity.opportunity
        if (_tmpOpportunity_1 != null) {
          statement.bindText(57, _tmpOpportunity_1.id)
          val _tmp_47: String? = _tmpOpportunity_1.title
          if (_tmp_47 == null) {
            statement.bindNull(58)
          } else {
            statement.bindText(58, _tmp_47)
          }
          val _tmp_48: String? = _tmpOpportunity_1.subtitle
          if (_tmp_48 == null) {
            statement.bindNull(59)
          } else {
            statement.bindText(59, _tmp_48)
          }
          val _tmp_49: String? = _tmpOpportunity_1.description
          if (_tmp_49 == null) {
            statement.bindNull(60)
          } else {
            statement.bindText(60, _tmp_49)
          }
          val _tmp_50: String? = _tmpOpportunity_1.coverImageUrl
          if (_tmp_50 == null) {
            statement.bindNull(61)
          } else {
            statement.bindText(61, _tmp_50)
          }
          val _tmp_51: String? = __opportunityTypeConverter.toString(_tmpOpportunity_1.type)
          if (_tmp_51 == null) {
            statement.bindNull(62)
          } else {
            statement.bindText(62, _tmp_51)
          }
          val _tmp_52: String? = __difficultyConverter.toString(_tmpOpportunity_1.difficulty)
          if (_tmp_52 == null) {
            statement.bindNull(63)
          } else {
            statement.bindText(63, _tmp_52)
          }
          statement.bindLong(64, _tmpOpportunity_1.duration.toLong())
          statement.bindText(65, _tmpOpportunity_1.location)
          val _tmp_53: Long? = __dateTypeConverter.toLong(_tmpOpportunity_1.startTime)
          if (_tmp_53 == null) {
            statement.bindNull(66)
          } else {
            statement.bindLong(66, _tmp_53)
          }
          val _tmp_54: Long? = __dateTypeConverter.toLong(_tmpOpportunity_1.endTime)
          if (_tmp_54 == null) {
            statement.bindNull(67)
          } else {
            statement.bindLong(67, _tmp_54)
          }
          val _tmp_55: Int? = _tmpOpportunity_1.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_55 == null) {
            statement.bindNull(68)
          } else {
            statement.bindLong(68, _tmp_55.toLong())
          }
          val _tmp_56: Int? = _tmpOpportunity_1.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_56 == null) {
            statement.bindNull(69)
          } else {
            statement.bindLong(69, _tmp_56.toLong())
          }
          val _tmp_57: String? = _tmpOpportunity_1.label
          if (_tmp_57 == null) {
            statement.bindNull(70)
          } else {
            statement.bindText(70, _tmp_57)
          }
          val _tmp_58: Int? = _tmpOpportunity_1.isNew?.let { if (it) 1 else 0 }
          if (_tmp_58 == null) {
            statement.bindNull(71)
          } else {
            statement.bindLong(71, _tmp_58.toLong())
          }
          val _tmp_59: String? = _tmpOpportunity_1.url
          if (_tmp_59 == null) {
            statement.bindNull(72)
          } else {
            statement.bindText(72, _tmp_59)
          }
          val _tmpTrainer_1: Trainer? = _tmpOpportunity_1.trainer
          if (_tmpTrainer_1 != null) {
            val _tmp_60: String? = _tmpTrainer_1.id
            if (_tmp_60 == null) {
              statement.bindNull(73)
            } else {
              statement.bindText(73, _tmp_60)
            }
            statement.bindText(74, _tmpTrainer_1.name)
            val _tmp_61: String? = _tmpTrainer_1.profileImageUrl
            if (_tmp_61 == null) {
              statement.bindNull(75)
            } else {
              statement.bindText(75, _tmp_61)
            }
            val _tmp_62: String? = _tmpTrainer_1.location
            if (_tmp_62 == null) {
              statement.bindNull(76)
            } else {
              statement.bindText(76, _tmp_62)
            }
            val _tmp_63: Int? = _tmpTrainer_1.following
            if (_tmp_63 == null) {
              statement.bindNull(77)
            } else {
              statement.bindLong(77, _tmp_63.toLong())
            }
            val _tmp_64: Int? = _tmpTrainer_1.followers
            if (_tmp_64 == null) {
              statement.bindNull(78)
            } else {
              statement.bindLong(78, _tmp_64.toLong())
            }
            val _tmp_65: String? = __userStateConverter.toString(_tmpTrainer_1.state)
            if (_tmp_65 == null) {
              statement.bindNull(79)
            } else {
              statement.bindText(79, _tmp_65)
            }
            val _tmp_66: String? = _tmpTrainer_1.about
            if (_tmp_66 == null) {
              statement.bindNull(80)
            } else {
              statement.bindText(80, _tmp_66)
            }
            val _tmp_67: String? = __listConverters.fromList(_tmpTrainer_1.instagramImageUrls)
            if (_tmp_67 == null) {
              statement.bindNull(81)
            } else {
              statement.bindText(81, _tmp_67)
            }
          } else {
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
            statement.bindNull(76)
            statement.bindNull(77)
            statement.bindNull(78)
            statement.bindNull(79)
            statement.bindNull(80)
            statement.bindNull(81)
          }
          val _tmpGoal_1: Goal? = _tmpOpportunity_1.goal
          if (_tmpGoal_1 != null) {
            statement.bindText(82, _tmpGoal_1.id)
            statement.bindText(83, _tmpGoal_1.name)
            val _tmp_68: Int = if (_tmpGoal_1.selected) 1 else 0
            statement.bindLong(84, _tmp_68.toLong())
            val _tmp_69: String? = _tmpGoal_1.description
            if (_tmp_69 == null) {
              statement.bindNull(85)
            } else {
              statement.bindText(85, _tmp_69)
            }
          } else {
            statement.bindNull(82)
            statement.bindNull(83)
            statement.bindNull(84)
            statement.bindNull(85)
          }
        } else {
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
          statement.bindNull(62)
          statement.bindNull(63)
          statement.bindNull(64)
          statement.bindNull(65)
          statement.bindNull(66)
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
          statement.bindNull(75)
          statement.bindNull(76)
          statement.bindNull(77)
          statement.bindNull(78)
          statement.bindNull(79)
          statement.bindNull(80)
          statement.bindNull(81)
          statement.bindNull(82)
          statement.bindNull(83)
          statement.bindNull(84)
          statement.bindNull(85)
        }
        // Slot 86 is the WHERE id and uses the same entity.id as slot 1. The matched row's id is
        // therefore rewritten to its own value. An entity whose id was changed before calling
        // update matches no row.
        statement.bindText(86, entity.id)
      }
    }
  }

  /**
   * Returns every row, ordered by startTime ascending. Rows with equal start times have no further
   * ordering.
   */
  public override fun `get`(): Single<List<CompletedWorkoutRoomEntity>> {
    val _sql: String = "SELECT * FROM completed_workouts ORDER BY startTime ASC"
    // The flags mark this as a read-only query run outside a transaction. The block returns the
    // list that the Single emits.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement whether the loop finishes or a row conversion
      // throws, for example on a NULL startTime.
      try {
        val _result: MutableList<CompletedWorkoutRoomEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one. An empty table
        // therefore yields an empty list, not an error.
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CompletedWorkoutRoomEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No matching row makes the Single fail with EmptyResultSetException.
   */
  public override fun `get`(id: String): Single<CompletedWorkoutRoomEntity> {
    // Loads one row by its id.
    val _sql: String = "SELECT * FROM completed_workouts WHERE id = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id is bound as text to the single placeholder.
        _stmt.bindText(1, id)
        val _result: CompletedWorkoutRoomEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_CompletedWorkoutRoomEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up by the top-level workoutId column, not by workout_id inside the flattened workout. If
   * several rows share a workoutId, the first row SQLite returns is used, and no ORDER BY decides
   * which one that is.
   */
  public override fun getFromWorkouts(id: String): Single<CompletedWorkoutRoomEntity> {
    val _sql: String = "SELECT * FROM completed_workouts WHERE workoutId = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _result: CompletedWorkoutRoomEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_CompletedWorkoutRoomEntity(_stmt)
        } else {
          // With no match the result is null, which fails the Single the same way as in get(id).
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the whole table again after every write to it.
   */
  public override fun getUpdates(): Flowable<List<CompletedWorkoutRoomEntity>> {
    // Orders by id, not by startTime as get() does, so the same rows can appear in a different
    // order here.
    val _sql: String = "SELECT * FROM completed_workouts ORDER BY id ASC"
    // The table array registers completed_workouts for change tracking. Each insert, update,
    // delete or clear through this DAO then re-runs the query and emits a fresh list. The Flowable
    // does not complete on its own.
    return createFlowable(__db, true, arrayOf("completed_workouts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CompletedWorkoutRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CompletedWorkoutRoomEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects rows whose isFinished is 0, with no ORDER BY. Because bind stores only 1 or 0, this is
   * every row saved with isFinished false.
   */
  public override fun getAllUnfinished(): Single<List<CompletedWorkoutRoomEntity>> {
    val _sql: String = "SELECT * FROM completed_workouts WHERE isFinished = 0"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CompletedWorkoutRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CompletedWorkoutRoomEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Selects rows whose isSynced is 0, in no particular order.
   */
  public override fun getUnSynced(): Single<List<CompletedWorkoutRoomEntity>> {
    val _sql: String = "SELECT * FROM completed_workouts WHERE isSynced = 0"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CompletedWorkoutRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CompletedWorkoutRoomEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSynced(): Single<List<CompletedWorkoutRoomEntity>> {
    // Selects rows with isSynced = 1, ordered by id. Since only 1 and 0 are ever stored, this
    // query and getUnSynced between them cover the whole table.
    val _sql: String = "SELECT * FROM completed_workouts where isSynced = 1 ORDER BY id ASC"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CompletedWorkoutRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CompletedWorkoutRoomEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllUnconfirmedForSync(): Single<List<CompletedWorkoutRoomEntity>> {
    // Selects the same rows as getUnSynced, isSynced = 0, but ordered by id. The
    // isConfirmedForSync column takes no part in the filter.
    val _sql: String = "SELECT * FROM completed_workouts WHERE isSynced = 0 ORDER BY id ASC"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CompletedWorkoutRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_CompletedWorkoutRoomEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts all given entities in one write transaction through the insert adapter. Each row that
   * clashes is replaced. If one insert throws, the Completable errors and the transaction is not
   * committed. An empty call completes without writing.
   */
  public override fun insert(vararg completedWorkout: CompletedWorkoutRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfCompletedWorkoutRoomEntity.insert(_connection, completedWorkout)
  }

  /**
   * Matches the id only while the row is unfinished. A finished row with that id gives no result,
   * exactly like a missing id, so the Single fails the same way.
   */
  public override fun getUnfinished(id: String): Single<CompletedWorkoutRoomEntity> {
    val _sql: String = "SELECT * FROM completed_workouts WHERE id = ? AND isFinished = 0"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _result: CompletedWorkoutRoomEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_CompletedWorkoutRoomEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the update adapter in a write transaction. An id that matches no row changes nothing and
   * still completes. A constraint violation aborts the statement and the Completable errors.
   */
  public override fun update(completedWorkout: CompletedWorkoutRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __updateAdapterOfCompletedWorkoutRoomEntity.handle(_connection, completedWorkout)
  }

  /**
   * Deletes every row in one write transaction. Subscribers to getUpdates then receive an empty
   * list.
   */
  public override fun clear(): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM completed_workouts")
    try {
      // A DELETE returns no rows, so a single step() runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes the row with this id. An unknown id deletes nothing and still completes.
   */
  public override fun delete(id: String): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM completed_workouts WHERE id = ?")
    try {
      _stmt.bindText(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes each passed entity by its id through the delete adapter, all inside one write
   * transaction.
   */
  public override fun delete(vararg completedWorkout: CompletedWorkoutRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __deleteAdapterOfCompletedWorkoutRoomEntity.handleMultiple(_connection, completedWorkout)
  }

  /**
   * Reads the current row by column name; used by every query of this DAO.
   */
  private fun __entityStatementConverter_CompletedWorkoutRoomEntity(_stmt: SQLiteStatement): CompletedWorkoutRoomEntity {
    // Column positions are looked up by name for every row, so the column order of SELECT * does
    // not matter. A renamed or missing column throws here before any value is read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workoutId")
    val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
    val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
    val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
    val _columnIndexOfCalories: Int = getColumnIndexOrThrow(_stmt, "calories")
    val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
    val _columnIndexOfIsFinished: Int = getColumnIndexOrThrow(_stmt, "isFinished")
    val _columnIndexOfIsSynced: Int = getColumnIndexOrThrow(_stmt, "isSynced")
    val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
    val _columnIndexOfScheduledWorkoutId: Int = getColumnIndexOrThrow(_stmt, "scheduledWorkoutId")
    val _columnIndexOfUserCreated: Int = getColumnIndexOrThrow(_stmt, "userCreated")
    val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modifiedAt")
    val _columnIndexOfModeModified: Int = getColumnIndexOrThrow(_stmt, "modeModified")
    val _columnIndexOfStartTimeModified: Int = getColumnIndexOrThrow(_stmt, "startTimeModified")
    val _columnIndexOfEndTimeModified: Int = getColumnIndexOrThrow(_stmt, "endTimeModified")
    val _columnIndexOfDurationModified: Int = getColumnIndexOrThrow(_stmt, "durationModified")
    val _columnIndexOfDistanceModified: Int = getColumnIndexOrThrow(_stmt, "distanceModified")
    val _columnIndexOfCaloriesModified: Int = getColumnIndexOrThrow(_stmt, "caloriesModified")
    val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
    val _columnIndexOfIsConfirmedForSync: Int = getColumnIndexOrThrow(_stmt, "isConfirmedForSync")
    val _columnIndexOfWorkoutMinClientVersion: Int = getColumnIndexOrThrow(_stmt, "workout_minClientVersion")
    val _columnIndexOfWorkoutIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt, "workout_introVideoUrl")
    val _columnIndexOfWorkoutFavourited: Int = getColumnIndexOrThrow(_stmt, "workout_favourited")
    val _columnIndexOfWorkoutDate: Int = getColumnIndexOrThrow(_stmt, "workout_date")
    val _columnIndexOfWorkoutTracScore: Int = getColumnIndexOrThrow(_stmt, "workout_tracScore")
    val _columnIndexOfWorkoutStreaming: Int = getColumnIndexOrThrow(_stmt, "workout_streaming")
    // This index points at workout_id, the id of the workout's flattened opportunity, not at the
    // top-level workoutId read above.
    val _columnIndexOfWorkoutId_1: Int = getColumnIndexOrThrow(_stmt, "workout_id")
    val _columnIndexOfWorkoutTitle: Int = getColumnIndexOrThrow(_stmt, "workout_title")
    val _columnIndexOfWorkoutSubtitle: Int = getColumnIndexOrThrow(_stmt, "workout_subtitle")
    val _columnIndexOfWorkoutDescription: Int = getColumnIndexOrThrow(_stmt, "workout_description")
    val _columnIndexOfWorkoutCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "workout_coverImageUrl")
    val _columnIndexOfWorkoutType: Int = getColumnIndexOrThrow(_stmt, "workout_type")
    val _columnIndexOfWorkoutDifficulty: Int = getColumnIndexOrThrow(_stmt, "workout_difficulty")
    val _columnIndexOfWorkoutDuration: Int = getColumnIndexOrThrow(_stmt, "workout_duration")
    val _columnIndexOfWorkoutLocation: Int = getColumnIndexOrThrow(_stmt, "workout_location")
    val _columnIndexOfWorkoutStartTime: Int = getColumnIndexOrThrow(_stmt, "workout_startTime")
    val _columnIndexOfWorkoutEndTime: Int = getColumnIndexOrThrow(_stmt, "workout_endTime")
    val _columnIndexOfWorkoutContainsRun: Int = getColumnIndexOrThrow(_stmt, "workout_containsRun")
    val _columnIndexOfWorkoutShowLabel: Int = getColumnIndexOrThrow(_stmt, "workout_showLabel")
    val _columnIndexOfWorkoutLabel: Int = getColumnIndexOrThrow(_stmt, "workout_label")
    val _columnIndexOfWorkoutIsNew: Int = getColumnIndexOrThrow(_stmt, "workout_isNew")
    val _columnIndexOfWorkoutUrl: Int = getColumnIndexOrThrow(_stmt, "workout_url")
    val _columnIndexOfWorkoutTrainerId: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_id")
    val _columnIndexOfWorkoutTrainerName: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_name")
    val _columnIndexOfWorkoutTrainerProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_profileImageUrl")
    val _columnIndexOfWorkoutTrainerLocation: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_location")
    val _columnIndexOfWorkoutTrainerFollowing: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_following")
    val _columnIndexOfWorkoutTrainerFollowers: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_followers")
    val _columnIndexOfWorkoutTrainerState: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_state")
    val _columnIndexOfWorkoutTrainerAbout: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_about")
    val _columnIndexOfWorkoutTrainerInstagramImageUrls: Int = getColumnIndexOrThrow(_stmt, "workout_trainer_instagramImageUrls")
    val _columnIndexOfWorkoutGoalId: Int = getColumnIndexOrThrow(_stmt, "workout_goal_id")
    val _columnIndexOfWorkoutGoalName: Int = getColumnIndexOrThrow(_stmt, "workout_goal_name")
    val _columnIndexOfWorkoutGoalSelected: Int = getColumnIndexOrThrow(_stmt, "workout_goal_selected")
    val _columnIndexOfWorkoutGoalDescription: Int = getColumnIndexOrThrow(_stmt, "workout_goal_description")
    // From here, the indices address the entity's direct opportunity columns, 29 in all.
    val _columnIndexOfOpportunityId: Int = getColumnIndexOrThrow(_stmt, "opportunity_id")
    val _columnIndexOfOpportunityTitle: Int = getColumnIndexOrThrow(_stmt, "opportunity_title")
    val _columnIndexOfOpportunitySubtitle: Int = getColumnIndexOrThrow(_stmt, "opportunity_subtitle")
    val _columnIndexOfOpportunityDescription: Int = getColumnIndexOrThrow(_stmt, "opportunity_description")
    val _columnIndexOfOpportunityCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "opportunity_coverImageUrl")
    val _columnIndexOfOpportunityType: Int = getColumnIndexOrThrow(_stmt, "opportunity_type")
    val _columnIndexOfOpportunityDifficulty: Int = getColumnIndexOrThrow(_stmt, "opportunity_difficulty")
    val _columnIndexOfOpportunityDuration: Int = getColumnIndexOrThrow(_stmt, "opportunity_duration")
    val _columnIndexOfOpportunityLocation: Int = getColumnIndexOrThrow(_stmt, "opportunity_location")
    val _columnIndexOfOpportunityStartTime: Int = getColumnIndexOrThrow(_stmt, "opportunity_startTime")
    val _columnIndexOfOpportunityEndTime: Int = getColumnIndexOrThrow(_stmt, "opportunity_endTime")
    val _columnIndexOfOpportunityContainsRun: Int = getColumnIndexOrThrow(_stmt, "opportunity_containsRun")
    val _columnIndexOfOpportunityShowLabel: Int = getColumnIndexOrThrow(_stmt, "opportunity_showLabel")
    val _columnIndexOfOpportunityLabel: Int = getColumnIndexOrThrow(_stmt, "opportunity_label")
    val _columnIndexOfOpportunityIsNew: Int = getColumnIndexOrThrow(_stmt, "opportunity_isNew")
    val _columnIndexOfOpportunityUrl: Int = getColumnIndexOrThrow(_stmt, "opportunity_url")
    val _columnIndexOfOpportunityTrainerId: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_id")
    val _columnIndexOfOpportunityTrainerName: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_name")
    val _columnIndexOfOpportunityTrainerProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_profileImageUrl")
    val _columnIndexOfOpportunityTrainerLocation: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_location")
    val _columnIndexOfOpportunityTrainerFollowing: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_following")
    val _columnIndexOfOpportunityTrainerFollowers: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_followers")
    val _columnIndexOfOpportunityTrainerState: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_state")
    val _columnIndexOfOpportunityTrainerAbout: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_about")
    val _columnIndexOfOpportunityTrainerInstagramImageUrls: Int = getColumnIndexOrThrow(_stmt, "opportunity_trainer_instagramImageUrls")
    val _columnIndexOfOpportunityGoalId: Int = getColumnIndexOrThrow(_stmt, "opportunity_goal_id")
    val _columnIndexOfOpportunityGoalName: Int = getColumnIndexOrThrow(_stmt, "opportunity_goal_name")
    val _columnIndexOfOpportunityGoalSelected: Int = getColumnIndexOrThrow(_stmt, "opportunity_goal_selected")
    val _columnIndexOfOpportunityGoalDescription: Int = getColumnIndexOrThrow(_stmt, "opportunity_goal_description")
    val _tmpId: String
    // id is read as non-null text with no NULL check, matching the bind side, which never stores
    // NULL there.
    _tmpId = _stmt.getText(_columnIndexOfId)
    val _tmpWorkoutId: String?
    if (_stmt.isNull(_columnIndexOfWorkoutId)) {
      _tmpWorkoutId = null
    } else {
      _tmpWorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
    }
    // startTime is required. A NULL column, or a null from toDate, triggers error(), which throws
    // an IllegalStateException and fails the whole query, not just this row.
    val _tmpStartTime: Date
    val _tmp: Long?
    if (_stmt.isNull(_columnIndexOfStartTime)) {
      _tmp = null
    } else {
      _tmp = _stmt.getLong(_columnIndexOfStartTime)
    }
    val _tmp_1: Date? = __dateTypeConverter.toDate(_tmp)
    if (_tmp_1 == null) {
      error("Expected NON-NULL 'Date', but it was NULL.")
    } else {
      _tmpStartTime = _tmp_1
    }
    val _tmpDuration: Double
    // duration is read as a Double with no NULL check.
    _tmpDuration = _stmt.getDouble(_columnIndexOfDuration)
    val _tmpScore: Int
    // score is stored as a 64-bit integer and narrowed with toInt(), which keeps the low 32 bits.
    // For example, 42 reads back as 42, while a stored 4294967338 would also read as 42.
    _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
    val _tmpCalories: Int?
    if (_stmt.isNull(_columnIndexOfCalories)) {
      _tmpCalories = null
    } else {
      _tmpCalories = _stmt.getLong(_columnIndexOfCalories).toInt()
    }
    // endTime is optional. NULL is passed to toDate as null, and the converter's result is used as
    // it is.
    val _tmpEndTime: Date?
    val _tmp_2: Long?
    if (_stmt.isNull(_columnIndexOfEndTime)) {
      _tmp_2 = null
    } else {
      _tmp_2 = _stmt.getLong(_columnIndexOfEndTime)
    }
    _tmpEndTime = __dateTypeConverter.toDate(_tmp_2)
    val _tmpIsFinished: Boolean
    // Any non-zero integer reads as true, so a stored 2 would become true and 0 false. Bind only
    // ever writes 1 or 0.
    _tmpIsFinished = _stmt.getLong(_columnIndexOfIsFinished).toInt() != 0
    val _tmpIsSynced: Boolean
    _tmpIsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt() != 0
    val _tmpMode: ExerciseMode?
    val _tmp_3: String?
    if (_stmt.isNull(_columnIndexOfMode)) {
      _tmp_3 = null
    } else {
      _tmp_3 = _stmt.getText(_columnIndexOfMode)
    }
    // The mode text, or null, is handed to toExerciseMode, and its result becomes the entity's
    // mode.
    _tmpMode = __exerciseModeConverter.toExerciseMode(_tmp_3)
    val _tmpScheduledWorkoutId: String?
    if (_stmt.isNull(_columnIndexOfScheduledWorkoutId)) {
      _tmpScheduledWorkoutId = null
    } else {
      _tmpScheduledWorkoutId = _stmt.getText(_columnIndexOfScheduledWorkoutId)
    }
    val _tmpUserCreated: Boolean
    _tmpUserCreated = _stmt.getLong(_columnIndexOfUserCreated).toInt() != 0
    // modifiedAt and the two modified times below are optional dates, read like endTime.
    val _tmpModifiedAt: Date?
    val _tmp_4: Long?
    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
      _tmp_4 = null
    } else {
      _tmp_4 = _stmt.getLong(_columnIndexOfModifiedAt)
    }
    _tmpModifiedAt = __dateTypeConverter.toDate(_tmp_4)
    val _tmpModeModified: ExerciseMode?
    val _tmp_5: String?
    if (_stmt.isNull(_columnIndexOfModeModified)) {
      _tmp_5 = null
    } else {
      _tmp_5 = _stmt.getText(_columnIndexOfModeModified)
    }
    _tmpModeModified = __exerciseModeConverter.toExerciseMode(_tmp_5)
    val _tmpStartTimeModified: Date?
    val _tmp_6: Long?
    if (_stmt.isNull(_columnIndexOfStartTimeModified)) {
      _tmp_6 = null
    } else {
      _tmp_6 = _stmt.getLong(_columnIndexOfStartTimeModified)
    }
    _tmpStartTimeModified = __dateTypeConverter.toDate(_tmp_6)
    val _tmpEndTimeModified: Date?
    val _tmp_7: Long?
    if (_stmt.isNull(_columnIndexOfEndTimeModified)) {
      _tmp_7 = null
    } else {
      _tmp_7 = _stmt.getLong(_columnIndexOfEndTimeModified)
    }
    _tmpEndTimeModified = __dateTypeConverter.toDate(_tmp_7)
    // NULL stays null rather than becoming 0.0, mirroring the bind side.
    val _tmpDurationModified: Double?
    if (_stmt.isNull(_columnIndexOfDurationModified)) {
      _tmpDurationModified = null
    } else {
      _tmpDurationModified = _stmt.getDouble(_columnIndexOfDurationModified)
    }
    val _tmpDistanceModified: Double?
    if (_stmt.isNull(_columnIndexOfDistanceModified)) {
      _tmpDistanceModified = null
    } else {
      _tmpDistanceModified = _stmt.getDouble(_columnIndexOfDistanceModified)
    }
    val _tmpCaloriesModified: Int?
    if (_stmt.isNull(_columnIndexOfCaloriesModified)) {
      _tmpCaloriesModified = null
    } else {
      _tmpCaloriesModified = _stmt.getLong(_columnIndexOfCaloriesModified).toInt()
    }
    val _tmpGroupId: String?
    if (_stmt.isNull(_columnIndexOfGroupId)) {
      _tmpGroupId = null
    } else {
      _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
    }
    // Three-state read: NULL gives null, 0 gives false, and any other integer gives true.
    val _tmpIsConfirmedForSync: Boolean?
    if (_stmt.isNull(_columnIndexOfIsConfirmedForSync)) {
      _tmpIsConfirmedForSync = null
    } else {
      _tmpIsConfirmedForSync = _stmt.getLong(_columnIndexOfIsConfirmedForSync).toInt() != 0
    }
    // The workout is absent only when all 35 of its columns are NULL. A single non-NULL value,
    // such as a workout_title with everything else NULL, makes the reader build a workout and read
    // its required columns, such as workout_id and workout_location.
    val _tmpWorkout: WorkoutRoomEntity?
    if (
      _stmt.isNull(_columnIndexOfWorkoutMinClientVersion) &&
      _stmt.isNull(_columnIndexOfWorkoutIntroVideoUrl) &&
      _stmt.isNull(_columnIndexOfWorkoutFavourited) &&
      _stmt.isNull(_columnIndexOfWorkoutDate) &&
      _stmt.isNull(_columnIndexOfWorkoutTracScore) &&
      _stmt.isNull(_columnIndexOfWorkoutStreaming) &&
      _stmt.isNull(_columnIndexOfWorkoutId_1) &&
      _stmt.isNull(_columnIndexOfWorkoutTitle) &&
      _stmt.isNull(_columnIndexOfWorkoutSubtitle) &&
      _stmt.isNull(_columnIndexOfWorkoutDescription) &&
      _stmt.isNull(_columnIndexOfWorkoutCoverImageUrl) &&
      _stmt.isNull(_columnIndexOfWorkoutType) &&
      _stmt.isNull(_columnIndexOfWorkoutDifficulty) &&
      _stmt.isNull(_columnIndexOfWorkoutDuration) &&
      _stmt.isNull(_columnIndexOfWorkoutLocation) &&
      _stmt.isNull(_columnIndexOfWorkoutStartTime) &&
      _stmt.isNull(_columnIndexOfWorkoutEndTime) &&
      _stmt.isNull(_columnIndexOfWorkoutContainsRun) &&
      _stmt.isNull(_columnIndexOfWorkoutShowLabel) &&
      _stmt.isNull(_columnIndexOfWorkoutLabel) &&
      _stmt.isNull(_columnIndexOfWorkoutIsNew) &&
      _stmt.isNull(_columnIndexOfWorkoutUrl) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerId) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerName) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerProfileImageUrl) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerLocation) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerFollowing) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerFollowers) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerState) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerAbout) &&
      _stmt.isNull(_columnIndexOfWorkoutTrainerInstagramImageUrls) &&
      _stmt.isNull(_columnIndexOfWorkoutGoalId) &&
      _stmt.isNull(_columnIndexOfWorkoutGoalName) &&
      _stmt.isNull(_columnIndexOfWorkoutGoalSelected) &&
      _stmt.isNull(_columnIndexOfWorkoutGoalDescription)
    ) {
      _tmpWorkout = null
    } else {
      // The workout's own six fields are read with the same NULL-to-null rule used on the bind
      // side.
      val _tmpMinClientVersion: String?
      if (_stmt.isNull(_columnIndexOfWorkoutMinClientVersion)) {
        _tmpMinClientVersion = null
      } else {
        _tmpMinClientVersion = _stmt.getText(_columnIndexOfWorkoutMinClientVersion)
      }
      val _tmpIntroVideoUrl: String?
      if (_stmt.isNull(_columnIndexOfWorkoutIntroVideoUrl)) {
        _tmpIntroVideoUrl = null
      } else {
        _tmpIntroVideoUrl = _stmt.getText(_columnIndexOfWorkoutIntroVideoUrl)
      }
      val _tmpFavourited: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutFavourited)) {
        _tmpFavourited = null
      } else {
        _tmpFavourited = _stmt.getLong(_columnIndexOfWorkoutFavourited).toInt() != 0
      }
      val _tmpDate: Date?
      val _tmp_8: Long?
      if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
        _tmp_8 = null
      } else {
        _tmp_8 = _stmt.getLong(_columnIndexOfWorkoutDate)
      }
      _tmpDate = __dateTypeConverter.toDate(_tmp_8)
      val _tmpTracScore: Int?
      if (_stmt.isNull(_columnIndexOfWorkoutTracScore)) {
        _tmpTracScore = null
      } else {
        _tmpTracScore = _stmt.getLong(_columnIndexOfWorkoutTracScore).toInt()
      }
      val _tmpStreaming: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutStreaming)) {
        _tmpStreaming = null
      } else {
        _tmpStreaming = _stmt.getLong(_columnIndexOfWorkoutStreaming).toInt() != 0
      }
      // WorkoutRoomEntity requires an opportunity, so one is always built here from the workout_
      // opportunity columns, with no all-NULL check of its own.
      val _tmpOpportunity: OpportunityRoomEntity
      val _tmpId_1: String
      // The opportunity id is read as non-null text.
      _tmpId_1 = _stmt.getText(_columnIndexOfWorkoutId_1)
      val _tmpTitle: String?
      if (_stmt.isNull(_columnIndexOfWorkoutTitle)) {
        _tmpTitle = null
      } else {
        _tmpTitle = _stmt.getText(_columnIndexOfWorkoutTitle)
      }
      val _tmpSubtitle: String?
      if (_stmt.isNull(_columnIndexOfWorkoutSubtitle)) {
        _tmpSubtitle = null
      } else {
        _tmpSubtitle = _stmt.getText(_columnIndexOfWorkoutSubtitle)
      }
      val _tmpDescription: String?
      if (_stmt.isNull(_columnIndexOfWorkoutDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = _stmt.getText(_columnIndexOfWorkoutDescription)
      }
      val _tmpCoverImageUrl: String?
      if (_stmt.isNull(_columnIndexOfWorkoutCoverImageUrl)) {
        _tmpCoverImageUrl = null
      } else {
        _tmpCoverImageUrl = _stmt.getText(_columnIndexOfWorkoutCoverImageUrl)
      }
      // If the stored type converts to null, error() throws an IllegalStateException, which fails
      // the whole query, not just this row.
      val _tmpType: OpportunityType
      val _tmp_9: String?
      if (_stmt.isNull(_columnIndexOfWorkoutType)) {
        _tmp_9 = null
      } else {
        _tmp_9 = _stmt.getText(_columnIndexOfWorkoutType)
      }
      val _tmp_10: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_9)
      if (_tmp_10 == null) {
        error("Expected NON-NULL 'OpportunityType', but it was NULL.")
      } else {
        _tmpType = _tmp_10
      }
      // Difficulty follows the same rule: a null from toDifficulty throws.
      val _tmpDifficulty: Difficulty
      val _tmp_11: String?
      if (_stmt.isNull(_columnIndexOfWorkoutDifficulty)) {
        _tmp_11 = null
      } else {
        _tmp_11 = _stmt.getText(_columnIndexOfWorkoutDifficulty)
      }
      val _tmp_12: Difficulty? = __difficultyConverter.toDifficulty(_tmp_11)
      if (_tmp_12 == null) {
        error("Expected NON-NULL 'Difficulty', but it was NULL.")
      } else {
        _tmpDifficulty = _tmp_12
      }
      val _tmpDuration_1: Int
      // The opportunity duration is narrowed from a Long with toInt(), as score is.
      _tmpDuration_1 = _stmt.getLong(_columnIndexOfWorkoutDuration).toInt()
      val _tmpLocation: String
      _tmpLocation = _stmt.getText(_columnIndexOfWorkoutLocation)
      val _tmpStartTime_1: Date?
      val _tmp_13: Long?
      if (_stmt.isNull(_columnIndexOfWorkoutStartTime)) {
        _tmp_13 = null
      } else {
        _tmp_13 = _stmt.getLong(_columnIndexOfWorkoutStartTime)
      }
      _tmpStartTime_1 = __dateTypeConverter.toDate(_tmp_13)
      val _tmpEndTime_1: Date?
      val _tmp_14: Long?
      if (_stmt.isNull(_columnIndexOfWorkoutEndTime)) {
        _tmp_14 = null
      } else {
        _tmp_14 = _stmt.getLong(_columnIndexOfWorkoutEndTime)
      }
      _tmpEndTime_1 = __dateTypeConverter.toDate(_tmp_14)
      val _tmpContainsRun: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutContainsRun)) {
        _tmpContainsRun = null
      } else {
        _tmpContainsRun = _stmt.getLong(_columnIndexOfWorkoutContainsRun).toInt() != 0
      }
      val _tmpShowLabel: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutShowLabel)) {
        _tmpShowLabel = null
      } else {
        _tmpShowLabel = _stmt.getLong(_columnIndexOfWorkoutShowLabel).toInt() != 0
      }
      val _tmpLabel: String?
      if (_stmt.isNull(_columnIndexOfWorkoutLabel)) {
        _tmpLabel = null
      } else {
        _tmpLabel = _stmt.getText(_columnIndexOfWorkoutLabel)
      }
      val _tmpIsNew: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutIsNew)) {
        _tmpIsNew = null
      } else {
        _tmpIsNew = _stmt.getLong(_columnIndexOfWorkoutIsNew).toInt() != 0
      }
      val _tmpUrl: String?
      if (_stmt.isNull(_columnIndexOfWorkoutUrl)) {
        _tmpUrl = null
      } else {
        _tmpUrl = _stmt.getText(_columnIndexOfWorkoutUrl)
      }
      // The workout's trainer is null only when all nine workout_trainer_ columns are NULL, the
      // exact pattern bind writes for a missing trainer.
      val _tmpTrainer: Trainer?
      if (
        _stmt.isNull(_columnIndexOfWorkoutTrainerId) &&
        _stmt.isNull(_columnIndexOfWorkoutTrainerName) &&
        _stmt.isNull(_columnIndexOfWorkoutTrainerProfileImageUrl) &&
        _stmt.isNull(_columnIndexOfWorkoutTrainerLocation) &&
        _stmt.isNull(_columnIndexOfWorkoutTrainerFollowing) &&
        _stmt.isNull(_columnIndexOfWorkoutTrainerFollowers) &&
        _stmt.isNull(_columnIndexOfWorkoutTrainerState) &&
        _stmt.isNull(_columnIndexOfWorkoutTrainerAbout) &&
        _stmt.isNull(_columnIndexOfWorkoutTrainerInstagramImageUrls)
      ) {
        _tmpTrainer = null
      } else {
        val _tmpId_2: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerId)) {
          _tmpId_2 = null
        } else {
          _tmpId_2 = _stmt.getText(_columnIndexOfWorkoutTrainerId)
        }
        val _tmpName: String
        // The trainer name is read as non-null text, matching its unconditional bind at slot 45.
        _tmpName = _stmt.getText(_columnIndexOfWorkoutTrainerName)
        val _tmpProfileImageUrl: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerProfileImageUrl)) {
          _tmpProfileImageUrl = null
        } else {
          _tmpProfileImageUrl = _stmt.getText(_columnIndexOfWorkoutTrainerProfileImageUrl)
        }
        val _tmpLocation_1: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerLocation)) {
          _tmpLocation_1 = null
        } else {
          _tmpLocation_1 = _stmt.getText(_columnIndexOfWorkoutTrainerLocation)
        }
        val _tmpFollowing: Int?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerFollowing)) {
          _tmpFollowing = null
        } else {
          _tmpFollowing = _stmt.getLong(_columnIndexOfWorkoutTrainerFollowing).toInt()
        }
        val _tmpFollowers: Int?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerFollowers)) {
          _tmpFollowers = null
        } else {
          _tmpFollowers = _stmt.getLong(_columnIndexOfWorkoutTrainerFollowers).toInt()
        }
        val _tmpState: UserState?
        val _tmp_15: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerState)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfWorkoutTrainerState)
        }
        // A null state from the converter is accepted and stored in the Trainer.
        _tmpState = __userStateConverter.toUserState(_tmp_15)
        val _tmpAbout: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerAbout)) {
          _tmpAbout = null
        } else {
          _tmpAbout = _stmt.getText(_columnIndexOfWorkoutTrainerAbout)
        }
        val _tmpInstagramImageUrls: List<String>?
        val _tmp_16: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerInstagramImageUrls)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfWorkoutTrainerInstagramImageUrls)
        }
        // fromString receives the stored text, or null, and its list becomes instagramImageUrls.
        _tmpInstagramImageUrls = __listConverters.fromString(_tmp_16)
        _tmpTrainer = Trainer(
          id = _tmpId_2,
          name = _tmpName,
          profileImageUrl = _tmpProfileImageUrl,
          location = _tmpLocation_1,
          following = _tmpFollowing,
          followers = _tmpFollowers,
          state = _tmpState,
          about = _tmpAbout,
          instagramImageUrls = _tmpInstagramImageUrls,
        )
      }
      // The goal is null only when all four workout_goal_ columns are NULL.
      val _tmpGoal: Goal?
      if (
        _stmt.isNull(_columnIndexOfWorkoutGoalId) &&
        _stmt.isNull(_columnIndexOfWorkoutGoalName) &&
        _stmt.isNull(_columnIndexOfWorkoutGoalSelected) &&
        _stmt.isNull(_columnIndexOfWorkoutGoalDescription)
      ) {
        _tmpGoal = null
      } else {
        val _tmpId_3: String
        _tmpId_3 = _stmt.getText(_columnIndexOfWorkoutGoalId)
        val _tmpName_1: String
        _tmpName_1 = _stmt.getText(_columnIndexOfWorkoutGoalName)
        val _tmpSelected: Boolean
        // selected uses the non-zero-is-true rule. A NULL here reads as false only if getLong
        // returns 0 for NULL, so it relies on bind always writing 1 or 0.
        _tmpSelected = _stmt.getLong(_columnIndexOfWorkoutGoalSelected).toInt() != 0
        val _tmpDescription_1: String?
        if (_stmt.isNull(_columnIndexOfWorkoutGoalDescription)) {
          _tmpDescription_1 = null
        } else {
          _tmpDescription_1 = _stmt.getText(_columnIndexOfWorkoutGoalDescription)
        }
        _tmpGoal = Goal(
          id = _tmpId_3,
          name = _tmpName_1,
          selected = _tmpSelected,
          description = _tmpDescription_1,
        )
      }
      // The opportunity combines the fields read above with the trainer and goal, each of which
      // may be null.
      _tmpOpportunity = OpportunityRoomEntity(
        id = _tmpId_1,
        title = _tmpTitle,
        subtitle = _tmpSubtitle,
        description = _tmpDescription,
        coverImageUrl = _tmpCoverImageUrl,
        type = _tmpType,
        difficulty = _tmpDifficulty,
        duration = _tmpDuration_1,
        location = _tmpLocation,
        startTime = _tmpStartTime_1,
        endTime = _tmpEndTime_1,
        containsRun = _tmpContainsRun,
        showLabel = _tmpShowLabel,
        label = _tmpLabel,
        isNew = _tmpIsNew,
        url = _tmpUrl,
        trainer = _tmpTrainer,
        goal = _tmpGoal,
      )
      // The workout is built only on this branch. It wraps the opportunity that was just rebuilt.
      _tmpWorkout = WorkoutRoomEntity(
        minClientVersion = _tmpMinClientVersion,
        introVideoUrl = _tmpIntroVideoUrl,
        favourited = _tmpFavourited,
        date = _tmpDate,
        tracScore = _tmpTracScore,
        streaming = _tmpStreaming,
        opportunity = _tmpOpportunity,
      )
    }
    // The direct opportunity is null only when all 29 opportunity_ columns are NULL, the pattern
    // bind writes when entity.opportunity is null.
    val _tmpOpportunity_1: OpportunityRoomEntity?
    if (
      _stmt.isNull(_columnIndexOfOpportunityId) &&
      _stmt.isNull(_columnIndexOfOpportunityTitle) &&
      _stmt.isNull(_columnIndexOfOpportunitySubtitle) &&
      _stmt.isNull(_columnIndexOfOpportunityDescription) &&
      _stmt.isNull(_columnIndexOfOpportunityCoverImageUrl) &&
      _stmt.isNull(_columnIndexOfOpportunityType) &&
      _stmt.isNull(_columnIndexOfOpportunityDifficulty) &&
      _stmt.isNull(_columnIndexOfOpportunityDuration) &&
      _stmt.isNull(_columnIndexOfOpportunityLocation) &&
      _stmt.isNull(_columnIndexOfOpportunityStartTime) &&
      _stmt.isNull(_columnIndexOfOpportunityEndTime) &&
      _stmt.isNull(_columnIndexOfOpportunityContainsRun) &&
      _stmt.isNull(_columnIndexOfOpportunityShowLabel) &&
      _stmt.isNull(_columnIndexOfOpportunityLabel) &&
      _stmt.isNull(_columnIndexOfOpportunityIsNew) &&
      _stmt.isNull(_columnIndexOfOpportunityUrl) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerId) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerName) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerLocation) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerFollowing) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerFollowers) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerState) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerAbout) &&
      _stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls) &&
      _stmt.isNull(_columnIndexOfOpportunityGoalId) &&
      _stmt.isNull(_columnIndexOfOpportunityGoalName) &&
      _stmt.isNull(_columnIndexOfOpportunityGoalSelected) &&
      _stmt.isNull(_columnIndexOfOpportunityGoalDescription)
    ) {
      _tmpOpportunity_1 = null
    } else {
      // This block mirrors the workout's opportunity block but reads from the opportunity_
      // columns.
      val _tmpId_4: String
      _tmpId_4 = _stmt.getText(_columnIndexOfOpportunityId)
      val _tmpTitle_1: String?
      if (_stmt.isNull(_columnIndexOfOpportunityTitle)) {
        _tmpTitle_1 = null
      } else {
        _tmpTitle_1 = _stmt.getText(_columnIndexOfOpportunityTitle)
      }
      val _tmpSubtitle_1: String?
      if (_stmt.isNull(_columnIndexOfOpportunitySubtitle)) {
        _tmpSubtitle_1 = null
      } else {
        _tmpSubtitle_1 = _stmt.getText(_columnIndexOfOpportunitySubtitle)
      }
      val _tmpDescription_2: String?
      if (_stmt.isNull(_columnIndexOfOpportunityDescription)) {
        _tmpDescription_2 = null
      } else {
        _tmpDescription_2 = _stmt.getText(_columnIndexOfOpportunityDescription)
      }
      val _tmpCoverImageUrl_1: String?
      if (_stmt.isNull(_columnIndexOfOpportunityCoverImageUrl)) {
        _tmpCoverImageUrl_1 = null
      } else {
        _tmpCoverImageUrl_1 = _stmt.getText(_columnIndexOfOpportunityCoverImageUrl)
      }
      // A null type or difficulty throws here as well, failing the whole query.
      val _tmpType_1: OpportunityType
      val _tmp_17: String?
      if (_stmt.isNull(_columnIndexOfOpportunityType)) {
        _tmp_17 = null
      } else {
        _tmp_17 = _stmt.getText(_columnIndexOfOpportunityType)
      }
      val _tmp_18: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_17)
      if (_tmp_18 == null) {
        error("Expected NON-NULL 'OpportunityType', but it was NULL.")
      } else {
        _tmpType_1 = _tmp_18
      }
      val _tmpDifficulty_1: Difficulty
      val _tmp_19: String?
      if (_stmt.isNull(_columnIndexOfOpportunityDifficulty)) {
        _tmp_19 = null
      } else {
        _tmp_19 = _stmt.getText(_columnIndexOfOpportunityDifficulty)
      }
      val _tmp_20: Difficulty? = __difficultyConverter.toDifficulty(_tmp_19)
      if (_tmp_20 == null) {
        error("Expected NON-NULL 'Difficulty', but it was NULL.")
      } else {
        _tmpDifficulty_1 = _tmp_20
      }
      val _tmpDuration_2: Int
      _tmpDuration_2 = _stmt.getLong(_columnIndexOfOpportunityDuration).toInt()
      val _tmpLocation_2: String
      _tmpLocation_2 = _stmt.getText(_columnIndexOfOpportunityLocation)
      val _tmpStartTime_2: Date?
      val _tmp_21: Long?
      if (_stmt.isNull(_columnIndexOfOpportunityStartTime)) {
        _tmp_21 = null
      } else {
        _tmp_21 = _stmt.getLong(_columnIndexOfOpportunityStartTime)
      }
      _tmpStartTime_2 = __dateTypeConverter.toDate(_tmp_21)
      val _tmpEndTime_2: Date?
      val _tmp_22: Long?
      if (_stmt.isNull(_columnIndexOfOpportunityEndTime)) {
        _tmp_22 = null
      } else {
        _tmp_22 = _stmt.getLong(_columnIndexOfOpportunityEndTime)
      }
      _tmpEndTime_2 = __dateTypeConverter.toDate(_tmp_22)
      val _tmpContainsRun_1: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityContainsRun)) {
        _tmpContainsRun_1 = null
      } else {
        _tmpContainsRun_1 = _stmt.getLong(_columnIndexOfOpportunityContainsRun).toInt() != 0
      }
      val _tmpShowLabel_1: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityShowLabel)) {
        _tmpShowLabel_1 = null
      } else {
        _tmpShowLabel_1 = _stmt.getLong(_columnIndexOfOpportunityShowLabel).toInt() != 0
      }
      val _tmpLabel_1: String?
      if (_stmt.isNull(_columnIndexOfOpportunityLabel)) {
        _tmpLabel_1 = null
      } else {
        _tmpLabel_1 = _stmt.getText(_columnIndexOfOpportunityLabel)
      }
      val _tmpIsNew_1: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityIsNew)) {
        _tmpIsNew_1 = null
      } else {
        _tmpIsNew_1 = _stmt.getLong(_columnIndexOfOpportunityIsNew).toInt() != 0
      }
      val _tmpUrl_1: String?
      if (_stmt.isNull(_columnIndexOfOpportunityUrl)) {
        _tmpUrl_1 = null
      } else {
        _tmpUrl_1 = _stmt.getText(_columnIndexOfOpportunityUrl)
      }
      // The nine opportunity_trainer_ columns decide between a null trainer and a rebuilt one.
      val _tmpTrainer_1: Trainer?
      if (
        _stmt.isNull(_columnIndexOfOpportunityTrainerId) &&
        _stmt.isNull(_columnIndexOfOpportunityTrainerName) &&
        _stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl) &&
        _stmt.isNull(_columnIndexOfOpportunityTrainerLocation) &&
        _stmt.isNull(_columnIndexOfOpportunityTrainerFollowing) &&
        _stmt.isNull(_columnIndexOfOpportunityTrainerFollowers) &&
        _stmt.isNull(_columnIndexOfOpportunityTrainerState) &&
        _stmt.isNull(_columnIndexOfOpportunityTrainerAbout) &&
        _stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls)
      ) {
        _tmpTrainer_1 = null
      } else {
        val _tmpId_5: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerId)) {
          _tmpId_5 = null
        } else {
          _tmpId_5 = _stmt.getText(_columnIndexOfOpportunityTrainerId)
        }
        val _tmpName_2: String
        _tmpName_2 = _stmt.getText(_columnIndexOfOpportunityTrainerName)
        val _tmpProfileImageUrl_1: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl)) {
          _tmpProfileImageUrl_1 = null
        } else {
          _tmpProfileImageUrl_1 = _stmt.getText(_columnIndexOfOpportunityTrainerProfileImageUrl)
        }
        val _tmpLocation_3: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerLocation)) {
          _tmpLocation_3 = null
        } else {
          _tmpLocation_3 = _stmt.getText(_columnIndexOfOpportunityTrainerLocation)
        }
        val _tmpFollowing_1: Int?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerFollowing)) {
          _tmpFollowing_1 = null
        } else {
          _tmpFollowing_1 = _stmt.getLong(_columnIndexOfOpportunityTrainerFollowing).toInt()
        }
        val _tmpFollowers_1: Int?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerFollowers)) {
          _tmpFollowers_1 = null
        } else {
          _tmpFollowers_1 = _stmt.getLong(_columnIndexOfOpportunityTrainerFollowers).toInt()
        }
        val _tmpState_1: UserState?
        val _tmp_23: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerState)) {
          _tmp_23 = null
        } else {
          _tmp_23 = _stmt.getText(_columnIndexOfOpportunityTrainerState)
        }
        _tmpState_1 = __userStateConverter.toUserState(_tmp_23)
        val _tmpAbout_1: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerAbout)) {
          _tmpAbout_1 = null
        } else {
          _tmpAbout_1 = _stmt.getText(_columnIndexOfOpportunityTrainerAbout)
        }
        val _tmpInstagramImageUrls_1: List<String>?
        val _tmp_24: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls)) {
          _tmp_24 = null
        } else {
          _tmp_24 = _stmt.getText(_columnIndexOfOpportunityTrainerInstagramImageUrls)
        }
        _tmpInstagramImageUrls_1 = __listConverters.fromString(_tmp_24)
        _tmpTrainer_1 = Trainer(
          id = _tmpId_5,
          name = _tmpName_2,
          profileImageUrl = _tmpProfileImageUrl_1,
          location = _tmpLocation_3,
          following = _tmpFollowing_1,
          followers = _tmpFollowers_1,
          state = _tmpState_1,
          about = _tmpAbout_1,
          instagramImageUrls = _tmpInstagramImageUrls_1,
        )
      }
      // The four opportunity_goal_ columns decide between a null goal and a rebuilt Goal.
      val _tmpGoal_1: Goal?
      if (
        _stmt.isNull(_columnIndexOfOpportunityGoalId) &&
        _stmt.isNull(_columnIndexOfOpportunityGoalName) &&
        _stmt.isNull(_columnIndexOfOpportunityGoalSelected) &&
        _stmt.isNull(_columnIndexOfOpportunityGoalDescription)
      ) {
        _tmpGoal_1 = null
      } else {
        val _tmpId_6: String
        _tmpId_6 = _stmt.getText(_columnIndexOfOpportunityGoalId)
        val _tmpName_3: String
        _tmpName_3 = _stmt.getText(_columnIndexOfOpportunityGoalName)
        val _tmpSelected_1: Boolean
        _tmpSelected_1 = _stmt.getLong(_columnIndexOfOpportunityGoalSelected).toInt() != 0
        val _tmpDescription_3: String?
        if (_stmt.isNull(_columnIndexOfOpportunityGoalDescription)) {
          _tmpDescription_3 = null
        } else {
          _tmpDescription_3 = _stmt.getText(_columnIndexOfOpportunityGoalDescription)
        }
        _tmpGoal_1 = Goal(
          id = _tmpId_6,
          name = _tmpName_3,
          selected = _tmpSelected_1,
          description = _tmpDescription_3,
        )
      }
      // The direct opportunity is assembled here, separate from the one nested inside the workout.
      _tmpOpportunity_1 = OpportunityRoomEntity(
        id = _tmpId_4,
        title = _tmpTitle_1,
        subtitle = _tmpSubtitle_1,
        description = _tmpDescription_2,
        coverImageUrl = _tmpCoverImageUrl_1,
        type = _tmpType_1,
        difficulty = _tmpDifficulty_1,
        duration = _tmpDuration_2,
        location = _tmpLocation_2,
        startTime = _tmpStartTime_2,
        endTime = _tmpEndTime_2,
        containsRun = _tmpContainsRun_1,
        showLabel = _tmpShowLabel_1,
        label = _tmpLabel_1,
        isNew = _tmpIsNew_1,
        url = _tmpUrl_1,
        trainer = _tmpTrainer_1,
        goal = _tmpGoal_1,
      )
    }
    // All values are passed to the constructor by name, so the order of the reads above does not
    // affect the result.
    return CompletedWorkoutRoomEntity(
      id = _tmpId,
      workoutId = _tmpWorkoutId,
      startTime = _tmpStartTime,
      duration = _tmpDuration,
      score = _tmpScore,
      calories = _tmpCalories,
      endTime = _tmpEndTime,
      isFinished = _tmpIsFinished,
      isSynced = _tmpIsSynced,
      mode = _tmpMode,
      scheduledWorkoutId = _tmpScheduledWorkoutId,
      userCreated = _tmpUserCreated,
      modifiedAt = _tmpModifiedAt,
      modeModified = _tmpModeModified,
      startTimeModified = _tmpStartTimeModified,
      endTimeModified = _tmpEndTimeModified,
      durationModified = _tmpDurationModified,
      distanceModified = _tmpDistanceModified,
      caloriesModified = _tmpCaloriesModified,
      groupId = _tmpGroupId,
      isConfirmedForSync = _tmpIsConfirmedForSync,
      workout = _tmpWorkout,
      opportunity = _tmpOpportunity_1,
    )
  }

  /**
   * Room queries this companion for converters that the database builder must supply.
   */
  public companion object {
    /**
     * Returns no classes, so no converter instance has to be provided from outside. Every
     * converter used here is created by this class with its no-argument constructor.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
