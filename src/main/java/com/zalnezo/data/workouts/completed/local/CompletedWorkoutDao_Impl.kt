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
 * Maps CompletedWorkoutRoomEntity to and from the `completed_workouts` table; the workout and the opportunity
 * are flattened into workout_ and opportunity_ columns and read back as null when all of theirs are NULL.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CompletedWorkoutDao_Impl(
  __db: RoomDatabase,
) : CompletedWorkoutDao() {
  private val __db: RoomDatabase

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  private val __userStateConverter: UserStateConverter = UserStateConverter()

  private val __listConverters: ListConverters = ListConverters()

  private val __exerciseModeConverter: ExerciseModeConverter = ExerciseModeConverter()

  private val __insertAdapterOfCompletedWorkoutRoomEntity: EntityInsertAdapter<CompletedWorkoutRoomEntity>

  private val __deleteAdapterOfCompletedWorkoutRoomEntity: EntityDeleteOrUpdateAdapter<CompletedWorkoutRoomEntity>

  private val __updateAdapterOfCompletedWorkoutRoomEntity: EntityDeleteOrUpdateAdapter<CompletedWorkoutRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCompletedWorkoutRoomEntity = object : EntityInsertAdapter<CompletedWorkoutRoomEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `completed_workouts` (`id`,`workoutId`,`startTime`,`duration`,`score`,`calories`,`endTime`,`isFinished`,`isSynced`,`mode`,`scheduledWorkoutId`,`userCreated`,`modifiedAt`,`modeModified`,`startTimeModified`,`endTimeModified`,`durationModified`,`distanceModified`,`caloriesModified`,`groupId`,`isConfirmedForSync`,`workout_minClientVersion`,`workout_introVideoUrl`,`workout_favourited`,`workout_date`,`workout_tracScore`,`workout_streaming`,`workout_id`,`workout_title`,`workout_subtitle`,`workout_description`,`workout_coverImageUrl`,`workout_type`,`workout_difficulty`,`workout_duration`,`workout_location`,`workout_startTime`,`workout_endTime`,`workout_containsRun`,`workout_showLabel`,`workout_label`,`workout_isNew`,`workout_url`,`workout_trainer_id`,`workout_trainer_name`,`workout_trainer_profileImageUrl`,`workout_trainer_location`,`workout_trainer_following`,`workout_trainer_followers`,`workout_trainer_state`,`workout_trainer_about`,`workout_trainer_instagramImageUrls`,`workout_goal_id`,`workout_goal_name`,`workout_goal_selected`,`workout_goal_description`,`opportunity_id`,`opportunity_title`,`opportunity_subtitle`,`opportunity_description`,`opportunity_coverImageUrl`,`opportunity_type`,`opportunity_difficulty`,`opportunity_duration`,`opportunity_location`,`opportunity_startTime`,`opportunity_endTime`,`opportunity_containsRun`,`opportunity_showLabel`,`opportunity_label`,`opportunity_isNew`,`opportunity_url`,`opportunity_trainer_id`,`opportunity_trainer_name`,`opportunity_trainer_profileImageUrl`,`opportunity_trainer_location`,`opportunity_trainer_following`,`opportunity_trainer_followers`,`opportunity_trainer_state`,`opportunity_trainer_about`,`opportunity_trainer_instagramImageUrls`,`opportunity_goal_id`,`opportunity_goal_name`,`opportunity_goal_selected`,`opportunity_goal_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
        val _tmp_18: WorkoutRoomEntity? = entity.workout
        if (_tmp_18 != null) {
          val _tmp_19: String? = _tmp_18.minClientVersion
          if (_tmp_19 == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmp_19)
          }
          val _tmp_20: String? = _tmp_18.introVideoUrl
          if (_tmp_20 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_20)
          }
          val _tmp_21: Int? = _tmp_18.favourited?.let { if (it) 1 else 0 }
          if (_tmp_21 == null) {
            statement.bindNull(24)
          } else {
            statement.bindLong(24, _tmp_21.toLong())
          }
          val _tmp_22: Long? = __dateTypeConverter.toLong(_tmp_18.date)
          if (_tmp_22 == null) {
            statement.bindNull(25)
          } else {
            statement.bindLong(25, _tmp_22)
          }
          val _tmp_23: Int? = _tmp_18.tracScore
          if (_tmp_23 == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmp_23.toLong())
          }
          val _tmp_24: Int? = _tmp_18.streaming?.let { if (it) 1 else 0 }
          if (_tmp_24 == null) {
            statement.bindNull(27)
          } else {
            statement.bindLong(27, _tmp_24.toLong())
          }
          val _tmp_25: OpportunityRoomEntity = _tmp_18.opportunity
          statement.bindText(28, _tmp_25.id)
          val _tmp_26: String? = _tmp_25.title
          if (_tmp_26 == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmp_26)
          }
          val _tmp_27: String? = _tmp_25.subtitle
          if (_tmp_27 == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmp_27)
          }
          val _tmp_28: String? = _tmp_25.description
          if (_tmp_28 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmp_28)
          }
          val _tmp_29: String? = _tmp_25.coverImageUrl
          if (_tmp_29 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmp_29)
          }
          val _tmp_30: String? = __opportunityTypeConverter.toString(_tmp_25.type)
          if (_tmp_30 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmp_30)
          }
          val _tmp_31: String? = __difficultyConverter.toString(_tmp_25.difficulty)
          if (_tmp_31 == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmp_31)
          }
          statement.bindLong(35, _tmp_25.duration.toLong())
          statement.bindText(36, _tmp_25.location)
          val _tmp_32: Long? = __dateTypeConverter.toLong(_tmp_25.startTime)
          if (_tmp_32 == null) {
            statement.bindNull(37)
          } else {
            statement.bindLong(37, _tmp_32)
          }
          val _tmp_33: Long? = __dateTypeConverter.toLong(_tmp_25.endTime)
          if (_tmp_33 == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmp_33)
          }
          val _tmp_34: Int? = _tmp_25.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_34 == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmp_34.toLong())
          }
          val _tmp_35: Int? = _tmp_25.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_35 == null) {
            statement.bindNull(40)
          } else {
            statement.bindLong(40, _tmp_35.toLong())
          }
          val _tmp_36: String? = _tmp_25.label
          if (_tmp_36 == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmp_36)
          }
          val _tmp_37: Int? = _tmp_25.isNew?.let { if (it) 1 else 0 }
          if (_tmp_37 == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmp_37.toLong())
          }
          val _tmp_38: String? = _tmp_25.url
          if (_tmp_38 == null) {
            statement.bindNull(43)
          } else {
            statement.bindText(43, _tmp_38)
          }
          val _tmp_39: Trainer? = _tmp_25.trainer
          if (_tmp_39 != null) {
            val _tmp_40: String? = _tmp_39.id
            if (_tmp_40 == null) {
              statement.bindNull(44)
            } else {
              statement.bindText(44, _tmp_40)
            }
            statement.bindText(45, _tmp_39.name)
            val _tmp_41: String? = _tmp_39.profileImageUrl
            if (_tmp_41 == null) {
              statement.bindNull(46)
            } else {
              statement.bindText(46, _tmp_41)
            }
            val _tmp_42: String? = _tmp_39.location
            if (_tmp_42 == null) {
              statement.bindNull(47)
            } else {
              statement.bindText(47, _tmp_42)
            }
            val _tmp_43: Int? = _tmp_39.following
            if (_tmp_43 == null) {
              statement.bindNull(48)
            } else {
              statement.bindLong(48, _tmp_43.toLong())
            }
            val _tmp_44: Int? = _tmp_39.followers
            if (_tmp_44 == null) {
              statement.bindNull(49)
            } else {
              statement.bindLong(49, _tmp_44.toLong())
            }
            val _tmp_45: String? = __userStateConverter.toString(_tmp_39.state)
            if (_tmp_45 == null) {
              statement.bindNull(50)
            } else {
              statement.bindText(50, _tmp_45)
            }
            val _tmp_46: String? = _tmp_39.about
            if (_tmp_46 == null) {
              statement.bindNull(51)
            } else {
              statement.bindText(51, _tmp_46)
            }
            val _tmp_47: String? = __listConverters.fromList(_tmp_39.instagramImageUrls)
            if (_tmp_47 == null) {
              statement.bindNull(52)
            } else {
              statement.bindText(52, _tmp_47)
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
          val _tmp_48: Goal? = _tmp_25.goal
          if (_tmp_48 != null) {
            statement.bindText(53, _tmp_48.id)
            statement.bindText(54, _tmp_48.name)
            val _tmp_49: Int = if (_tmp_48.selected) 1 else 0
            statement.bindLong(55, _tmp_49.toLong())
            val _tmp_50: String? = _tmp_48.description
            if (_tmp_50 == null) {
              statement.bindNull(56)
            } else {
              statement.bindText(56, _tmp_50)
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
        val _tmp_51: OpportunityRoomEntity? = entity.opportunity
        if (_tmp_51 != null) {
          statement.bindText(57, _tmp_51.id)
          val _tmp_52: String? = _tmp_51.title
          if (_tmp_52 == null) {
            statement.bindNull(58)
          } else {
            statement.bindText(58, _tmp_52)
          }
          val _tmp_53: String? = _tmp_51.subtitle
          if (_tmp_53 == null) {
            statement.bindNull(59)
          } else {
            statement.bindText(59, _tmp_53)
          }
          val _tmp_54: String? = _tmp_51.description
          if (_tmp_54 == null) {
            statement.bindNull(60)
          } else {
            statement.bindText(60, _tmp_54)
          }
          val _tmp_55: String? = _tmp_51.coverImageUrl
          if (_tmp_55 == null) {
            statement.bindNull(61)
          } else {
            statement.bindText(61, _tmp_55)
          }
          val _tmp_56: String? = __opportunityTypeConverter.toString(_tmp_51.type)
          if (_tmp_56 == null) {
            statement.bindNull(62)
          } else {
            statement.bindText(62, _tmp_56)
          }
          val _tmp_57: String? = __difficultyConverter.toString(_tmp_51.difficulty)
          if (_tmp_57 == null) {
            statement.bindNull(63)
          } else {
            statement.bindText(63, _tmp_57)
          }
          statement.bindLong(64, _tmp_51.duration.toLong())
          statement.bindText(65, _tmp_51.location)
          val _tmp_58: Long? = __dateTypeConverter.toLong(_tmp_51.startTime)
          if (_tmp_58 == null) {
            statement.bindNull(66)
          } else {
            statement.bindLong(66, _tmp_58)
          }
          val _tmp_59: Long? = __dateTypeConverter.toLong(_tmp_51.endTime)
          if (_tmp_59 == null) {
            statement.bindNull(67)
          } else {
            statement.bindLong(67, _tmp_59)
          }
          val _tmp_60: Int? = _tmp_51.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_60 == null) {
            statement.bindNull(68)
          } else {
            statement.bindLong(68, _tmp_60.toLong())
          }
          val _tmp_61: Int? = _tmp_51.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_61 == null) {
            statement.bindNull(69)
          } else {
            statement.bindLong(69, _tmp_61.toLong())
          }
          val _tmp_62: String? = _tmp_51.label
          if (_tmp_62 == null) {
            statement.bindNull(70)
          } else {
            statement.bindText(70, _tmp_62)
          }
          val _tmp_63: Int? = _tmp_51.isNew?.let { if (it) 1 else 0 }
          if (_tmp_63 == null) {
            statement.bindNull(71)
          } else {
            statement.bindLong(71, _tmp_63.toLong())
          }
          val _tmp_64: String? = _tmp_51.url
          if (_tmp_64 == null) {
            statement.bindNull(72)
          } else {
            statement.bindText(72, _tmp_64)
          }
          val _tmp_65: Trainer? = _tmp_51.trainer
          if (_tmp_65 != null) {
            val _tmp_66: String? = _tmp_65.id
            if (_tmp_66 == null) {
              statement.bindNull(73)
            } else {
              statement.bindText(73, _tmp_66)
            }
            statement.bindText(74, _tmp_65.name)
            val _tmp_67: String? = _tmp_65.profileImageUrl
            if (_tmp_67 == null) {
              statement.bindNull(75)
            } else {
              statement.bindText(75, _tmp_67)
            }
            val _tmp_68: String? = _tmp_65.location
            if (_tmp_68 == null) {
              statement.bindNull(76)
            } else {
              statement.bindText(76, _tmp_68)
            }
            val _tmp_69: Int? = _tmp_65.following
            if (_tmp_69 == null) {
              statement.bindNull(77)
            } else {
              statement.bindLong(77, _tmp_69.toLong())
            }
            val _tmp_70: Int? = _tmp_65.followers
            if (_tmp_70 == null) {
              statement.bindNull(78)
            } else {
              statement.bindLong(78, _tmp_70.toLong())
            }
            val _tmp_71: String? = __userStateConverter.toString(_tmp_65.state)
            if (_tmp_71 == null) {
              statement.bindNull(79)
            } else {
              statement.bindText(79, _tmp_71)
            }
            val _tmp_72: String? = _tmp_65.about
            if (_tmp_72 == null) {
              statement.bindNull(80)
            } else {
              statement.bindText(80, _tmp_72)
            }
            val _tmp_73: String? = __listConverters.fromList(_tmp_65.instagramImageUrls)
            if (_tmp_73 == null) {
              statement.bindNull(81)
            } else {
              statement.bindText(81, _tmp_73)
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
          val _tmp_74: Goal? = _tmp_51.goal
          if (_tmp_74 != null) {
            statement.bindText(82, _tmp_74.id)
            statement.bindText(83, _tmp_74.name)
            val _tmp_75: Int = if (_tmp_74.selected) 1 else 0
            statement.bindLong(84, _tmp_75.toLong())
            val _tmp_76: String? = _tmp_74.description
            if (_tmp_76 == null) {
              statement.bindNull(85)
            } else {
              statement.bindText(85, _tmp_76)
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
      }
    }
    this.__deleteAdapterOfCompletedWorkoutRoomEntity = object : EntityDeleteOrUpdateAdapter<CompletedWorkoutRoomEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `completed_workouts` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CompletedWorkoutRoomEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfCompletedWorkoutRoomEntity = object : EntityDeleteOrUpdateAdapter<CompletedWorkoutRoomEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `completed_workouts` SET `id` = ?,`workoutId` = ?,`startTime` = ?,`duration` = ?,`score` = ?,`calories` = ?,`endTime` = ?,`isFinished` = ?,`isSynced` = ?,`mode` = ?,`scheduledWorkoutId` = ?,`userCreated` = ?,`modifiedAt` = ?,`modeModified` = ?,`startTimeModified` = ?,`endTimeModified` = ?,`durationModified` = ?,`distanceModified` = ?,`caloriesModified` = ?,`groupId` = ?,`isConfirmedForSync` = ?,`workout_minClientVersion` = ?,`workout_introVideoUrl` = ?,`workout_favourited` = ?,`workout_date` = ?,`workout_tracScore` = ?,`workout_streaming` = ?,`workout_id` = ?,`workout_title` = ?,`workout_subtitle` = ?,`workout_description` = ?,`workout_coverImageUrl` = ?,`workout_type` = ?,`workout_difficulty` = ?,`workout_duration` = ?,`workout_location` = ?,`workout_startTime` = ?,`workout_endTime` = ?,`workout_containsRun` = ?,`workout_showLabel` = ?,`workout_label` = ?,`workout_isNew` = ?,`workout_url` = ?,`workout_trainer_id` = ?,`workout_trainer_name` = ?,`workout_trainer_profileImageUrl` = ?,`workout_trainer_location` = ?,`workout_trainer_following` = ?,`workout_trainer_followers` = ?,`workout_trainer_state` = ?,`workout_trainer_about` = ?,`workout_trainer_instagramImageUrls` = ?,`workout_goal_id` = ?,`workout_goal_name` = ?,`workout_goal_selected` = ?,`workout_goal_description` = ?,`opportunity_id` = ?,`opportunity_title` = ?,`opportunity_subtitle` = ?,`opportunity_description` = ?,`opportunity_coverImageUrl` = ?,`opportunity_type` = ?,`opportunity_difficulty` = ?,`opportunity_duration` = ?,`opportunity_location` = ?,`opportunity_startTime` = ?,`opportunity_endTime` = ?,`opportunity_containsRun` = ?,`opportunity_showLabel` = ?,`opportunity_label` = ?,`opportunity_isNew` = ?,`opportunity_url` = ?,`opportunity_trainer_id` = ?,`opportunity_trainer_name` = ?,`opportunity_trainer_profileImageUrl` = ?,`opportunity_trainer_location` = ?,`opportunity_trainer_following` = ?,`opportunity_trainer_followers` = ?,`opportunity_trainer_state` = ?,`opportunity_trainer_about` = ?,`opportunity_trainer_instagramImageUrls` = ?,`opportunity_goal_id` = ?,`opportunity_goal_name` = ?,`opportunity_goal_selected` = ?,`opportunity_goal_description` = ? WHERE `id` = ?"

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
        val _tmp_18: WorkoutRoomEntity? = entity.workout
        if (_tmp_18 != null) {
          val _tmp_19: String? = _tmp_18.minClientVersion
          if (_tmp_19 == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmp_19)
          }
          val _tmp_20: String? = _tmp_18.introVideoUrl
          if (_tmp_20 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_20)
          }
          val _tmp_21: Int? = _tmp_18.favourited?.let { if (it) 1 else 0 }
          if (_tmp_21 == null) {
            statement.bindNull(24)
          } else {
            statement.bindLong(24, _tmp_21.toLong())
          }
          val _tmp_22: Long? = __dateTypeConverter.toLong(_tmp_18.date)
          if (_tmp_22 == null) {
            statement.bindNull(25)
          } else {
            statement.bindLong(25, _tmp_22)
          }
          val _tmp_23: Int? = _tmp_18.tracScore
          if (_tmp_23 == null) {
            statement.bindNull(26)
          } else {
            statement.bindLong(26, _tmp_23.toLong())
          }
          val _tmp_24: Int? = _tmp_18.streaming?.let { if (it) 1 else 0 }
          if (_tmp_24 == null) {
            statement.bindNull(27)
          } else {
            statement.bindLong(27, _tmp_24.toLong())
          }
          val _tmp_25: OpportunityRoomEntity = _tmp_18.opportunity
          statement.bindText(28, _tmp_25.id)
          val _tmp_26: String? = _tmp_25.title
          if (_tmp_26 == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmp_26)
          }
          val _tmp_27: String? = _tmp_25.subtitle
          if (_tmp_27 == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmp_27)
          }
          val _tmp_28: String? = _tmp_25.description
          if (_tmp_28 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmp_28)
          }
          val _tmp_29: String? = _tmp_25.coverImageUrl
          if (_tmp_29 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmp_29)
          }
          val _tmp_30: String? = __opportunityTypeConverter.toString(_tmp_25.type)
          if (_tmp_30 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmp_30)
          }
          val _tmp_31: String? = __difficultyConverter.toString(_tmp_25.difficulty)
          if (_tmp_31 == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmp_31)
          }
          statement.bindLong(35, _tmp_25.duration.toLong())
          statement.bindText(36, _tmp_25.location)
          val _tmp_32: Long? = __dateTypeConverter.toLong(_tmp_25.startTime)
          if (_tmp_32 == null) {
            statement.bindNull(37)
          } else {
            statement.bindLong(37, _tmp_32)
          }
          val _tmp_33: Long? = __dateTypeConverter.toLong(_tmp_25.endTime)
          if (_tmp_33 == null) {
            statement.bindNull(38)
          } else {
            statement.bindLong(38, _tmp_33)
          }
          val _tmp_34: Int? = _tmp_25.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_34 == null) {
            statement.bindNull(39)
          } else {
            statement.bindLong(39, _tmp_34.toLong())
          }
          val _tmp_35: Int? = _tmp_25.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_35 == null) {
            statement.bindNull(40)
          } else {
            statement.bindLong(40, _tmp_35.toLong())
          }
          val _tmp_36: String? = _tmp_25.label
          if (_tmp_36 == null) {
            statement.bindNull(41)
          } else {
            statement.bindText(41, _tmp_36)
          }
          val _tmp_37: Int? = _tmp_25.isNew?.let { if (it) 1 else 0 }
          if (_tmp_37 == null) {
            statement.bindNull(42)
          } else {
            statement.bindLong(42, _tmp_37.toLong())
          }
          val _tmp_38: String? = _tmp_25.url
          if (_tmp_38 == null) {
            statement.bindNull(43)
          } else {
            statement.bindText(43, _tmp_38)
          }
          val _tmp_39: Trainer? = _tmp_25.trainer
          if (_tmp_39 != null) {
            val _tmp_40: String? = _tmp_39.id
            if (_tmp_40 == null) {
              statement.bindNull(44)
            } else {
              statement.bindText(44, _tmp_40)
            }
            statement.bindText(45, _tmp_39.name)
            val _tmp_41: String? = _tmp_39.profileImageUrl
            if (_tmp_41 == null) {
              statement.bindNull(46)
            } else {
              statement.bindText(46, _tmp_41)
            }
            val _tmp_42: String? = _tmp_39.location
            if (_tmp_42 == null) {
              statement.bindNull(47)
            } else {
              statement.bindText(47, _tmp_42)
            }
            val _tmp_43: Int? = _tmp_39.following
            if (_tmp_43 == null) {
              statement.bindNull(48)
            } else {
              statement.bindLong(48, _tmp_43.toLong())
            }
            val _tmp_44: Int? = _tmp_39.followers
            if (_tmp_44 == null) {
              statement.bindNull(49)
            } else {
              statement.bindLong(49, _tmp_44.toLong())
            }
            val _tmp_45: String? = __userStateConverter.toString(_tmp_39.state)
            if (_tmp_45 == null) {
              statement.bindNull(50)
            } else {
              statement.bindText(50, _tmp_45)
            }
            val _tmp_46: String? = _tmp_39.about
            if (_tmp_46 == null) {
              statement.bindNull(51)
            } else {
              statement.bindText(51, _tmp_46)
            }
            val _tmp_47: String? = __listConverters.fromList(_tmp_39.instagramImageUrls)
            if (_tmp_47 == null) {
              statement.bindNull(52)
            } else {
              statement.bindText(52, _tmp_47)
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
          val _tmp_48: Goal? = _tmp_25.goal
          if (_tmp_48 != null) {
            statement.bindText(53, _tmp_48.id)
            statement.bindText(54, _tmp_48.name)
            val _tmp_49: Int = if (_tmp_48.selected) 1 else 0
            statement.bindLong(55, _tmp_49.toLong())
            val _tmp_50: String? = _tmp_48.description
            if (_tmp_50 == null) {
              statement.bindNull(56)
            } else {
              statement.bindText(56, _tmp_50)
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
        val _tmp_51: OpportunityRoomEntity? = entity.opportunity
        if (_tmp_51 != null) {
          statement.bindText(57, _tmp_51.id)
          val _tmp_52: String? = _tmp_51.title
          if (_tmp_52 == null) {
            statement.bindNull(58)
          } else {
            statement.bindText(58, _tmp_52)
          }
          val _tmp_53: String? = _tmp_51.subtitle
          if (_tmp_53 == null) {
            statement.bindNull(59)
          } else {
            statement.bindText(59, _tmp_53)
          }
          val _tmp_54: String? = _tmp_51.description
          if (_tmp_54 == null) {
            statement.bindNull(60)
          } else {
            statement.bindText(60, _tmp_54)
          }
          val _tmp_55: String? = _tmp_51.coverImageUrl
          if (_tmp_55 == null) {
            statement.bindNull(61)
          } else {
            statement.bindText(61, _tmp_55)
          }
          val _tmp_56: String? = __opportunityTypeConverter.toString(_tmp_51.type)
          if (_tmp_56 == null) {
            statement.bindNull(62)
          } else {
            statement.bindText(62, _tmp_56)
          }
          val _tmp_57: String? = __difficultyConverter.toString(_tmp_51.difficulty)
          if (_tmp_57 == null) {
            statement.bindNull(63)
          } else {
            statement.bindText(63, _tmp_57)
          }
          statement.bindLong(64, _tmp_51.duration.toLong())
          statement.bindText(65, _tmp_51.location)
          val _tmp_58: Long? = __dateTypeConverter.toLong(_tmp_51.startTime)
          if (_tmp_58 == null) {
            statement.bindNull(66)
          } else {
            statement.bindLong(66, _tmp_58)
          }
          val _tmp_59: Long? = __dateTypeConverter.toLong(_tmp_51.endTime)
          if (_tmp_59 == null) {
            statement.bindNull(67)
          } else {
            statement.bindLong(67, _tmp_59)
          }
          val _tmp_60: Int? = _tmp_51.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_60 == null) {
            statement.bindNull(68)
          } else {
            statement.bindLong(68, _tmp_60.toLong())
          }
          val _tmp_61: Int? = _tmp_51.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_61 == null) {
            statement.bindNull(69)
          } else {
            statement.bindLong(69, _tmp_61.toLong())
          }
          val _tmp_62: String? = _tmp_51.label
          if (_tmp_62 == null) {
            statement.bindNull(70)
          } else {
            statement.bindText(70, _tmp_62)
          }
          val _tmp_63: Int? = _tmp_51.isNew?.let { if (it) 1 else 0 }
          if (_tmp_63 == null) {
            statement.bindNull(71)
          } else {
            statement.bindLong(71, _tmp_63.toLong())
          }
          val _tmp_64: String? = _tmp_51.url
          if (_tmp_64 == null) {
            statement.bindNull(72)
          } else {
            statement.bindText(72, _tmp_64)
          }
          val _tmp_65: Trainer? = _tmp_51.trainer
          if (_tmp_65 != null) {
            val _tmp_66: String? = _tmp_65.id
            if (_tmp_66 == null) {
              statement.bindNull(73)
            } else {
              statement.bindText(73, _tmp_66)
            }
            statement.bindText(74, _tmp_65.name)
            val _tmp_67: String? = _tmp_65.profileImageUrl
            if (_tmp_67 == null) {
              statement.bindNull(75)
            } else {
              statement.bindText(75, _tmp_67)
            }
            val _tmp_68: String? = _tmp_65.location
            if (_tmp_68 == null) {
              statement.bindNull(76)
            } else {
              statement.bindText(76, _tmp_68)
            }
            val _tmp_69: Int? = _tmp_65.following
            if (_tmp_69 == null) {
              statement.bindNull(77)
            } else {
              statement.bindLong(77, _tmp_69.toLong())
            }
            val _tmp_70: Int? = _tmp_65.followers
            if (_tmp_70 == null) {
              statement.bindNull(78)
            } else {
              statement.bindLong(78, _tmp_70.toLong())
            }
            val _tmp_71: String? = __userStateConverter.toString(_tmp_65.state)
            if (_tmp_71 == null) {
              statement.bindNull(79)
            } else {
              statement.bindText(79, _tmp_71)
            }
            val _tmp_72: String? = _tmp_65.about
            if (_tmp_72 == null) {
              statement.bindNull(80)
            } else {
              statement.bindText(80, _tmp_72)
            }
            val _tmp_73: String? = __listConverters.fromList(_tmp_65.instagramImageUrls)
            if (_tmp_73 == null) {
              statement.bindNull(81)
            } else {
              statement.bindText(81, _tmp_73)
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
          val _tmp_74: Goal? = _tmp_51.goal
          if (_tmp_74 != null) {
            statement.bindText(82, _tmp_74.id)
            statement.bindText(83, _tmp_74.name)
            val _tmp_75: Int = if (_tmp_74.selected) 1 else 0
            statement.bindLong(84, _tmp_75.toLong())
            val _tmp_76: String? = _tmp_74.description
            if (_tmp_76 == null) {
              statement.bindNull(85)
            } else {
              statement.bindText(85, _tmp_76)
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
        statement.bindText(86, entity.id)
      }
    }
  }

  public override fun `get`(): Single<List<CompletedWorkoutRoomEntity>> {
    val _sql: String = "SELECT * FROM completed_workouts ORDER BY startTime ASC"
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

  public override fun `get`(id: String): Single<CompletedWorkoutRoomEntity> {
    val _sql: String = "SELECT * FROM completed_workouts WHERE id = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _result: CompletedWorkoutRoomEntity? = if (_stmt.step()) __entityStatementConverter_CompletedWorkoutRoomEntity(_stmt) else null
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getFromWorkouts(id: String): Single<CompletedWorkoutRoomEntity> {
    val _sql: String = "SELECT * FROM completed_workouts WHERE workoutId = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _result: CompletedWorkoutRoomEntity? = if (_stmt.step()) __entityStatementConverter_CompletedWorkoutRoomEntity(_stmt) else null
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getUpdates(): Flowable<List<CompletedWorkoutRoomEntity>> {
    val _sql: String = "SELECT * FROM completed_workouts ORDER BY id ASC"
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

  public override fun insert(vararg completedWorkout: CompletedWorkoutRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfCompletedWorkoutRoomEntity.insert(_connection, completedWorkout)
  }

  public override fun getUnfinished(id: String): Single<CompletedWorkoutRoomEntity> {
    val _sql: String = "SELECT * FROM completed_workouts WHERE id = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _result: CompletedWorkoutRoomEntity? = if (_stmt.step()) __entityStatementConverter_CompletedWorkoutRoomEntity(_stmt) else null
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun update(completedWorkout: CompletedWorkoutRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __updateAdapterOfCompletedWorkoutRoomEntity.handle(_connection, completedWorkout)
  }

  public override fun clear(): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM completed_workouts")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun delete(id: String): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM completed_workouts WHERE id = ?")
    try {
      _stmt.bindText(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun delete(vararg completedWorkout: CompletedWorkoutRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __deleteAdapterOfCompletedWorkoutRoomEntity.handleMultiple(_connection, completedWorkout)
  }

  private fun __entityStatementConverter_CompletedWorkoutRoomEntity(_stmt: SQLiteStatement): CompletedWorkoutRoomEntity {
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
    val _columnIndexOfWorkoutId: Int = getColumnIndexOrThrow(_stmt, "workout_id")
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
    _tmpId = _stmt.getText(_columnIndexOfId)
    val _tmp_1WorkoutId: String?
    if (_stmt.isNull(_columnIndexOfWorkoutId)) {
      _tmp_1WorkoutId = null
    } else {
      _tmp_1WorkoutId = _stmt.getText(_columnIndexOfWorkoutId)
    }
    val _tmp_2StartTime: Date
    val _tmp_3: Long?
    if (_stmt.isNull(_columnIndexOfStartTime)) {
      _tmp_3 = null
    } else {
      _tmp_3 = _stmt.getLong(_columnIndexOfStartTime)
    }
    val _tmp_4: Date? = __dateTypeConverter.toDate(_tmp_3)
    if (_tmp_4 == null) {
      error("Expected NON-NULL 'Date', but it was NULL.")
    } else {
      _tmp_2StartTime = _tmp_4
    }
    val _tmp_5Duration: Double
    _tmp_5Duration = _stmt.getDouble(_columnIndexOfDuration)
    val _tmp_6Score: Int
    _tmp_6Score = _stmt.getLong(_columnIndexOfScore).toInt()
    val _tmp_7Calories: Int?
    if (_stmt.isNull(_columnIndexOfCalories)) {
      _tmp_7Calories = null
    } else {
      _tmp_7Calories = _stmt.getLong(_columnIndexOfCalories).toInt()
    }
    val _tmp_8EndTime: Date?
    val _tmp_9: Long?
    if (_stmt.isNull(_columnIndexOfEndTime)) {
      _tmp_9 = null
    } else {
      _tmp_9 = _stmt.getLong(_columnIndexOfEndTime)
    }
    _tmp_8EndTime = __dateTypeConverter.toDate(_tmp_9)
    val _tmp_10IsFinished: Boolean
    _tmp_10IsFinished = _stmt.getLong(_columnIndexOfIsFinished).toInt() != 0
    val _tmp_11IsSynced: Boolean
    _tmp_11IsSynced = _stmt.getLong(_columnIndexOfIsSynced).toInt() != 0
    val _tmp_12Mode: ExerciseMode?
    val _tmp_13: String?
    if (_stmt.isNull(_columnIndexOfMode)) {
      _tmp_13 = null
    } else {
      _tmp_13 = _stmt.getText(_columnIndexOfMode)
    }
    _tmp_12Mode = __exerciseModeConverter.toExerciseMode(_tmp_13)
    val _tmp_14ScheduledWorkoutId: String?
    if (_stmt.isNull(_columnIndexOfScheduledWorkoutId)) {
      _tmp_14ScheduledWorkoutId = null
    } else {
      _tmp_14ScheduledWorkoutId = _stmt.getText(_columnIndexOfScheduledWorkoutId)
    }
    val _tmp_15UserCreated: Boolean
    _tmp_15UserCreated = _stmt.getLong(_columnIndexOfUserCreated).toInt() != 0
    val _tmp_16ModifiedAt: Date?
    val _tmp_17: Long?
    if (_stmt.isNull(_columnIndexOfModifiedAt)) {
      _tmp_17 = null
    } else {
      _tmp_17 = _stmt.getLong(_columnIndexOfModifiedAt)
    }
    _tmp_16ModifiedAt = __dateTypeConverter.toDate(_tmp_17)
    val _tmp_18ModeModified: ExerciseMode?
    val _tmp_19: String?
    if (_stmt.isNull(_columnIndexOfModeModified)) {
      _tmp_19 = null
    } else {
      _tmp_19 = _stmt.getText(_columnIndexOfModeModified)
    }
    _tmp_18ModeModified = __exerciseModeConverter.toExerciseMode(_tmp_19)
    val _tmp_20StartTimeModified: Date?
    val _tmp_21: Long?
    if (_stmt.isNull(_columnIndexOfStartTimeModified)) {
      _tmp_21 = null
    } else {
      _tmp_21 = _stmt.getLong(_columnIndexOfStartTimeModified)
    }
    _tmp_20StartTimeModified = __dateTypeConverter.toDate(_tmp_21)
    val _tmp_22EndTimeModified: Date?
    val _tmp_23: Long?
    if (_stmt.isNull(_columnIndexOfEndTimeModified)) {
      _tmp_23 = null
    } else {
      _tmp_23 = _stmt.getLong(_columnIndexOfEndTimeModified)
    }
    _tmp_22EndTimeModified = __dateTypeConverter.toDate(_tmp_23)
    val _tmp_24DurationModified: Double?
    if (_stmt.isNull(_columnIndexOfDurationModified)) {
      _tmp_24DurationModified = null
    } else {
      _tmp_24DurationModified = _stmt.getDouble(_columnIndexOfDurationModified)
    }
    val _tmp_25DistanceModified: Double?
    if (_stmt.isNull(_columnIndexOfDistanceModified)) {
      _tmp_25DistanceModified = null
    } else {
      _tmp_25DistanceModified = _stmt.getDouble(_columnIndexOfDistanceModified)
    }
    val _tmp_26CaloriesModified: Int?
    if (_stmt.isNull(_columnIndexOfCaloriesModified)) {
      _tmp_26CaloriesModified = null
    } else {
      _tmp_26CaloriesModified = _stmt.getLong(_columnIndexOfCaloriesModified).toInt()
    }
    val _tmp_27GroupId: String?
    if (_stmt.isNull(_columnIndexOfGroupId)) {
      _tmp_27GroupId = null
    } else {
      _tmp_27GroupId = _stmt.getText(_columnIndexOfGroupId)
    }
    val _tmp_28IsConfirmedForSync: Boolean?
    if (_stmt.isNull(_columnIndexOfIsConfirmedForSync)) {
      _tmp_28IsConfirmedForSync = null
    } else {
      _tmp_28IsConfirmedForSync = _stmt.getLong(_columnIndexOfIsConfirmedForSync).toInt() != 0
    }
    val _tmp_29Workout: WorkoutRoomEntity?
    if (_stmt.isNull(_columnIndexOfWorkoutMinClientVersion) && _stmt.isNull(_columnIndexOfWorkoutIntroVideoUrl) && _stmt.isNull(_columnIndexOfWorkoutFavourited) && _stmt.isNull(_columnIndexOfWorkoutDate) && _stmt.isNull(_columnIndexOfWorkoutTracScore) && _stmt.isNull(_columnIndexOfWorkoutStreaming) && _stmt.isNull(_columnIndexOfWorkoutId) && _stmt.isNull(_columnIndexOfWorkoutTitle) && _stmt.isNull(_columnIndexOfWorkoutSubtitle) && _stmt.isNull(_columnIndexOfWorkoutDescription) && _stmt.isNull(_columnIndexOfWorkoutCoverImageUrl) && _stmt.isNull(_columnIndexOfWorkoutType) && _stmt.isNull(_columnIndexOfWorkoutDifficulty) && _stmt.isNull(_columnIndexOfWorkoutDuration) && _stmt.isNull(_columnIndexOfWorkoutLocation) && _stmt.isNull(_columnIndexOfWorkoutStartTime) && _stmt.isNull(_columnIndexOfWorkoutEndTime) && _stmt.isNull(_columnIndexOfWorkoutContainsRun) && _stmt.isNull(_columnIndexOfWorkoutShowLabel) && _stmt.isNull(_columnIndexOfWorkoutLabel) && _stmt.isNull(_columnIndexOfWorkoutIsNew) && _stmt.isNull(_columnIndexOfWorkoutUrl) && _stmt.isNull(_columnIndexOfWorkoutTrainerId) && _stmt.isNull(_columnIndexOfWorkoutTrainerName) && _stmt.isNull(_columnIndexOfWorkoutTrainerProfileImageUrl) && _stmt.isNull(_columnIndexOfWorkoutTrainerLocation) && _stmt.isNull(_columnIndexOfWorkoutTrainerFollowing) && _stmt.isNull(_columnIndexOfWorkoutTrainerFollowers) && _stmt.isNull(_columnIndexOfWorkoutTrainerState) && _stmt.isNull(_columnIndexOfWorkoutTrainerAbout) && _stmt.isNull(_columnIndexOfWorkoutTrainerInstagramImageUrls) && _stmt.isNull(_columnIndexOfWorkoutGoalId) && _stmt.isNull(_columnIndexOfWorkoutGoalName) && _stmt.isNull(_columnIndexOfWorkoutGoalSelected) && _stmt.isNull(_columnIndexOfWorkoutGoalDescription)) {
      _tmp_29Workout = null
    } else {
      val _tmp_30MinClientVersion: String?
      if (_stmt.isNull(_columnIndexOfWorkoutMinClientVersion)) {
        _tmp_30MinClientVersion = null
      } else {
        _tmp_30MinClientVersion = _stmt.getText(_columnIndexOfWorkoutMinClientVersion)
      }
      val _tmp_31IntroVideoUrl: String?
      if (_stmt.isNull(_columnIndexOfWorkoutIntroVideoUrl)) {
        _tmp_31IntroVideoUrl = null
      } else {
        _tmp_31IntroVideoUrl = _stmt.getText(_columnIndexOfWorkoutIntroVideoUrl)
      }
      val _tmp_32Favourited: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutFavourited)) {
        _tmp_32Favourited = null
      } else {
        _tmp_32Favourited = _stmt.getLong(_columnIndexOfWorkoutFavourited).toInt() != 0
      }
      val _tmp_33Date: Date?
      val _tmp_34: Long?
      if (_stmt.isNull(_columnIndexOfWorkoutDate)) {
        _tmp_34 = null
      } else {
        _tmp_34 = _stmt.getLong(_columnIndexOfWorkoutDate)
      }
      _tmp_33Date = __dateTypeConverter.toDate(_tmp_34)
      val _tmp_35TracScore: Int?
      if (_stmt.isNull(_columnIndexOfWorkoutTracScore)) {
        _tmp_35TracScore = null
      } else {
        _tmp_35TracScore = _stmt.getLong(_columnIndexOfWorkoutTracScore).toInt()
      }
      val _tmp_36Streaming: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutStreaming)) {
        _tmp_36Streaming = null
      } else {
        _tmp_36Streaming = _stmt.getLong(_columnIndexOfWorkoutStreaming).toInt() != 0
      }
      val _tmp_37Opportunity: OpportunityRoomEntity
      val _tmp_38Id: String
      _tmp_38Id = _stmt.getText(_columnIndexOfWorkoutId)
      val _tmp_39Title: String?
      if (_stmt.isNull(_columnIndexOfWorkoutTitle)) {
        _tmp_39Title = null
      } else {
        _tmp_39Title = _stmt.getText(_columnIndexOfWorkoutTitle)
      }
      val _tmp_40Subtitle: String?
      if (_stmt.isNull(_columnIndexOfWorkoutSubtitle)) {
        _tmp_40Subtitle = null
      } else {
        _tmp_40Subtitle = _stmt.getText(_columnIndexOfWorkoutSubtitle)
      }
      val _tmp_41Description: String?
      if (_stmt.isNull(_columnIndexOfWorkoutDescription)) {
        _tmp_41Description = null
      } else {
        _tmp_41Description = _stmt.getText(_columnIndexOfWorkoutDescription)
      }
      val _tmp_42CoverImageUrl: String?
      if (_stmt.isNull(_columnIndexOfWorkoutCoverImageUrl)) {
        _tmp_42CoverImageUrl = null
      } else {
        _tmp_42CoverImageUrl = _stmt.getText(_columnIndexOfWorkoutCoverImageUrl)
      }
      val _tmp_43Type: OpportunityType
      val _tmp_44: String?
      if (_stmt.isNull(_columnIndexOfWorkoutType)) {
        _tmp_44 = null
      } else {
        _tmp_44 = _stmt.getText(_columnIndexOfWorkoutType)
      }
      val _tmp_45: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_44)
      if (_tmp_45 == null) {
        error("Expected NON-NULL 'OpportunityType', but it was NULL.")
      } else {
        _tmp_43Type = _tmp_45
      }
      val _tmp_46Difficulty: Difficulty
      val _tmp_47: String?
      if (_stmt.isNull(_columnIndexOfWorkoutDifficulty)) {
        _tmp_47 = null
      } else {
        _tmp_47 = _stmt.getText(_columnIndexOfWorkoutDifficulty)
      }
      val _tmp_48: Difficulty? = __difficultyConverter.toDifficulty(_tmp_47)
      if (_tmp_48 == null) {
        error("Expected NON-NULL 'Difficulty', but it was NULL.")
      } else {
        _tmp_46Difficulty = _tmp_48
      }
      val _tmp_49Duration: Int
      _tmp_49Duration = _stmt.getLong(_columnIndexOfWorkoutDuration).toInt()
      val _tmp_50Location: String
      _tmp_50Location = _stmt.getText(_columnIndexOfWorkoutLocation)
      val _tmp_51StartTime: Date?
      val _tmp_52: Long?
      if (_stmt.isNull(_columnIndexOfWorkoutStartTime)) {
        _tmp_52 = null
      } else {
        _tmp_52 = _stmt.getLong(_columnIndexOfWorkoutStartTime)
      }
      _tmp_51StartTime = __dateTypeConverter.toDate(_tmp_52)
      val _tmp_53EndTime: Date?
      val _tmp_54: Long?
      if (_stmt.isNull(_columnIndexOfWorkoutEndTime)) {
        _tmp_54 = null
      } else {
        _tmp_54 = _stmt.getLong(_columnIndexOfWorkoutEndTime)
      }
      _tmp_53EndTime = __dateTypeConverter.toDate(_tmp_54)
      val _tmp_55ContainsRun: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutContainsRun)) {
        _tmp_55ContainsRun = null
      } else {
        _tmp_55ContainsRun = _stmt.getLong(_columnIndexOfWorkoutContainsRun).toInt() != 0
      }
      val _tmp_56ShowLabel: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutShowLabel)) {
        _tmp_56ShowLabel = null
      } else {
        _tmp_56ShowLabel = _stmt.getLong(_columnIndexOfWorkoutShowLabel).toInt() != 0
      }
      val _tmp_57Label: String?
      if (_stmt.isNull(_columnIndexOfWorkoutLabel)) {
        _tmp_57Label = null
      } else {
        _tmp_57Label = _stmt.getText(_columnIndexOfWorkoutLabel)
      }
      val _tmp_58IsNew: Boolean?
      if (_stmt.isNull(_columnIndexOfWorkoutIsNew)) {
        _tmp_58IsNew = null
      } else {
        _tmp_58IsNew = _stmt.getLong(_columnIndexOfWorkoutIsNew).toInt() != 0
      }
      val _tmp_59Url: String?
      if (_stmt.isNull(_columnIndexOfWorkoutUrl)) {
        _tmp_59Url = null
      } else {
        _tmp_59Url = _stmt.getText(_columnIndexOfWorkoutUrl)
      }
      val _tmp_60Trainer: Trainer?
      if (_stmt.isNull(_columnIndexOfWorkoutTrainerId) && _stmt.isNull(_columnIndexOfWorkoutTrainerName) && _stmt.isNull(_columnIndexOfWorkoutTrainerProfileImageUrl) && _stmt.isNull(_columnIndexOfWorkoutTrainerLocation) && _stmt.isNull(_columnIndexOfWorkoutTrainerFollowing) && _stmt.isNull(_columnIndexOfWorkoutTrainerFollowers) && _stmt.isNull(_columnIndexOfWorkoutTrainerState) && _stmt.isNull(_columnIndexOfWorkoutTrainerAbout) && _stmt.isNull(_columnIndexOfWorkoutTrainerInstagramImageUrls)) {
        _tmp_60Trainer = null
      } else {
        val _tmp_61Id: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerId)) {
          _tmp_61Id = null
        } else {
          _tmp_61Id = _stmt.getText(_columnIndexOfWorkoutTrainerId)
        }
        val _tmp_62Name: String
        _tmp_62Name = _stmt.getText(_columnIndexOfWorkoutTrainerName)
        val _tmp_63ProfileImageUrl: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerProfileImageUrl)) {
          _tmp_63ProfileImageUrl = null
        } else {
          _tmp_63ProfileImageUrl = _stmt.getText(_columnIndexOfWorkoutTrainerProfileImageUrl)
        }
        val _tmp_64Location: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerLocation)) {
          _tmp_64Location = null
        } else {
          _tmp_64Location = _stmt.getText(_columnIndexOfWorkoutTrainerLocation)
        }
        val _tmp_65Following: Int?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerFollowing)) {
          _tmp_65Following = null
        } else {
          _tmp_65Following = _stmt.getLong(_columnIndexOfWorkoutTrainerFollowing).toInt()
        }
        val _tmp_66Followers: Int?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerFollowers)) {
          _tmp_66Followers = null
        } else {
          _tmp_66Followers = _stmt.getLong(_columnIndexOfWorkoutTrainerFollowers).toInt()
        }
        val _tmp_67State: UserState?
        val _tmp_68: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerState)) {
          _tmp_68 = null
        } else {
          _tmp_68 = _stmt.getText(_columnIndexOfWorkoutTrainerState)
        }
        _tmp_67State = __userStateConverter.toUserState(_tmp_68)
        val _tmp_69About: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerAbout)) {
          _tmp_69About = null
        } else {
          _tmp_69About = _stmt.getText(_columnIndexOfWorkoutTrainerAbout)
        }
        val _tmp_70InstagramImageUrls: List<String>?
        val _tmp_71: String?
        if (_stmt.isNull(_columnIndexOfWorkoutTrainerInstagramImageUrls)) {
          _tmp_71 = null
        } else {
          _tmp_71 = _stmt.getText(_columnIndexOfWorkoutTrainerInstagramImageUrls)
        }
        _tmp_70InstagramImageUrls = __listConverters.fromString(_tmp_71)
        _tmp_60Trainer = Trainer(id = _tmp_61Id, name = _tmp_62Name, profileImageUrl = _tmp_63ProfileImageUrl, location = _tmp_64Location, following = _tmp_65Following, followers = _tmp_66Followers, state = _tmp_67State, about = _tmp_69About, instagramImageUrls = _tmp_70InstagramImageUrls)
      }
      val _tmp_72Goal: Goal?
      if (_stmt.isNull(_columnIndexOfWorkoutGoalId) && _stmt.isNull(_columnIndexOfWorkoutGoalName) && _stmt.isNull(_columnIndexOfWorkoutGoalSelected) && _stmt.isNull(_columnIndexOfWorkoutGoalDescription)) {
        _tmp_72Goal = null
      } else {
        val _tmp_73Id: String
        _tmp_73Id = _stmt.getText(_columnIndexOfWorkoutGoalId)
        val _tmp_74Name: String
        _tmp_74Name = _stmt.getText(_columnIndexOfWorkoutGoalName)
        val _tmp_75Selected: Boolean
        _tmp_75Selected = _stmt.getLong(_columnIndexOfWorkoutGoalSelected).toInt() != 0
        val _tmp_76Description: String?
        if (_stmt.isNull(_columnIndexOfWorkoutGoalDescription)) {
          _tmp_76Description = null
        } else {
          _tmp_76Description = _stmt.getText(_columnIndexOfWorkoutGoalDescription)
        }
        _tmp_72Goal = Goal(id = _tmp_73Id, name = _tmp_74Name, selected = _tmp_75Selected, description = _tmp_76Description)
      }
      _tmp_37Opportunity = OpportunityRoomEntity(id = _tmp_38Id, title = _tmp_39Title, subtitle = _tmp_40Subtitle, description = _tmp_41Description, coverImageUrl = _tmp_42CoverImageUrl, type = _tmp_43Type, difficulty = _tmp_46Difficulty, duration = _tmp_49Duration, location = _tmp_50Location, startTime = _tmp_51StartTime, endTime = _tmp_53EndTime, containsRun = _tmp_55ContainsRun, showLabel = _tmp_56ShowLabel, label = _tmp_57Label, isNew = _tmp_58IsNew, url = _tmp_59Url, trainer = _tmp_60Trainer, goal = _tmp_72Goal)
      _tmp_29Workout = WorkoutRoomEntity(minClientVersion = _tmp_30MinClientVersion, introVideoUrl = _tmp_31IntroVideoUrl, favourited = _tmp_32Favourited, date = _tmp_33Date, tracScore = _tmp_35TracScore, streaming = _tmp_36Streaming, opportunity = _tmp_37Opportunity)
    }
    val _tmp_77Opportunity: OpportunityRoomEntity?
    if (_stmt.isNull(_columnIndexOfOpportunityId) && _stmt.isNull(_columnIndexOfOpportunityTitle) && _stmt.isNull(_columnIndexOfOpportunitySubtitle) && _stmt.isNull(_columnIndexOfOpportunityDescription) && _stmt.isNull(_columnIndexOfOpportunityCoverImageUrl) && _stmt.isNull(_columnIndexOfOpportunityType) && _stmt.isNull(_columnIndexOfOpportunityDifficulty) && _stmt.isNull(_columnIndexOfOpportunityDuration) && _stmt.isNull(_columnIndexOfOpportunityLocation) && _stmt.isNull(_columnIndexOfOpportunityStartTime) && _stmt.isNull(_columnIndexOfOpportunityEndTime) && _stmt.isNull(_columnIndexOfOpportunityContainsRun) && _stmt.isNull(_columnIndexOfOpportunityShowLabel) && _stmt.isNull(_columnIndexOfOpportunityLabel) && _stmt.isNull(_columnIndexOfOpportunityIsNew) && _stmt.isNull(_columnIndexOfOpportunityUrl) && _stmt.isNull(_columnIndexOfOpportunityTrainerId) && _stmt.isNull(_columnIndexOfOpportunityTrainerName) && _stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl) && _stmt.isNull(_columnIndexOfOpportunityTrainerLocation) && _stmt.isNull(_columnIndexOfOpportunityTrainerFollowing) && _stmt.isNull(_columnIndexOfOpportunityTrainerFollowers) && _stmt.isNull(_columnIndexOfOpportunityTrainerState) && _stmt.isNull(_columnIndexOfOpportunityTrainerAbout) && _stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls) && _stmt.isNull(_columnIndexOfOpportunityGoalId) && _stmt.isNull(_columnIndexOfOpportunityGoalName) && _stmt.isNull(_columnIndexOfOpportunityGoalSelected) && _stmt.isNull(_columnIndexOfOpportunityGoalDescription)) {
      _tmp_77Opportunity = null
    } else {
      val _tmp_78Id: String
      _tmp_78Id = _stmt.getText(_columnIndexOfOpportunityId)
      val _tmp_79Title: String?
      if (_stmt.isNull(_columnIndexOfOpportunityTitle)) {
        _tmp_79Title = null
      } else {
        _tmp_79Title = _stmt.getText(_columnIndexOfOpportunityTitle)
      }
      val _tmp_80Subtitle: String?
      if (_stmt.isNull(_columnIndexOfOpportunitySubtitle)) {
        _tmp_80Subtitle = null
      } else {
        _tmp_80Subtitle = _stmt.getText(_columnIndexOfOpportunitySubtitle)
      }
      val _tmp_81Description: String?
      if (_stmt.isNull(_columnIndexOfOpportunityDescription)) {
        _tmp_81Description = null
      } else {
        _tmp_81Description = _stmt.getText(_columnIndexOfOpportunityDescription)
      }
      val _tmp_82CoverImageUrl: String?
      if (_stmt.isNull(_columnIndexOfOpportunityCoverImageUrl)) {
        _tmp_82CoverImageUrl = null
      } else {
        _tmp_82CoverImageUrl = _stmt.getText(_columnIndexOfOpportunityCoverImageUrl)
      }
      val _tmp_83Type: OpportunityType
      val _tmp_84: String?
      if (_stmt.isNull(_columnIndexOfOpportunityType)) {
        _tmp_84 = null
      } else {
        _tmp_84 = _stmt.getText(_columnIndexOfOpportunityType)
      }
      val _tmp_85: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_84)
      if (_tmp_85 == null) {
        error("Expected NON-NULL 'OpportunityType', but it was NULL.")
      } else {
        _tmp_83Type = _tmp_85
      }
      val _tmp_86Difficulty: Difficulty
      val _tmp_87: String?
      if (_stmt.isNull(_columnIndexOfOpportunityDifficulty)) {
        _tmp_87 = null
      } else {
        _tmp_87 = _stmt.getText(_columnIndexOfOpportunityDifficulty)
      }
      val _tmp_88: Difficulty? = __difficultyConverter.toDifficulty(_tmp_87)
      if (_tmp_88 == null) {
        error("Expected NON-NULL 'Difficulty', but it was NULL.")
      } else {
        _tmp_86Difficulty = _tmp_88
      }
      val _tmp_89Duration: Int
      _tmp_89Duration = _stmt.getLong(_columnIndexOfOpportunityDuration).toInt()
      val _tmp_90Location: String
      _tmp_90Location = _stmt.getText(_columnIndexOfOpportunityLocation)
      val _tmp_91StartTime: Date?
      val _tmp_92: Long?
      if (_stmt.isNull(_columnIndexOfOpportunityStartTime)) {
        _tmp_92 = null
      } else {
        _tmp_92 = _stmt.getLong(_columnIndexOfOpportunityStartTime)
      }
      _tmp_91StartTime = __dateTypeConverter.toDate(_tmp_92)
      val _tmp_93EndTime: Date?
      val _tmp_94: Long?
      if (_stmt.isNull(_columnIndexOfOpportunityEndTime)) {
        _tmp_94 = null
      } else {
        _tmp_94 = _stmt.getLong(_columnIndexOfOpportunityEndTime)
      }
      _tmp_93EndTime = __dateTypeConverter.toDate(_tmp_94)
      val _tmp_95ContainsRun: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityContainsRun)) {
        _tmp_95ContainsRun = null
      } else {
        _tmp_95ContainsRun = _stmt.getLong(_columnIndexOfOpportunityContainsRun).toInt() != 0
      }
      val _tmp_96ShowLabel: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityShowLabel)) {
        _tmp_96ShowLabel = null
      } else {
        _tmp_96ShowLabel = _stmt.getLong(_columnIndexOfOpportunityShowLabel).toInt() != 0
      }
      val _tmp_97Label: String?
      if (_stmt.isNull(_columnIndexOfOpportunityLabel)) {
        _tmp_97Label = null
      } else {
        _tmp_97Label = _stmt.getText(_columnIndexOfOpportunityLabel)
      }
      val _tmp_98IsNew: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityIsNew)) {
        _tmp_98IsNew = null
      } else {
        _tmp_98IsNew = _stmt.getLong(_columnIndexOfOpportunityIsNew).toInt() != 0
      }
      val _tmp_99Url: String?
      if (_stmt.isNull(_columnIndexOfOpportunityUrl)) {
        _tmp_99Url = null
      } else {
        _tmp_99Url = _stmt.getText(_columnIndexOfOpportunityUrl)
      }
      val _tmp_100Trainer: Trainer?
      if (_stmt.isNull(_columnIndexOfOpportunityTrainerId) && _stmt.isNull(_columnIndexOfOpportunityTrainerName) && _stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl) && _stmt.isNull(_columnIndexOfOpportunityTrainerLocation) && _stmt.isNull(_columnIndexOfOpportunityTrainerFollowing) && _stmt.isNull(_columnIndexOfOpportunityTrainerFollowers) && _stmt.isNull(_columnIndexOfOpportunityTrainerState) && _stmt.isNull(_columnIndexOfOpportunityTrainerAbout) && _stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls)) {
        _tmp_100Trainer = null
      } else {
        val _tmp_101Id: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerId)) {
          _tmp_101Id = null
        } else {
          _tmp_101Id = _stmt.getText(_columnIndexOfOpportunityTrainerId)
        }
        val _tmp_102Name: String
        _tmp_102Name = _stmt.getText(_columnIndexOfOpportunityTrainerName)
        val _tmp_103ProfileImageUrl: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl)) {
          _tmp_103ProfileImageUrl = null
        } else {
          _tmp_103ProfileImageUrl = _stmt.getText(_columnIndexOfOpportunityTrainerProfileImageUrl)
        }
        val _tmp_104Location: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerLocation)) {
          _tmp_104Location = null
        } else {
          _tmp_104Location = _stmt.getText(_columnIndexOfOpportunityTrainerLocation)
        }
        val _tmp_105Following: Int?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerFollowing)) {
          _tmp_105Following = null
        } else {
          _tmp_105Following = _stmt.getLong(_columnIndexOfOpportunityTrainerFollowing).toInt()
        }
        val _tmp_106Followers: Int?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerFollowers)) {
          _tmp_106Followers = null
        } else {
          _tmp_106Followers = _stmt.getLong(_columnIndexOfOpportunityTrainerFollowers).toInt()
        }
        val _tmp_107State: UserState?
        val _tmp_108: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerState)) {
          _tmp_108 = null
        } else {
          _tmp_108 = _stmt.getText(_columnIndexOfOpportunityTrainerState)
        }
        _tmp_107State = __userStateConverter.toUserState(_tmp_108)
        val _tmp_109About: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerAbout)) {
          _tmp_109About = null
        } else {
          _tmp_109About = _stmt.getText(_columnIndexOfOpportunityTrainerAbout)
        }
        val _tmp_110InstagramImageUrls: List<String>?
        val _tmp_111: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls)) {
          _tmp_111 = null
        } else {
          _tmp_111 = _stmt.getText(_columnIndexOfOpportunityTrainerInstagramImageUrls)
        }
        _tmp_110InstagramImageUrls = __listConverters.fromString(_tmp_111)
        _tmp_100Trainer = Trainer(id = _tmp_101Id, name = _tmp_102Name, profileImageUrl = _tmp_103ProfileImageUrl, location = _tmp_104Location, following = _tmp_105Following, followers = _tmp_106Followers, state = _tmp_107State, about = _tmp_109About, instagramImageUrls = _tmp_110InstagramImageUrls)
      }
      val _tmp_112Goal: Goal?
      if (_stmt.isNull(_columnIndexOfOpportunityGoalId) && _stmt.isNull(_columnIndexOfOpportunityGoalName) && _stmt.isNull(_columnIndexOfOpportunityGoalSelected) && _stmt.isNull(_columnIndexOfOpportunityGoalDescription)) {
        _tmp_112Goal = null
      } else {
        val _tmp_113Id: String
        _tmp_113Id = _stmt.getText(_columnIndexOfOpportunityGoalId)
        val _tmp_114Name: String
        _tmp_114Name = _stmt.getText(_columnIndexOfOpportunityGoalName)
        val _tmp_115Selected: Boolean
        _tmp_115Selected = _stmt.getLong(_columnIndexOfOpportunityGoalSelected).toInt() != 0
        val _tmp_116Description: String?
        if (_stmt.isNull(_columnIndexOfOpportunityGoalDescription)) {
          _tmp_116Description = null
        } else {
          _tmp_116Description = _stmt.getText(_columnIndexOfOpportunityGoalDescription)
        }
        _tmp_112Goal = Goal(id = _tmp_113Id, name = _tmp_114Name, selected = _tmp_115Selected, description = _tmp_116Description)
      }
      _tmp_77Opportunity = OpportunityRoomEntity(id = _tmp_78Id, title = _tmp_79Title, subtitle = _tmp_80Subtitle, description = _tmp_81Description, coverImageUrl = _tmp_82CoverImageUrl, type = _tmp_83Type, difficulty = _tmp_86Difficulty, duration = _tmp_89Duration, location = _tmp_90Location, startTime = _tmp_91StartTime, endTime = _tmp_93EndTime, containsRun = _tmp_95ContainsRun, showLabel = _tmp_96ShowLabel, label = _tmp_97Label, isNew = _tmp_98IsNew, url = _tmp_99Url, trainer = _tmp_100Trainer, goal = _tmp_112Goal)
    }
    return CompletedWorkoutRoomEntity(id = _tmpId, workoutId = _tmp_1WorkoutId, startTime = _tmp_2StartTime, duration = _tmp_5Duration, score = _tmp_6Score, calories = _tmp_7Calories, endTime = _tmp_8EndTime, isFinished = _tmp_10IsFinished, isSynced = _tmp_11IsSynced, mode = _tmp_12Mode, scheduledWorkoutId = _tmp_14ScheduledWorkoutId, userCreated = _tmp_15UserCreated, modifiedAt = _tmp_16ModifiedAt, modeModified = _tmp_18ModeModified, startTimeModified = _tmp_20StartTimeModified, endTimeModified = _tmp_22EndTimeModified, durationModified = _tmp_24DurationModified, distanceModified = _tmp_25DistanceModified, caloriesModified = _tmp_26CaloriesModified, groupId = _tmp_27GroupId, isConfirmedForSync = _tmp_28IsConfirmedForSync, workout = _tmp_29Workout, opportunity = _tmp_77Opportunity)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
