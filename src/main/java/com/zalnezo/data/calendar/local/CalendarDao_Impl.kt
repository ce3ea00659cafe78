package com.zalnezo.data.calendar.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.calendar.models.PlannedOpportunityRoomEntity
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
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.completed.models.ExerciseModeConverter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import java.util.Date

import kotlin.reflect.KClass

/**
 * Maps PlannedOpportunityRoomEntity to and from the `calendar` table. The planned opportunity is flattened
 * into opportunity_ columns of the same row and reads back as null when all of them are NULL.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CalendarDao_Impl(
  __db: RoomDatabase,
) : CalendarDao() {
  private val __db: RoomDatabase

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  private val __userStateConverter: UserStateConverter = UserStateConverter()

  private val __listConverters: ListConverters = ListConverters()

  private val __exerciseModeConverter: ExerciseModeConverter = ExerciseModeConverter()

  private val __insertAdapterOfPlannedOpportunityRoomEntity: EntityInsertAdapter<PlannedOpportunityRoomEntity>

  private val __deleteAdapterOfPlannedOpportunityRoomEntity: EntityDeleteOrUpdateAdapter<PlannedOpportunityRoomEntity>

  private val __updateAdapterOfPlannedOpportunityRoomEntity: EntityDeleteOrUpdateAdapter<PlannedOpportunityRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfPlannedOpportunityRoomEntity = object : EntityInsertAdapter<PlannedOpportunityRoomEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `calendar` (`id`,`plannedTime`,`startTime`,`endTime`,`duration`,`mode`,`completedWorkoutId`,`opportunity_id`,`opportunity_title`,`opportunity_subtitle`,`opportunity_description`,`opportunity_coverImageUrl`,`opportunity_type`,`opportunity_difficulty`,`opportunity_duration`,`opportunity_location`,`opportunity_startTime`,`opportunity_endTime`,`opportunity_containsRun`,`opportunity_showLabel`,`opportunity_label`,`opportunity_isNew`,`opportunity_url`,`opportunity_trainer_id`,`opportunity_trainer_name`,`opportunity_trainer_profileImageUrl`,`opportunity_trainer_location`,`opportunity_trainer_following`,`opportunity_trainer_followers`,`opportunity_trainer_state`,`opportunity_trainer_about`,`opportunity_trainer_instagramImageUrls`,`opportunity_goal_id`,`opportunity_goal_name`,`opportunity_goal_selected`,`opportunity_goal_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlannedOpportunityRoomEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Long? = __dateTypeConverter.toLong(entity.plannedTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        val _tmp_1: Long? = __dateTypeConverter.toLong(entity.startTime)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
        val _tmp_2: Long? = __dateTypeConverter.toLong(entity.endTime)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_2)
        }
        statement.bindLong(5, entity.duration.toLong())
        val _tmp_3: String? = __exerciseModeConverter.toString(entity.mode)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_3)
        }
        val _tmp_4: String? = entity.completedWorkoutId
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_4)
        }
        val _tmpOpportunity: OpportunityRoomEntity? = entity.opportunity
        if (_tmpOpportunity != null) {
          statement.bindText(8, _tmpOpportunity.id)
          val _tmp_5: String? = _tmpOpportunity.title
          if (_tmp_5 == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmp_5)
          }
          val _tmp_6: String? = _tmpOpportunity.subtitle
          if (_tmp_6 == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmp_6)
          }
          val _tmp_7: String? = _tmpOpportunity.description
          if (_tmp_7 == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmp_7)
          }
          val _tmp_8: String? = _tmpOpportunity.coverImageUrl
          if (_tmp_8 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmp_8)
          }
          val _tmp_9: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
          if (_tmp_9 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmp_9)
          }
          val _tmp_10: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
          if (_tmp_10 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmp_10)
          }
          statement.bindLong(15, _tmpOpportunity.duration.toLong())
          statement.bindText(16, _tmpOpportunity.location)
          val _tmp_11: Long? = __dateTypeConverter.toLong(_tmpOpportunity.startTime)
          if (_tmp_11 == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmp_11)
          }
          val _tmp_12: Long? = __dateTypeConverter.toLong(_tmpOpportunity.endTime)
          if (_tmp_12 == null) {
            statement.bindNull(18)
          } else {
            statement.bindLong(18, _tmp_12)
          }
          val _tmp_13: Int? = _tmpOpportunity.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_13 == null) {
            statement.bindNull(19)
          } else {
            statement.bindLong(19, _tmp_13.toLong())
          }
          val _tmp_14: Int? = _tmpOpportunity.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_14 == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmp_14.toLong())
          }
          val _tmp_15: String? = _tmpOpportunity.label
          if (_tmp_15 == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmp_15)
          }
          val _tmp_16: Int? = _tmpOpportunity.isNew?.let { if (it) 1 else 0 }
          if (_tmp_16 == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmp_16.toLong())
          }
          val _tmp_17: String? = _tmpOpportunity.url
          if (_tmp_17 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_17)
          }
          val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
          if (_tmpTrainer != null) {
            val _tmp_18: String? = _tmpTrainer.id
            if (_tmp_18 == null) {
              statement.bindNull(24)
            } else {
              statement.bindText(24, _tmp_18)
            }
            statement.bindText(25, _tmpTrainer.name)
            val _tmp_19: String? = _tmpTrainer.profileImageUrl
            if (_tmp_19 == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmp_19)
            }
            val _tmp_20: String? = _tmpTrainer.location
            if (_tmp_20 == null) {
              statement.bindNull(27)
            } else {
              statement.bindText(27, _tmp_20)
            }
            val _tmp_21: Int? = _tmpTrainer.following
            if (_tmp_21 == null) {
              statement.bindNull(28)
            } else {
              statement.bindLong(28, _tmp_21.toLong())
            }
            val _tmp_22: Int? = _tmpTrainer.followers
            if (_tmp_22 == null) {
              statement.bindNull(29)
            } else {
              statement.bindLong(29, _tmp_22.toLong())
            }
            val _tmp_23: String? = __userStateConverter.toString(_tmpTrainer.state)
            if (_tmp_23 == null) {
              statement.bindNull(30)
            } else {
              statement.bindText(30, _tmp_23)
            }
            val _tmp_24: String? = _tmpTrainer.about
            if (_tmp_24 == null) {
              statement.bindNull(31)
            } else {
              statement.bindText(31, _tmp_24)
            }
            val _tmp_25: String? = __listConverters.fromList(_tmpTrainer.instagramImageUrls)
            if (_tmp_25 == null) {
              statement.bindNull(32)
            } else {
              statement.bindText(32, _tmp_25)
            }
          } else {
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
            statement.bindNull(29)
            statement.bindNull(30)
            statement.bindNull(31)
            statement.bindNull(32)
          }
          val _tmpGoal: Goal? = _tmpOpportunity.goal
          if (_tmpGoal != null) {
            statement.bindText(33, _tmpGoal.id)
            statement.bindText(34, _tmpGoal.name)
            val _tmp_26: Int = if (_tmpGoal.selected) 1 else 0
            statement.bindLong(35, _tmp_26.toLong())
            val _tmp_27: String? = _tmpGoal.description
            if (_tmp_27 == null) {
              statement.bindNull(36)
            } else {
              statement.bindText(36, _tmp_27)
            }
          } else {
            statement.bindNull(33)
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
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
        }
      }
    }
    this.__deleteAdapterOfPlannedOpportunityRoomEntity = object : EntityDeleteOrUpdateAdapter<PlannedOpportunityRoomEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `calendar` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlannedOpportunityRoomEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfPlannedOpportunityRoomEntity = object : EntityDeleteOrUpdateAdapter<PlannedOpportunityRoomEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `calendar` SET `id` = ?,`plannedTime` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`mode` = ?,`completedWorkoutId` = ?,`opportunity_id` = ?,`opportunity_title` = ?,`opportunity_subtitle` = ?,`opportunity_description` = ?,`opportunity_coverImageUrl` = ?,`opportunity_type` = ?,`opportunity_difficulty` = ?,`opportunity_duration` = ?,`opportunity_location` = ?,`opportunity_startTime` = ?,`opportunity_endTime` = ?,`opportunity_containsRun` = ?,`opportunity_showLabel` = ?,`opportunity_label` = ?,`opportunity_isNew` = ?,`opportunity_url` = ?,`opportunity_trainer_id` = ?,`opportunity_trainer_name` = ?,`opportunity_trainer_profileImageUrl` = ?,`opportunity_trainer_location` = ?,`opportunity_trainer_following` = ?,`opportunity_trainer_followers` = ?,`opportunity_trainer_state` = ?,`opportunity_trainer_about` = ?,`opportunity_trainer_instagramImageUrls` = ?,`opportunity_goal_id` = ?,`opportunity_goal_name` = ?,`opportunity_goal_selected` = ?,`opportunity_goal_description` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlannedOpportunityRoomEntity) {
        statement.bindText(1, entity.id)
        val _tmp: Long? = __dateTypeConverter.toLong(entity.plannedTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        val _tmp_1: Long? = __dateTypeConverter.toLong(entity.startTime)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
        val _tmp_2: Long? = __dateTypeConverter.toLong(entity.endTime)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_2)
        }
        statement.bindLong(5, entity.duration.toLong())
        val _tmp_3: String? = __exerciseModeConverter.toString(entity.mode)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_3)
        }
        val _tmp_4: String? = entity.completedWorkoutId
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_4)
        }
        val _tmpOpportunity: OpportunityRoomEntity? = entity.opportunity
        if (_tmpOpportunity != null) {
          statement.bindText(8, _tmpOpportunity.id)
          val _tmp_5: String? = _tmpOpportunity.title
          if (_tmp_5 == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmp_5)
          }
          val _tmp_6: String? = _tmpOpportunity.subtitle
          if (_tmp_6 == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmp_6)
          }
          val _tmp_7: String? = _tmpOpportunity.description
          if (_tmp_7 == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmp_7)
          }
          val _tmp_8: String? = _tmpOpportunity.coverImageUrl
          if (_tmp_8 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmp_8)
          }
          val _tmp_9: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
          if (_tmp_9 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmp_9)
          }
          val _tmp_10: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
          if (_tmp_10 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmp_10)
          }
          statement.bindLong(15, _tmpOpportunity.duration.toLong())
          statement.bindText(16, _tmpOpportunity.location)
          val _tmp_11: Long? = __dateTypeConverter.toLong(_tmpOpportunity.startTime)
          if (_tmp_11 == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmp_11)
          }
          val _tmp_12: Long? = __dateTypeConverter.toLong(_tmpOpportunity.endTime)
          if (_tmp_12 == null) {
            statement.bindNull(18)
          } else {
            statement.bindLong(18, _tmp_12)
          }
          val _tmp_13: Int? = _tmpOpportunity.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_13 == null) {
            statement.bindNull(19)
          } else {
            statement.bindLong(19, _tmp_13.toLong())
          }
          val _tmp_14: Int? = _tmpOpportunity.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_14 == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmp_14.toLong())
          }
          val _tmp_15: String? = _tmpOpportunity.label
          if (_tmp_15 == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmp_15)
          }
          val _tmp_16: Int? = _tmpOpportunity.isNew?.let { if (it) 1 else 0 }
          if (_tmp_16 == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmp_16.toLong())
          }
          val _tmp_17: String? = _tmpOpportunity.url
          if (_tmp_17 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_17)
          }
          val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
          if (_tmpTrainer != null) {
            val _tmp_18: String? = _tmpTrainer.id
            if (_tmp_18 == null) {
              statement.bindNull(24)
            } else {
              statement.bindText(24, _tmp_18)
            }
            statement.bindText(25, _tmpTrainer.name)
            val _tmp_19: String? = _tmpTrainer.profileImageUrl
            if (_tmp_19 == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmp_19)
            }
            val _tmp_20: String? = _tmpTrainer.location
            if (_tmp_20 == null) {
              statement.bindNull(27)
            } else {
              statement.bindText(27, _tmp_20)
            }
            val _tmp_21: Int? = _tmpTrainer.following
            if (_tmp_21 == null) {
              statement.bindNull(28)
            } else {
              statement.bindLong(28, _tmp_21.toLong())
            }
            val _tmp_22: Int? = _tmpTrainer.followers
            if (_tmp_22 == null) {
              statement.bindNull(29)
            } else {
              statement.bindLong(29, _tmp_22.toLong())
            }
            val _tmp_23: String? = __userStateConverter.toString(_tmpTrainer.state)
            if (_tmp_23 == null) {
              statement.bindNull(30)
            } else {
              statement.bindText(30, _tmp_23)
            }
            val _tmp_24: String? = _tmpTrainer.about
            if (_tmp_24 == null) {
              statement.bindNull(31)
            } else {
              statement.bindText(31, _tmp_24)
            }
            val _tmp_25: String? = __listConverters.fromList(_tmpTrainer.instagramImageUrls)
            if (_tmp_25 == null) {
              statement.bindNull(32)
            } else {
              statement.bindText(32, _tmp_25)
            }
          } else {
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
            statement.bindNull(29)
            statement.bindNull(30)
            statement.bindNull(31)
            statement.bindNull(32)
          }
          val _tmpGoal: Goal? = _tmpOpportunity.goal
          if (_tmpGoal != null) {
            statement.bindText(33, _tmpGoal.id)
            statement.bindText(34, _tmpGoal.name)
            val _tmp_26: Int = if (_tmpGoal.selected) 1 else 0
            statement.bindLong(35, _tmp_26.toLong())
            val _tmp_27: String? = _tmpGoal.description
            if (_tmp_27 == null) {
              statement.bindNull(36)
            } else {
              statement.bindText(36, _tmp_27)
            }
          } else {
            statement.bindNull(33)
            statement.bindNull(34)
            statement.bindNull(35)
            statement.bindNull(36)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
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
        }
        statement.bindText(37, entity.id)
      }
    }
  }

  public override fun blockingInsert(vararg data: PlannedOpportunityRoomEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPlannedOpportunityRoomEntity.insert(_connection, data)
  }

  public override fun performInsertAndDeleteTransaction(vararg opportunity: PlannedOpportunityRoomEntity): Unit = performBlocking(__db, false, true) { _connection ->
    super@CalendarDao_Impl.performInsertAndDeleteTransaction(*opportunity)
  }

  public override fun performInsertAndDeleteRemoteDataTransaction(vararg plannedOpportunity: PlannedOpportunityRoomEntity): Unit = performBlocking(__db, false, true) { _connection ->
    super@CalendarDao_Impl.performInsertAndDeleteRemoteDataTransaction(*plannedOpportunity)
  }

  /**
   * The table has no isFromServer column. Rows stored only on this device are the started or completed
   * ones (CalendarRepository.insertOpportunity keeps those local); every other row came from the server.
   */
  public override fun blockingDrop(): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM calendar WHERE completedWorkoutId IS NOT NULL OR startTime IS NOT NULL")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun blockingDropRemoteData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM calendar WHERE completedWorkoutId IS NULL AND startTime IS NULL")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun drop(): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM calendar")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun dropRemoteData(): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM calendar WHERE completedWorkoutId IS NULL AND startTime IS NULL")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun delete(id: String): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM calendar WHERE id == ?")
    try {
      _stmt.bindText(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getSingle(): Single<List<PlannedOpportunityRoomEntity>> {
    val _sql: String = "SELECT * FROM calendar"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<PlannedOpportunityRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_PlannedOpportunityRoomEntity(_stmt))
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
  public override fun `get`(id: String): Single<PlannedOpportunityRoomEntity> {
    val _sql: String = "SELECT * FROM calendar where id = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _result: PlannedOpportunityRoomEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_PlannedOpportunityRoomEntity(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByCompletedWorkoutId(completedWorkoutId: String): Single<PlannedOpportunityRoomEntity> {
    val _sql: String = "SELECT * FROM calendar WHERE completedWorkoutId == ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, completedWorkoutId)
        val _result: PlannedOpportunityRoomEntity?
        if (_stmt.step()) {
          _result = __entityStatementConverter_PlannedOpportunityRoomEntity(_stmt)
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
   * Emits the whole table again after every write to it.
   */
  public override fun `get`(): Flowable<List<PlannedOpportunityRoomEntity>> {
    val _sql: String = "SELECT * FROM calendar"
    return createFlowable(__db, true, arrayOf("calendar")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<PlannedOpportunityRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_PlannedOpportunityRoomEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updateItem(plannedOpportunity: PlannedOpportunityRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __updateAdapterOfPlannedOpportunityRoomEntity.handle(_connection, plannedOpportunity)
  }

  public override fun removeItem(plannedOpportunity: PlannedOpportunityRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __deleteAdapterOfPlannedOpportunityRoomEntity.handle(_connection, plannedOpportunity)
  }

  public override fun insert(vararg data: PlannedOpportunityRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfPlannedOpportunityRoomEntity.insert(_connection, data)
  }

  public override fun deleteByCompletedWorkoutId(completedWorkoutId: String): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM calendar WHERE completedWorkoutId == ?")
    try {
      _stmt.bindText(1, completedWorkoutId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun clear(): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM calendar WHERE completedWorkoutId IS NULL")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the current row by column name; used by every query of this DAO.
   */
  private fun __entityStatementConverter_PlannedOpportunityRoomEntity(_stmt: SQLiteStatement): PlannedOpportunityRoomEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfPlannedTime: Int = getColumnIndexOrThrow(_stmt, "plannedTime")
    val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
    val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
    val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
    val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
    val _columnIndexOfCompletedWorkoutId: Int = getColumnIndexOrThrow(_stmt, "completedWorkoutId")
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
    val _tmpPlannedTime: Date?
    val _tmp: Long?
    if (_stmt.isNull(_columnIndexOfPlannedTime)) {
      _tmp = null
    } else {
      _tmp = _stmt.getLong(_columnIndexOfPlannedTime)
    }
    _tmpPlannedTime = __dateTypeConverter.toDate(_tmp)
    val _tmpStartTime: Date?
    val _tmp_1: Long?
    if (_stmt.isNull(_columnIndexOfStartTime)) {
      _tmp_1 = null
    } else {
      _tmp_1 = _stmt.getLong(_columnIndexOfStartTime)
    }
    _tmpStartTime = __dateTypeConverter.toDate(_tmp_1)
    val _tmpEndTime: Date?
    val _tmp_2: Long?
    if (_stmt.isNull(_columnIndexOfEndTime)) {
      _tmp_2 = null
    } else {
      _tmp_2 = _stmt.getLong(_columnIndexOfEndTime)
    }
    _tmpEndTime = __dateTypeConverter.toDate(_tmp_2)
    val _tmpDuration: Int
    _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
    val _tmpMode: ExerciseMode?
    val _tmp_3: String?
    if (_stmt.isNull(_columnIndexOfMode)) {
      _tmp_3 = null
    } else {
      _tmp_3 = _stmt.getText(_columnIndexOfMode)
    }
    _tmpMode = __exerciseModeConverter.toExerciseMode(_tmp_3)
    val _tmpCompletedWorkoutId: String?
    if (_stmt.isNull(_columnIndexOfCompletedWorkoutId)) {
      _tmpCompletedWorkoutId = null
    } else {
      _tmpCompletedWorkoutId = _stmt.getText(_columnIndexOfCompletedWorkoutId)
    }
    val _tmpOpportunity: OpportunityRoomEntity?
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
      _tmpOpportunity = null
    } else {
      val _tmpId_1: String
      _tmpId_1 = _stmt.getText(_columnIndexOfOpportunityId)
      val _tmpTitle: String?
      if (_stmt.isNull(_columnIndexOfOpportunityTitle)) {
        _tmpTitle = null
      } else {
        _tmpTitle = _stmt.getText(_columnIndexOfOpportunityTitle)
      }
      val _tmpSubtitle: String?
      if (_stmt.isNull(_columnIndexOfOpportunitySubtitle)) {
        _tmpSubtitle = null
      } else {
        _tmpSubtitle = _stmt.getText(_columnIndexOfOpportunitySubtitle)
      }
      val _tmpDescription: String?
      if (_stmt.isNull(_columnIndexOfOpportunityDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = _stmt.getText(_columnIndexOfOpportunityDescription)
      }
      val _tmpCoverImageUrl: String?
      if (_stmt.isNull(_columnIndexOfOpportunityCoverImageUrl)) {
        _tmpCoverImageUrl = null
      } else {
        _tmpCoverImageUrl = _stmt.getText(_columnIndexOfOpportunityCoverImageUrl)
      }
      val _tmpType: OpportunityType
      val _tmp_4: String?
      if (_stmt.isNull(_columnIndexOfOpportunityType)) {
        _tmp_4 = null
      } else {
        _tmp_4 = _stmt.getText(_columnIndexOfOpportunityType)
      }
      val _tmp_5: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_4)
      if (_tmp_5 == null) {
        error("Expected NON-NULL 'OpportunityType', but it was NULL.")
      } else {
        _tmpType = _tmp_5
      }
      val _tmpDifficulty: Difficulty
      val _tmp_6: String?
      if (_stmt.isNull(_columnIndexOfOpportunityDifficulty)) {
        _tmp_6 = null
      } else {
        _tmp_6 = _stmt.getText(_columnIndexOfOpportunityDifficulty)
      }
      val _tmp_7: Difficulty? = __difficultyConverter.toDifficulty(_tmp_6)
      if (_tmp_7 == null) {
        error("Expected NON-NULL 'Difficulty', but it was NULL.")
      } else {
        _tmpDifficulty = _tmp_7
      }
      val _tmpDuration_1: Int
      _tmpDuration_1 = _stmt.getLong(_columnIndexOfOpportunityDuration).toInt()
      val _tmpLocation: String
      _tmpLocation = _stmt.getText(_columnIndexOfOpportunityLocation)
      val _tmpStartTime_1: Date?
      val _tmp_8: Long?
      if (_stmt.isNull(_columnIndexOfOpportunityStartTime)) {
        _tmp_8 = null
      } else {
        _tmp_8 = _stmt.getLong(_columnIndexOfOpportunityStartTime)
      }
      _tmpStartTime_1 = __dateTypeConverter.toDate(_tmp_8)
      val _tmpEndTime_1: Date?
      val _tmp_9: Long?
      if (_stmt.isNull(_columnIndexOfOpportunityEndTime)) {
        _tmp_9 = null
      } else {
        _tmp_9 = _stmt.getLong(_columnIndexOfOpportunityEndTime)
      }
      _tmpEndTime_1 = __dateTypeConverter.toDate(_tmp_9)
      val _tmpContainsRun: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityContainsRun)) {
        _tmpContainsRun = null
      } else {
        _tmpContainsRun = _stmt.getLong(_columnIndexOfOpportunityContainsRun).toInt() != 0
      }
      val _tmpShowLabel: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityShowLabel)) {
        _tmpShowLabel = null
      } else {
        _tmpShowLabel = _stmt.getLong(_columnIndexOfOpportunityShowLabel).toInt() != 0
      }
      val _tmpLabel: String?
      if (_stmt.isNull(_columnIndexOfOpportunityLabel)) {
        _tmpLabel = null
      } else {
        _tmpLabel = _stmt.getText(_columnIndexOfOpportunityLabel)
      }
      val _tmpIsNew: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityIsNew)) {
        _tmpIsNew = null
      } else {
        _tmpIsNew = _stmt.getLong(_columnIndexOfOpportunityIsNew).toInt() != 0
      }
      val _tmpUrl: String?
      if (_stmt.isNull(_columnIndexOfOpportunityUrl)) {
        _tmpUrl = null
      } else {
        _tmpUrl = _stmt.getText(_columnIndexOfOpportunityUrl)
      }
      val _tmpTrainer: Trainer?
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
        _tmpTrainer = null
      } else {
        val _tmpId_2: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerId)) {
          _tmpId_2 = null
        } else {
          _tmpId_2 = _stmt.getText(_columnIndexOfOpportunityTrainerId)
        }
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfOpportunityTrainerName)
        val _tmpProfileImageUrl: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl)) {
          _tmpProfileImageUrl = null
        } else {
          _tmpProfileImageUrl = _stmt.getText(_columnIndexOfOpportunityTrainerProfileImageUrl)
        }
        val _tmpLocation_1: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerLocation)) {
          _tmpLocation_1 = null
        } else {
          _tmpLocation_1 = _stmt.getText(_columnIndexOfOpportunityTrainerLocation)
        }
        val _tmpFollowing: Int?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerFollowing)) {
          _tmpFollowing = null
        } else {
          _tmpFollowing = _stmt.getLong(_columnIndexOfOpportunityTrainerFollowing).toInt()
        }
        val _tmpFollowers: Int?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerFollowers)) {
          _tmpFollowers = null
        } else {
          _tmpFollowers = _stmt.getLong(_columnIndexOfOpportunityTrainerFollowers).toInt()
        }
        val _tmpState: UserState?
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerState)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfOpportunityTrainerState)
        }
        _tmpState = __userStateConverter.toUserState(_tmp_10)
        val _tmpAbout: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerAbout)) {
          _tmpAbout = null
        } else {
          _tmpAbout = _stmt.getText(_columnIndexOfOpportunityTrainerAbout)
        }
        val _tmpInstagramImageUrls: List<String>?
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfOpportunityTrainerInstagramImageUrls)
        }
        _tmpInstagramImageUrls = __listConverters.fromString(_tmp_11)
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
      val _tmpGoal: Goal?
      if (
        _stmt.isNull(_columnIndexOfOpportunityGoalId) &&
        _stmt.isNull(_columnIndexOfOpportunityGoalName) &&
        _stmt.isNull(_columnIndexOfOpportunityGoalSelected) &&
        _stmt.isNull(_columnIndexOfOpportunityGoalDescription)
      ) {
        _tmpGoal = null
      } else {
        val _tmpId_3: String
        _tmpId_3 = _stmt.getText(_columnIndexOfOpportunityGoalId)
        val _tmpName_1: String
        _tmpName_1 = _stmt.getText(_columnIndexOfOpportunityGoalName)
        val _tmpSelected: Boolean
        _tmpSelected = _stmt.getLong(_columnIndexOfOpportunityGoalSelected).toInt() != 0
        val _tmpDescription_1: String?
        if (_stmt.isNull(_columnIndexOfOpportunityGoalDescription)) {
          _tmpDescription_1 = null
        } else {
          _tmpDescription_1 = _stmt.getText(_columnIndexOfOpportunityGoalDescription)
        }
        _tmpGoal = Goal(
          id = _tmpId_3,
          name = _tmpName_1,
          selected = _tmpSelected,
          description = _tmpDescription_1,
        )
      }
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
    }
    return PlannedOpportunityRoomEntity(
      id = _tmpId,
      plannedTime = _tmpPlannedTime,
      startTime = _tmpStartTime,
      endTime = _tmpEndTime,
      duration = _tmpDuration,
      mode = _tmpMode,
      completedWorkoutId = _tmpCompletedWorkoutId,
      opportunity = _tmpOpportunity,
    )
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
