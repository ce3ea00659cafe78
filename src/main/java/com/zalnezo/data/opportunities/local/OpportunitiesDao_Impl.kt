/*
 * Implements OpportunitiesDao against a RoomDatabase. Each OpportunityRoomEntity is written as one
 * flat row of 29 columns, and get() rebuilds entities from those rows column by column. One insert
 * adapter, built in init, holds the INSERT OR REPLACE statement and the binding logic that insert
 * and blockingInsert share. Enum, date, user-state and list fields pass through converter
 * instances owned by this object, so writes and reads use the same converters. The nested trainer
 * and goal objects are spread over prefixed columns, and a set of all-NULL columns stands for an
 * absent object.
 */
package com.zalnezo.data.opportunities.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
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

import io.reactivex.Completable
import io.reactivex.Flowable

import kotlin.reflect.KClass

/**
 * Keeps the database from the constructor for every call. The converters are created once per
 * instance and reused by both the bind and read paths.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
public class OpportunitiesDao_Impl(
  __db: RoomDatabase,
) : OpportunitiesDao() {
  /**
   * Assigned in init before the insert adapter is built. Every Room helper below receives it to
   * get a connection.
   */
  private val __db: RoomDatabase

  /**
   * Maps OpportunityType to and from the text held in the type column.
   */
  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __userStateConverter: UserStateConverter = UserStateConverter()

  /**
   * Turns the trainer's Instagram image URL list into one text column and back. The text format
   * belongs to ListConverters.
   */
  private val __listConverters: ListConverters = ListConverters()

  /**
   * One adapter serves both the Completable insert and the blocking insert, so both write rows the
   * same way.
   */
  private val __insertAdapterOfOpportunityRoomEntity: EntityInsertAdapter<OpportunityRoomEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfOpportunityRoomEntity = object : EntityInsertAdapter<OpportunityRoomEntity>() {
      // The 29 column names and 29 placeholders must stay in the same order as the bind indices
      // below. INSERT OR REPLACE matches the REPLACE conflict strategy: a row that clashes on a
      // key or unique constraint is removed and the new row is written.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `opportunities` (`id`,`title`,`subtitle`,`description`,`coverImageUrl`,`type`,`difficulty`,`duration`,`location`,`startTime`,`endTime`,`containsRun`,`showLabel`,`label`,`isNew`,`url`,`trainer_id`,`trainer_name`,`trainer_profileImageUrl`,`trainer_location`,`trainer_following`,`trainer_followers`,`trainer_state`,`trainer_about`,`trainer_instagramImageUrls`,`goal_id`,`goal_name`,`goal_selected`,`goal_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity with 1-based indices. Nullable values bind SQL NULL rather than being
      // skipped, so all 29 placeholders get a value for every entity.
      protected override fun bind(statement: SQLiteStatement, entity: OpportunityRoomEntity) {
        // id, location (9), trainer name (18), goal id (26) and goal name (27) go straight to
        // bindText, so they are non-null in their types.
        statement.bindText(1, entity.id)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSubtitle)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        val _tmpCoverImageUrl: String? = entity.coverImageUrl
        if (_tmpCoverImageUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCoverImageUrl)
        }
        // Type and difficulty are stored as the converters' text. A null result is stored as NULL,
        // but get() rejects NULL for both columns.
        val _tmp: String? = __opportunityTypeConverter.toString(entity.type)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        val _tmp_1: String? = __difficultyConverter.toString(entity.difficulty)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        // Duration is widened from Int to Long; for example, 45 is stored as the integer 45.
        statement.bindLong(8, entity.duration.toLong())
        statement.bindText(9, entity.location)
        val _tmp_2: java.util.Date? = entity.startTime
        // Dates pass through DateTypeConverter to a Long and are stored as integers. A null date
        // or a null conversion binds NULL.
        val _tmp_3: Long? = __dateTypeConverter.toLong(_tmp_2)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_3)
        }
        val _tmp_4: java.util.Date? = entity.endTime
        val _tmp_5: Long? = __dateTypeConverter.toLong(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_5)
        }
        val _tmp_6: Boolean? = entity.containsRun
        // A nullable Boolean becomes a nullable Int: true gives 1, false gives 0, and null binds
        // NULL, so each flag column has three states. showLabel (13) and isNew (15) repeat this
        // pattern.
        val _tmp_7: Int? = if (_tmp_6 == null) null else if (_tmp_6) 1 else 0
        if (_tmp_7 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_7.toLong())
        }
        val _tmp_8: Boolean? = entity.showLabel
        val _tmp_9: Int? = if (_tmp_8 == null) null else if (_tmp_8) 1 else 0
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_9.toLong())
        }
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpLabel)
        }
        val _tmp_10: Boolean? = entity.isNew
        val _tmp_11: Int? = if (_tmp_10 == null) null else if (_tmp_10) 1 else 0
        if (_tmp_11 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_11.toLong())
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpUrl)
        }
        // A present trainer fills columns 17 to 25 from its fields. An absent trainer sets all
        // nine to NULL, which is exactly the shape get() reads back as a null trainer.
        val _tmpTrainer: Trainer? = entity.trainer
        if (_tmpTrainer != null) {
          val _tmpId: String? = _tmpTrainer.id
          if (_tmpId == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpId)
          }
          statement.bindText(18, _tmpTrainer.name)
          val _tmpProfileImageUrl: String? = _tmpTrainer.profileImageUrl
          if (_tmpProfileImageUrl == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpProfileImageUrl)
          }
          val _tmpLocation: String? = _tmpTrainer.location
          if (_tmpLocation == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpLocation)
          }
          val _tmpFollowing: Int? = _tmpTrainer.following
          if (_tmpFollowing == null) {
            statement.bindNull(21)
          } else {
            statement.bindLong(21, _tmpFollowing.toLong())
          }
          val _tmpFollowers: Int? = _tmpTrainer.followers
          if (_tmpFollowers == null) {
            statement.bindNull(22)
          } else {
            statement.bindLong(22, _tmpFollowers.toLong())
          }
          // UserState is stored as the converter's text. A null state or a null conversion binds
          // NULL.
          val _tmp_12: UserState? = _tmpTrainer.state
          val _tmp_13: String? = __userStateConverter.toString(_tmp_12)
          if (_tmp_13 == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmp_13)
          }
          val _tmpAbout: String? = _tmpTrainer.about
          if (_tmpAbout == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpAbout)
          }
          val _tmp_14: List<String>? = _tmpTrainer.instagramImageUrls
          // ListConverters flattens the list into one text value. A null list or a null result
          // binds NULL.
          val _tmp_15: String? = __listConverters.fromList(_tmp_14)
          if (_tmp_15 == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmp_15)
          }
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
        }
        val _tmpGoal: Goal? = entity.goal
        if (_tmpGoal != null) {
          // Goal id and name are non-null, so a present goal never leaves columns 26 and 27 NULL.
          statement.bindText(26, _tmpGoal.id)
          statement.bindText(27, _tmpGoal.name)
          // selected is a plain Boolean and is always stored as 1 or 0.
          statement.bindLong(28, if (_tmpGoal.selected) 1L else 0L)
          val _tmpDescription_1: String? = _tmpGoal.description
          if (_tmpDescription_1 == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpDescription_1)
          }
        } else {
          // An absent goal sets all four goal columns to NULL, which matches the all-NULL check in
          // get().
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
        }
      }
    }
  }

  /**
   * Runs when subscribed. The adapter runs the INSERT once per entity inside one write
   * transaction, so an empty vararg completes without writing anything.
   */
  public override fun insert(vararg opportunity: OpportunityRoomEntity): Completable = createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfOpportunityRoomEntity.insert(_connection, opportunity)
  }

  /**
   * Does the same write as insert, but on the calling thread, and returns when it is done. When
   * called from performInsertAndDeleteTransaction it runs inside that caller's transaction.
   */
  public override fun blockingInsert(vararg opportunity: OpportunityRoomEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfOpportunityRoomEntity.insert(_connection, opportunity)
    }
  }

  /**
   * Opens one blocking write transaction and runs the DAO's own body inside it. blockingClear and
   * blockingInsert therefore either both take effect or neither does. With no entities, the call
   * only empties the table.
   */
  public override fun performInsertAndDeleteTransaction(vararg opportunity: OpportunityRoomEntity) {
    performBlocking(__db, false, true) { _connection ->
      super@OpportunitiesDao_Impl.performInsertAndDeleteTransaction(*opportunity)
    }
  }

  public override fun `get`(): Flowable<List<OpportunityRoomEntity>> {
    val _sql: String = "SELECT * FROM opportunities"
    // The Flowable emits the whole table as a list. Because it is registered on the opportunities
    // table, it emits a fresh list after each write to that table, including the clears and
    // inserts above. The query runs inside a transaction.
    return createFlowable(__db, true, arrayOf("opportunities")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per query rather than assumed from SELECT *.
        // A missing column throws before any row is read.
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
        // A table with no rows yields an empty list, never null.
        val _result: MutableList<OpportunityRoomEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OpportunityRoomEntity
          val _tmpId: String
          // id, duration (367) and location (369) are read without a NULL check, which matches
          // their non-null binding on insert.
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
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfType)
          }
          // The converter runs even on NULL text. A null result throws IllegalStateException,
          // which fails this emission of the Flowable instead of producing a partial list.
          // Difficulty below follows the same rule.
          val _tmpType: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp)
          if (_tmpType == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDifficulty)
          }
          val _tmpDifficulty: Difficulty? = __difficultyConverter.toDifficulty(_tmp_1)
          if (_tmpDifficulty == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          }
          val _tmpDuration: Int
          // The value is stored as a 64-bit integer and narrowed back to Int. Values written by
          // insert came from an Int, so, for example, 45 round-trips as 45.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfStartTime)
          }
          // A NULL column reaches the converter as null, and the Date it returns may be null.
          // endTime is read the same way.
          val _tmpStartTime: java.util.Date? = __dateTypeConverter.toDate(_tmp_2)
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfEndTime)
          }
          val _tmpEndTime: java.util.Date? = __dateTypeConverter.toDate(_tmp_3)
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          // Any non-zero integer reads as true: 1 gives true, 0 gives false, and NULL stays null.
          // showLabel and isNew decode the same way.
          val _tmpContainsRun: Boolean? = _tmp_4?.let { it != 0 }
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          val _tmpShowLabel: Boolean? = _tmp_5?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          val _tmpIsNew: Boolean? = _tmp_6?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // The trainer is null only when all nine trainer columns are NULL. If any one of them
          // holds a value, a Trainer is built from all nine.
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfTrainerId) && _stmt.isNull(_columnIndexOfTrainerName) &&
              _stmt.isNull(_columnIndexOfTrainerProfileImageUrl) && _stmt.isNull(_columnIndexOfTrainerLocation)
              && _stmt.isNull(_columnIndexOfTrainerFollowing) && _stmt.isNull(_columnIndexOfTrainerFollowers)
              && _stmt.isNull(_columnIndexOfTrainerState) && _stmt.isNull(_columnIndexOfTrainerAbout) &&
              _stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
            _tmpTrainer = null
          } else {
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfTrainerId)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfTrainerId)
            }
            val _tmpName: String
            // The trainer name is read as non-null text, mirroring the unconditional bindText on
            // insert.
            _tmpName = _stmt.getText(_columnIndexOfTrainerName)
            val _tmpProfileImageUrl: String?
            if (_stmt.isNull(_columnIndexOfTrainerProfileImageUrl)) {
              _tmpProfileImageUrl = null
            } else {
              _tmpProfileImageUrl = _stmt.getText(_columnIndexOfTrainerProfileImageUrl)
            }
            val _tmpLocation_1: String?
            if (_stmt.isNull(_columnIndexOfTrainerLocation)) {
              _tmpLocation_1 = null
            } else {
              _tmpLocation_1 = _stmt.getText(_columnIndexOfTrainerLocation)
            }
            val _tmpFollowing: Int?
            if (_stmt.isNull(_columnIndexOfTrainerFollowing)) {
              _tmpFollowing = null
            } else {
              _tmpFollowing = _stmt.getLong(_columnIndexOfTrainerFollowing).toInt()
            }
            val _tmpFollowers: Int?
            if (_stmt.isNull(_columnIndexOfTrainerFollowers)) {
              _tmpFollowers = null
            } else {
              _tmpFollowers = _stmt.getLong(_columnIndexOfTrainerFollowers).toInt()
            }
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfTrainerState)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfTrainerState)
            }
            // The state converter's result is kept even when it is null. Unlike type and
            // difficulty, no error is raised.
            val _tmpState: UserState? = __userStateConverter.toUserState(_tmp_7)
            val _tmpAbout: String?
            if (_stmt.isNull(_columnIndexOfTrainerAbout)) {
              _tmpAbout = null
            } else {
              _tmpAbout = _stmt.getText(_columnIndexOfTrainerAbout)
            }
            val _tmp_8: String?
            if (_stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfTrainerInstagramImageUrls)
            }
            // ListConverters restores the URL list from the stored text, and a NULL column is
            // passed in as null.
            val _tmpInstagramImageUrls: List<String>? = __listConverters.fromString(_tmp_8)
            _tmpTrainer = Trainer(_tmpId_1, _tmpName, _tmpProfileImageUrl, _tmpLocation_1, _tmpFollowing,
                _tmpFollowers, _tmpState, _tmpAbout, _tmpInstagramImageUrls)
          }
          // Same rule as the trainer: four NULL goal columns mean no goal, and otherwise a Goal is
          // built.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfGoalId) && _stmt.isNull(_columnIndexOfGoalName) &&
              _stmt.isNull(_columnIndexOfGoalSelected) && _stmt.isNull(_columnIndexOfGoalDescription)) {
            _tmpGoal = null
          } else {
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfGoalId)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfGoalName)
            val _tmpSelected: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfGoalSelected).toInt()
            // Non-zero means selected: 1 gives true and 0 gives false.
            _tmpSelected = _tmp_9 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfGoalDescription)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfGoalDescription)
            }
            _tmpGoal = Goal(_tmpId_2, _tmpName_1, _tmpSelected, _tmpDescription_1)
          }
          // Arguments are positional and follow the entity constructor, not the column order. The
          // trainer comes right after coverImageUrl, and the goal comes right after endTime.
          _item = OpportunityRoomEntity(_tmpId, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpCoverImageUrl,
              _tmpTrainer, _tmpType, _tmpDifficulty, _tmpDuration, _tmpLocation, _tmpStartTime, _tmpEndTime,
              _tmpGoal, _tmpContainsRun, _tmpShowLabel, _tmpLabel, _tmpIsNew, _tmpUrl)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a converter check throws partway
        // through a row.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row when subscribed, inside a write transaction. The get() Flowable then emits
   * an empty list.
   */
  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM opportunities"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE. It returns no rows, so the result is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking form of clear. performInsertAndDeleteTransaction calls it first, inside its
   * transaction.
   */
  public override fun blockingClear() {
    val _sql: String = "DELETE FROM opportunities"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no converter classes that must be supplied to the database, since this class creates
     * its own converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
