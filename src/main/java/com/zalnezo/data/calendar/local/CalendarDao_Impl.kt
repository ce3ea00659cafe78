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
 * Maps PlannedOpportunityRoomEntity to and from the `calendar` table; the planned opportunity is flattened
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
        val _tmp_5: OpportunityRoomEntity? = entity.opportunity
        if (_tmp_5 != null) {
          statement.bindText(8, _tmp_5.id)
          val _tmp_6: String? = _tmp_5.title
          if (_tmp_6 == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmp_6)
          }
          val _tmp_7: String? = _tmp_5.subtitle
          if (_tmp_7 == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmp_7)
          }
          val _tmp_8: String? = _tmp_5.description
          if (_tmp_8 == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmp_8)
          }
          val _tmp_9: String? = _tmp_5.coverImageUrl
          if (_tmp_9 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmp_9)
          }
          val _tmp_10: String? = __opportunityTypeConverter.toString(_tmp_5.type)
          if (_tmp_10 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmp_10)
          }
          val _tmp_11: String? = __difficultyConverter.toString(_tmp_5.difficulty)
          if (_tmp_11 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmp_11)
          }
          statement.bindLong(15, _tmp_5.duration.toLong())
          statement.bindText(16, _tmp_5.location)
          val _tmp_12: Long? = __dateTypeConverter.toLong(_tmp_5.startTime)
          if (_tmp_12 == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmp_12)
          }
          val _tmp_13: Long? = __dateTypeConverter.toLong(_tmp_5.endTime)
          if (_tmp_13 == null) {
            statement.bindNull(18)
          } else {
            statement.bindLong(18, _tmp_13)
          }
          val _tmp_14: Int? = _tmp_5.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_14 == null) {
            statement.bindNull(19)
          } else {
            statement.bindLong(19, _tmp_14.toLong())
          }
          val _tmp_15: Int? = _tmp_5.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_15 == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmp_15.toLong())
          }
          val _tmp_16: String? = _tmp_5.label
          if (_tmp_16 == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmp_16)
          }
          val _tmp_17: Int? = _tmp_5.isNew?.let { if (it) 1 else 0 }
          if (_tmp_17 == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmp_17.toLong())
          }
          val _tmp_18: String? = _tmp_5.url
          if (_tmp_18 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_18)
          }
          val _tmp_19: Trainer? = _tmp_5.trainer
          if (_tmp_19 != null) {
            val _tmp_20: String? = _tmp_19.id
            if (_tmp_20 == null) {
              statement.bindNull(24)
            } else {
              statement.bindText(24, _tmp_20)
            }
            statement.bindText(25, _tmp_19.name)
            val _tmp_21: String? = _tmp_19.profileImageUrl
            if (_tmp_21 == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmp_21)
            }
            val _tmp_22: String? = _tmp_19.location
            if (_tmp_22 == null) {
              statement.bindNull(27)
            } else {
              statement.bindText(27, _tmp_22)
            }
            val _tmp_23: Int? = _tmp_19.following
            if (_tmp_23 == null) {
              statement.bindNull(28)
            } else {
              statement.bindLong(28, _tmp_23.toLong())
            }
            val _tmp_24: Int? = _tmp_19.followers
            if (_tmp_24 == null) {
              statement.bindNull(29)
            } else {
              statement.bindLong(29, _tmp_24.toLong())
            }
            val _tmp_25: String? = __userStateConverter.toString(_tmp_19.state)
            if (_tmp_25 == null) {
              statement.bindNull(30)
            } else {
              statement.bindText(30, _tmp_25)
            }
            val _tmp_26: String? = _tmp_19.about
            if (_tmp_26 == null) {
              statement.bindNull(31)
            } else {
              statement.bindText(31, _tmp_26)
            }
            val _tmp_27: String? = __listConverters.fromList(_tmp_19.instagramImageUrls)
            if (_tmp_27 == null) {
              statement.bindNull(32)
            } else {
              statement.bindText(32, _tmp_27)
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
          val _tmp_28: Goal? = _tmp_5.goal
          if (_tmp_28 != null) {
            statement.bindText(33, _tmp_28.id)
            statement.bindText(34, _tmp_28.name)
            val _tmp_29: Int = if (_tmp_28.selected) 1 else 0
            statement.bindLong(35, _tmp_29.toLong())
            val _tmp_30: String? = _tmp_28.description
            if (_tmp_30 == null) {
              statement.bindNull(36)
            } else {
              statement.bindText(36, _tmp_30)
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
        val _tmp_5: OpportunityRoomEntity? = entity.opportunity
        if (_tmp_5 != null) {
          statement.bindText(8, _tmp_5.id)
          val _tmp_6: String? = _tmp_5.title
          if (_tmp_6 == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmp_6)
          }
          val _tmp_7: String? = _tmp_5.subtitle
          if (_tmp_7 == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmp_7)
          }
          val _tmp_8: String? = _tmp_5.description
          if (_tmp_8 == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmp_8)
          }
          val _tmp_9: String? = _tmp_5.coverImageUrl
          if (_tmp_9 == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmp_9)
          }
          val _tmp_10: String? = __opportunityTypeConverter.toString(_tmp_5.type)
          if (_tmp_10 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmp_10)
          }
          val _tmp_11: String? = __difficultyConverter.toString(_tmp_5.difficulty)
          if (_tmp_11 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmp_11)
          }
          statement.bindLong(15, _tmp_5.duration.toLong())
          statement.bindText(16, _tmp_5.location)
          val _tmp_12: Long? = __dateTypeConverter.toLong(_tmp_5.startTime)
          if (_tmp_12 == null) {
            statement.bindNull(17)
          } else {
            statement.bindLong(17, _tmp_12)
          }
          val _tmp_13: Long? = __dateTypeConverter.toLong(_tmp_5.endTime)
          if (_tmp_13 == null) {
            statement.bindNull(18)
          } else {
            statement.bindLong(18, _tmp_13)
          }
          val _tmp_14: Int? = _tmp_5.containsRun?.let { if (it) 1 else 0 }
          if (_tmp_14 == null) {
            statement.bindNull(19)
          } else {
            statement.bindLong(19, _tmp_14.toLong())
          }
          val _tmp_15: Int? = _tmp_5.showLabel?.let { if (it) 1 else 0 }
          if (_tmp_15 == null) {
            statement.bindNull(20)
          } else {
            statement.bindLong(20, _tmp_15.toLong())
          }
          val _tmp_16: String? = _tmp_5.label
          if (_tmp_16 == null) {
            statement.bindNull(21)
          } else {
            statement.bindText(21, _tmp_16)
          }
          val _tmp_17: Int? = _tmp_5.isNew?.let { if (it) 1 else 0 }
          if (_tmp_17 == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmp_17.toLong())
          }
          val _tmp_18: String? = _tmp_5.url
          if (_tmp_18 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_18)
          }
          val _tmp_19: Trainer? = _tmp_5.trainer
          if (_tmp_19 != null) {
            val _tmp_20: String? = _tmp_19.id
            if (_tmp_20 == null) {
              statement.bindNull(24)
            } else {
              statement.bindText(24, _tmp_20)
            }
            statement.bindText(25, _tmp_19.name)
            val _tmp_21: String? = _tmp_19.profileImageUrl
            if (_tmp_21 == null) {
              statement.bindNull(26)
            } else {
              statement.bindText(26, _tmp_21)
            }
            val _tmp_22: String? = _tmp_19.location
            if (_tmp_22 == null) {
              statement.bindNull(27)
            } else {
              statement.bindText(27, _tmp_22)
            }
            val _tmp_23: Int? = _tmp_19.following
            if (_tmp_23 == null) {
              statement.bindNull(28)
            } else {
              statement.bindLong(28, _tmp_23.toLong())
            }
            val _tmp_24: Int? = _tmp_19.followers
            if (_tmp_24 == null) {
              statement.bindNull(29)
            } else {
              statement.bindLong(29, _tmp_24.toLong())
            }
            val _tmp_25: String? = __userStateConverter.toString(_tmp_19.state)
            if (_tmp_25 == null) {
              statement.bindNull(30)
            } else {
              statement.bindText(30, _tmp_25)
            }
            val _tmp_26: String? = _tmp_19.about
            if (_tmp_26 == null) {
              statement.bindNull(31)
            } else {
              statement.bindText(31, _tmp_26)
            }
            val _tmp_27: String? = __listConverters.fromList(_tmp_19.instagramImageUrls)
            if (_tmp_27 == null) {
              statement.bindNull(32)
            } else {
              statement.bindText(32, _tmp_27)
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
          val _tmp_28: Goal? = _tmp_5.goal
          if (_tmp_28 != null) {
            statement.bindText(33, _tmp_28.id)
            statement.bindText(34, _tmp_28.name)
            val _tmp_29: Int = if (_tmp_28.selected) 1 else 0
            statement.bindLong(35, _tmp_29.toLong())
            val _tmp_30: String? = _tmp_28.description
            if (_tmp_30 == null) {
              statement.bindNull(36)
            } else {
              statement.bindText(36, _tmp_30)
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

  /**
   * The table keeps no isFromServer column: rows the repository stores only locally are those with
   * a startTime or a completedWorkoutId (CalendarRepository.insertOpportunity); the rest came from the server.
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

  public override fun `get`(id: String): Single<PlannedOpportunityRoomEntity> {
    val _sql: String = "SELECT * FROM calendar where id = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _result: PlannedOpportunityRoomEntity? = if (_stmt.step()) __entityStatementConverter_PlannedOpportunityRoomEntity(_stmt) else null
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
        val _result: PlannedOpportunityRoomEntity? = if (_stmt.step()) __entityStatementConverter_PlannedOpportunityRoomEntity(_stmt) else null
        _result
      } finally {
        _stmt.close()
      }
    }
  }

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
    val _tmp_1PlannedTime: Date?
    val _tmp_2: Long?
    if (_stmt.isNull(_columnIndexOfPlannedTime)) {
      _tmp_2 = null
    } else {
      _tmp_2 = _stmt.getLong(_columnIndexOfPlannedTime)
    }
    _tmp_1PlannedTime = __dateTypeConverter.toDate(_tmp_2)
    val _tmp_3StartTime: Date?
    val _tmp_4: Long?
    if (_stmt.isNull(_columnIndexOfStartTime)) {
      _tmp_4 = null
    } else {
      _tmp_4 = _stmt.getLong(_columnIndexOfStartTime)
    }
    _tmp_3StartTime = __dateTypeConverter.toDate(_tmp_4)
    val _tmp_5EndTime: Date?
    val _tmp_6: Long?
    if (_stmt.isNull(_columnIndexOfEndTime)) {
      _tmp_6 = null
    } else {
      _tmp_6 = _stmt.getLong(_columnIndexOfEndTime)
    }
    _tmp_5EndTime = __dateTypeConverter.toDate(_tmp_6)
    val _tmp_7Duration: Int
    _tmp_7Duration = _stmt.getLong(_columnIndexOfDuration).toInt()
    val _tmp_8Mode: ExerciseMode?
    val _tmp_9: String?
    if (_stmt.isNull(_columnIndexOfMode)) {
      _tmp_9 = null
    } else {
      _tmp_9 = _stmt.getText(_columnIndexOfMode)
    }
    _tmp_8Mode = __exerciseModeConverter.toExerciseMode(_tmp_9)
    val _tmp_10CompletedWorkoutId: String?
    if (_stmt.isNull(_columnIndexOfCompletedWorkoutId)) {
      _tmp_10CompletedWorkoutId = null
    } else {
      _tmp_10CompletedWorkoutId = _stmt.getText(_columnIndexOfCompletedWorkoutId)
    }
    val _tmp_11Opportunity: OpportunityRoomEntity?
    if (_stmt.isNull(_columnIndexOfOpportunityId) && _stmt.isNull(_columnIndexOfOpportunityTitle) && _stmt.isNull(_columnIndexOfOpportunitySubtitle) && _stmt.isNull(_columnIndexOfOpportunityDescription) && _stmt.isNull(_columnIndexOfOpportunityCoverImageUrl) && _stmt.isNull(_columnIndexOfOpportunityType) && _stmt.isNull(_columnIndexOfOpportunityDifficulty) && _stmt.isNull(_columnIndexOfOpportunityDuration) && _stmt.isNull(_columnIndexOfOpportunityLocation) && _stmt.isNull(_columnIndexOfOpportunityStartTime) && _stmt.isNull(_columnIndexOfOpportunityEndTime) && _stmt.isNull(_columnIndexOfOpportunityContainsRun) && _stmt.isNull(_columnIndexOfOpportunityShowLabel) && _stmt.isNull(_columnIndexOfOpportunityLabel) && _stmt.isNull(_columnIndexOfOpportunityIsNew) && _stmt.isNull(_columnIndexOfOpportunityUrl) && _stmt.isNull(_columnIndexOfOpportunityTrainerId) && _stmt.isNull(_columnIndexOfOpportunityTrainerName) && _stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl) && _stmt.isNull(_columnIndexOfOpportunityTrainerLocation) && _stmt.isNull(_columnIndexOfOpportunityTrainerFollowing) && _stmt.isNull(_columnIndexOfOpportunityTrainerFollowers) && _stmt.isNull(_columnIndexOfOpportunityTrainerState) && _stmt.isNull(_columnIndexOfOpportunityTrainerAbout) && _stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls) && _stmt.isNull(_columnIndexOfOpportunityGoalId) && _stmt.isNull(_columnIndexOfOpportunityGoalName) && _stmt.isNull(_columnIndexOfOpportunityGoalSelected) && _stmt.isNull(_columnIndexOfOpportunityGoalDescription)) {
      _tmp_11Opportunity = null
    } else {
      val _tmp_12Id: String
      _tmp_12Id = _stmt.getText(_columnIndexOfOpportunityId)
      val _tmp_13Title: String?
      if (_stmt.isNull(_columnIndexOfOpportunityTitle)) {
        _tmp_13Title = null
      } else {
        _tmp_13Title = _stmt.getText(_columnIndexOfOpportunityTitle)
      }
      val _tmp_14Subtitle: String?
      if (_stmt.isNull(_columnIndexOfOpportunitySubtitle)) {
        _tmp_14Subtitle = null
      } else {
        _tmp_14Subtitle = _stmt.getText(_columnIndexOfOpportunitySubtitle)
      }
      val _tmp_15Description: String?
      if (_stmt.isNull(_columnIndexOfOpportunityDescription)) {
        _tmp_15Description = null
      } else {
        _tmp_15Description = _stmt.getText(_columnIndexOfOpportunityDescription)
      }
      val _tmp_16CoverImageUrl: String?
      if (_stmt.isNull(_columnIndexOfOpportunityCoverImageUrl)) {
        _tmp_16CoverImageUrl = null
      } else {
        _tmp_16CoverImageUrl = _stmt.getText(_columnIndexOfOpportunityCoverImageUrl)
      }
      val _tmp_17Type: OpportunityType
      val _tmp_18: String?
      if (_stmt.isNull(_columnIndexOfOpportunityType)) {
        _tmp_18 = null
      } else {
        _tmp_18 = _stmt.getText(_columnIndexOfOpportunityType)
      }
      val _tmp_19: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_18)
      if (_tmp_19 == null) {
        error("Expected NON-NULL 'OpportunityType', but it was NULL.")
      } else {
        _tmp_17Type = _tmp_19
      }
      val _tmp_20Difficulty: Difficulty
      val _tmp_21: String?
      if (_stmt.isNull(_columnIndexOfOpportunityDifficulty)) {
        _tmp_21 = null
      } else {
        _tmp_21 = _stmt.getText(_columnIndexOfOpportunityDifficulty)
      }
      val _tmp_22: Difficulty? = __difficultyConverter.toDifficulty(_tmp_21)
      if (_tmp_22 == null) {
        error("Expected NON-NULL 'Difficulty', but it was NULL.")
      } else {
        _tmp_20Difficulty = _tmp_22
      }
      val _tmp_23Duration: Int
      _tmp_23Duration = _stmt.getLong(_columnIndexOfOpportunityDuration).toInt()
      val _tmp_24Location: String
      _tmp_24Location = _stmt.getText(_columnIndexOfOpportunityLocation)
      val _tmp_25StartTime: Date?
      val _tmp_26: Long?
      if (_stmt.isNull(_columnIndexOfOpportunityStartTime)) {
        _tmp_26 = null
      } else {
        _tmp_26 = _stmt.getLong(_columnIndexOfOpportunityStartTime)
      }
      _tmp_25StartTime = __dateTypeConverter.toDate(_tmp_26)
      val _tmp_27EndTime: Date?
      val _tmp_28: Long?
      if (_stmt.isNull(_columnIndexOfOpportunityEndTime)) {
        _tmp_28 = null
      } else {
        _tmp_28 = _stmt.getLong(_columnIndexOfOpportunityEndTime)
      }
      _tmp_27EndTime = __dateTypeConverter.toDate(_tmp_28)
      val _tmp_29ContainsRun: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityContainsRun)) {
        _tmp_29ContainsRun = null
      } else {
        _tmp_29ContainsRun = _stmt.getLong(_columnIndexOfOpportunityContainsRun).toInt() != 0
      }
      val _tmp_30ShowLabel: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityShowLabel)) {
        _tmp_30ShowLabel = null
      } else {
        _tmp_30ShowLabel = _stmt.getLong(_columnIndexOfOpportunityShowLabel).toInt() != 0
      }
      val _tmp_31Label: String?
      if (_stmt.isNull(_columnIndexOfOpportunityLabel)) {
        _tmp_31Label = null
      } else {
        _tmp_31Label = _stmt.getText(_columnIndexOfOpportunityLabel)
      }
      val _tmp_32IsNew: Boolean?
      if (_stmt.isNull(_columnIndexOfOpportunityIsNew)) {
        _tmp_32IsNew = null
      } else {
        _tmp_32IsNew = _stmt.getLong(_columnIndexOfOpportunityIsNew).toInt() != 0
      }
      val _tmp_33Url: String?
      if (_stmt.isNull(_columnIndexOfOpportunityUrl)) {
        _tmp_33Url = null
      } else {
        _tmp_33Url = _stmt.getText(_columnIndexOfOpportunityUrl)
      }
      val _tmp_34Trainer: Trainer?
      if (_stmt.isNull(_columnIndexOfOpportunityTrainerId) && _stmt.isNull(_columnIndexOfOpportunityTrainerName) && _stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl) && _stmt.isNull(_columnIndexOfOpportunityTrainerLocation) && _stmt.isNull(_columnIndexOfOpportunityTrainerFollowing) && _stmt.isNull(_columnIndexOfOpportunityTrainerFollowers) && _stmt.isNull(_columnIndexOfOpportunityTrainerState) && _stmt.isNull(_columnIndexOfOpportunityTrainerAbout) && _stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls)) {
        _tmp_34Trainer = null
      } else {
        val _tmp_35Id: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerId)) {
          _tmp_35Id = null
        } else {
          _tmp_35Id = _stmt.getText(_columnIndexOfOpportunityTrainerId)
        }
        val _tmp_36Name: String
        _tmp_36Name = _stmt.getText(_columnIndexOfOpportunityTrainerName)
        val _tmp_37ProfileImageUrl: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerProfileImageUrl)) {
          _tmp_37ProfileImageUrl = null
        } else {
          _tmp_37ProfileImageUrl = _stmt.getText(_columnIndexOfOpportunityTrainerProfileImageUrl)
        }
        val _tmp_38Location: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerLocation)) {
          _tmp_38Location = null
        } else {
          _tmp_38Location = _stmt.getText(_columnIndexOfOpportunityTrainerLocation)
        }
        val _tmp_39Following: Int?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerFollowing)) {
          _tmp_39Following = null
        } else {
          _tmp_39Following = _stmt.getLong(_columnIndexOfOpportunityTrainerFollowing).toInt()
        }
        val _tmp_40Followers: Int?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerFollowers)) {
          _tmp_40Followers = null
        } else {
          _tmp_40Followers = _stmt.getLong(_columnIndexOfOpportunityTrainerFollowers).toInt()
        }
        val _tmp_41State: UserState?
        val _tmp_42: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerState)) {
          _tmp_42 = null
        } else {
          _tmp_42 = _stmt.getText(_columnIndexOfOpportunityTrainerState)
        }
        _tmp_41State = __userStateConverter.toUserState(_tmp_42)
        val _tmp_43About: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerAbout)) {
          _tmp_43About = null
        } else {
          _tmp_43About = _stmt.getText(_columnIndexOfOpportunityTrainerAbout)
        }
        val _tmp_44InstagramImageUrls: List<String>?
        val _tmp_45: String?
        if (_stmt.isNull(_columnIndexOfOpportunityTrainerInstagramImageUrls)) {
          _tmp_45 = null
        } else {
          _tmp_45 = _stmt.getText(_columnIndexOfOpportunityTrainerInstagramImageUrls)
        }
        _tmp_44InstagramImageUrls = __listConverters.fromString(_tmp_45)
        _tmp_34Trainer = Trainer(id = _tmp_35Id, name = _tmp_36Name, profileImageUrl = _tmp_37ProfileImageUrl, location = _tmp_38Location, following = _tmp_39Following, followers = _tmp_40Followers, state = _tmp_41State, about = _tmp_43About, instagramImageUrls = _tmp_44InstagramImageUrls)
      }
      val _tmp_46Goal: Goal?
      if (_stmt.isNull(_columnIndexOfOpportunityGoalId) && _stmt.isNull(_columnIndexOfOpportunityGoalName) && _stmt.isNull(_columnIndexOfOpportunityGoalSelected) && _stmt.isNull(_columnIndexOfOpportunityGoalDescription)) {
        _tmp_46Goal = null
      } else {
        val _tmp_47Id: String
        _tmp_47Id = _stmt.getText(_columnIndexOfOpportunityGoalId)
        val _tmp_48Name: String
        _tmp_48Name = _stmt.getText(_columnIndexOfOpportunityGoalName)
        val _tmp_49Selected: Boolean
        _tmp_49Selected = _stmt.getLong(_columnIndexOfOpportunityGoalSelected).toInt() != 0
        val _tmp_50Description: String?
        if (_stmt.isNull(_columnIndexOfOpportunityGoalDescription)) {
          _tmp_50Description = null
        } else {
          _tmp_50Description = _stmt.getText(_columnIndexOfOpportunityGoalDescription)
        }
        _tmp_46Goal = Goal(id = _tmp_47Id, name = _tmp_48Name, selected = _tmp_49Selected, description = _tmp_50Description)
      }
      _tmp_11Opportunity = OpportunityRoomEntity(id = _tmp_12Id, title = _tmp_13Title, subtitle = _tmp_14Subtitle, description = _tmp_15Description, coverImageUrl = _tmp_16CoverImageUrl, type = _tmp_17Type, difficulty = _tmp_20Difficulty, duration = _tmp_23Duration, location = _tmp_24Location, startTime = _tmp_25StartTime, endTime = _tmp_27EndTime, containsRun = _tmp_29ContainsRun, showLabel = _tmp_30ShowLabel, label = _tmp_31Label, isNew = _tmp_32IsNew, url = _tmp_33Url, trainer = _tmp_34Trainer, goal = _tmp_46Goal)
    }
    return PlannedOpportunityRoomEntity(id = _tmpId, plannedTime = _tmp_1PlannedTime, startTime = _tmp_3StartTime, endTime = _tmp_5EndTime, duration = _tmp_7Duration, mode = _tmp_8Mode, completedWorkoutId = _tmp_10CompletedWorkoutId, opportunity = _tmp_11Opportunity)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
