/*
 * Stores event records in the SQLite table `events` and rebuilds them from it. Each
 * EventRoomEntity, with its nested opportunity, optional trainer, optional goal and optional
 * coordinates, is flattened into 42 columns. Writes go through three statement adapters built once
 * in init: insert-or-replace, delete by id and update by id. Their bind methods fill positional
 * placeholders in the same column order as their SQL text. Reads select every column, find each
 * column's index by name and rebuild the nested objects, treating an all-NULL group of prefixed
 * columns as an absent trainer, goal or coordinates. Each public call is wrapped by RxRoom into a
 * Completable or Single that runs against the one shared database, and all calls share one
 * instance of each converter.
 */
package com.zalnezo.data.events.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.database.converter.DateTypeConverter
import com.zalnezo.data.database.converter.ListConverters
import com.zalnezo.data.events.models.Coordinates
import com.zalnezo.data.events.models.EventRoomEntity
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
import io.reactivex.Single

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements EventDao over a RoomDatabase passed in at construction; the constructor parameter has
 * the same name as the private field, and init copies it across.
 */
public class EventDao_Impl(
    __db: RoomDatabase,
) : EventDao {
  /**
   * Database that every RxRoom call in this class runs against; it is set once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Turns Date values into nullable Longs for binding and back into Dates for reading; used for
   * interactionStart, interactionEnd, startTime and endTime.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Converts OpportunityType to and from text; used for both the event's genericType and the
   * opportunity's own type column.
   */
  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  /**
   * Converts Difficulty to and from text for the difficulty column; on read, a null result from it
   * is treated as an error.
   */
  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  /**
   * Converts the trainer's UserState to and from text for the trainer_state column; a null state
   * is allowed on both write and read.
   */
  private val __userStateConverter: UserStateConverter = UserStateConverter()

  /**
   * Packs the trainer's instagramImageUrls list into one text value with fromList, and unpacks it
   * with fromString when the row is read.
   */
  private val __listConverters: ListConverters = ListConverters()

  /**
   * Built once in init and reused by insert(); it holds the INSERT OR REPLACE text and the
   * 42-column bind mapping.
   */
  private val __insertAdapterOfEventRoomEntity: EntityInsertAdapter<EventRoomEntity>

  /**
   * Built once in init and reused by delete(); it binds only the opportunity id.
   */
  private val __deleteAdapterOfEventRoomEntity: EntityDeleteOrUpdateAdapter<EventRoomEntity>

  /**
   * Built once in init and reused by update(); its bind mapping matches the insert adapter's for
   * placeholders 1 to 42 and adds the WHERE id at 43.
   */
  private val __updateAdapterOfEventRoomEntity: EntityDeleteOrUpdateAdapter<EventRoomEntity>
  /**
   * The adapters are assigned here rather than at their declarations because their bind bodies
   * read the converter fields declared above, which are already set before init runs.
   */
  init {
    this.__db = __db
    // Insert adapter: the column list and bind() below must stay in the same order, since the 42
    // placeholders are matched by position, not by name.
    this.__insertAdapterOfEventRoomEntity = object : EntityInsertAdapter<EventRoomEntity>() {
      // INSERT OR REPLACE means a new row that clashes with an existing row on a unique or primary
      // key replaces that row instead of failing, so inserting an event again acts as an
      // overwrite.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `events` (`extraTag`,`openInvites`,`publicGuestList`,`participantsCount`,`participating`,`showTerms`,`terms`,`interactionStart`,`interactionEnd`,`introVideoUrl`,`genericType`,`id`,`title`,`subtitle`,`description`,`coverImageUrl`,`type`,`difficulty`,`duration`,`location`,`startTime`,`endTime`,`containsRun`,`showLabel`,`label`,`isNew`,`url`,`trainer_id`,`trainer_name`,`trainer_profileImageUrl`,`trainer_location`,`trainer_following`,`trainer_followers`,`trainer_state`,`trainer_about`,`trainer_instagramImageUrls`,`goal_id`,`goal_name`,`goal_selected`,`goal_description`,`coordinates_lat`,`coordinates_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity into placeholders 1 to 42. Nullable values go in as SQL NULL, Booleans as
      // 1 or 0, and Dates, enums and the URL list go through the converters first.
      protected override fun bind(statement: SQLiteStatement, entity: EventRoomEntity) {
        // Nullable text pattern used throughout: a null field binds SQL NULL, otherwise the string
        // is bound as text at the same index.
        if (entity.extraTag == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.extraTag)
        }
        // Non-null Boolean stored as an integer: true binds 1 and false binds 0; the readers turn
        // any non-zero value back into true.
        val _tmp: Int = if (entity.openInvites) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.publicGuestList) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        // participantsCount is a nullable Int; null becomes NULL, otherwise the Int is widened to
        // Long, so 12 binds as 12.
        if (entity.participantsCount == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.participantsCount.toLong())
        }
        val _tmp_2: Int = if (entity.participating) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        // Nullable Boolean has three stored states: null binds NULL, true binds 1 and false binds
        // 0, so the reader can tell unset apart from false.
        val _tmpShowTerms: Int? = entity.showTerms?.let { if (it) 1 else 0 }
        if (_tmpShowTerms == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpShowTerms.toLong())
        }
        if (entity.terms == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.terms)
        }
        // The date converter may return null, for example for a null Date, and that case is bound
        // as NULL rather than as a number.
        val _tmp_3: Long? = __dateTypeConverter.toLong(entity.interactionStart)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_3)
        }
        val _tmp_4: Long? = __dateTypeConverter.toLong(entity.interactionEnd)
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_4)
        }
        if (entity.introVideoUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.introVideoUrl)
        }
        // genericType goes through the OpportunityType converter; if it yields null the column is
        // NULL, and reading that row back later raises an error.
        val _tmp_5: String? = __opportunityTypeConverter.toString(entity.genericType)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_5)
        }
        // The opportunity's fields fill placeholders 12 to 40, including its nested trainer (28 to
        // 36) and goal (37 to 40); only the coordinates at 41 and 42 come from the event itself.
        val _tmpOpportunity: OpportunityRoomEntity = entity.opportunity
        // The opportunity id is bound with no null check; it is the value the delete and update
        // statements match on in their WHERE clauses.
        statement.bindText(12, _tmpOpportunity.id)
        if (_tmpOpportunity.title == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpOpportunity.title)
        }
        if (_tmpOpportunity.subtitle == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpOpportunity.subtitle)
        }
        if (_tmpOpportunity.description == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpOpportunity.description)
        }
        if (_tmpOpportunity.coverImageUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpOpportunity.coverImageUrl)
        }
        val _tmp_6: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
        if (_tmp_6 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_6)
        }
        val _tmp_7: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
        if (_tmp_7 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_7)
        }
        // duration and location are bound without null checks, matching the reader, which reads
        // both back as non-null.
        statement.bindLong(19, _tmpOpportunity.duration.toLong())
        statement.bindText(20, _tmpOpportunity.location)
        // startTime and endTime use the same nullable date conversion as the interaction times
        // above.
        val _tmp_8: Long? = __dateTypeConverter.toLong(_tmpOpportunity.startTime)
        if (_tmp_8 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_8)
        }
        val _tmp_9: Long? = __dateTypeConverter.toLong(_tmpOpportunity.endTime)
        if (_tmp_9 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_9)
        }
        // containsRun, showLabel and isNew below all use the three-state nullable Boolean
        // encoding.
        val _tmpContainsRun: Int? = _tmpOpportunity.containsRun?.let { if (it) 1 else 0 }
        if (_tmpContainsRun == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpContainsRun.toLong())
        }
        val _tmpShowLabel: Int? = _tmpOpportunity.showLabel?.let { if (it) 1 else 0 }
        if (_tmpShowLabel == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpShowLabel.toLong())
        }
        if (_tmpOpportunity.label == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpOpportunity.label)
        }
        val _tmpIsNew: Int? = _tmpOpportunity.isNew?.let { if (it) 1 else 0 }
        if (_tmpIsNew == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpIsNew.toLong())
        }
        if (_tmpOpportunity.url == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpOpportunity.url)
        }
        // The nested trainer is flattened into nine trainer_ columns, 28 to 36. Its presence or
        // absence decides whether they carry values or all become NULL.
        val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
        if (_tmpTrainer != null) {
          if (_tmpTrainer.id == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpTrainer.id!!)
          }
          // The trainer's name is bound as text with no null check. So a present trainer always
          // leaves trainer_name non-NULL, and the reader's all-NULL test can never mistake a
          // stored trainer for an absent one.
          statement.bindText(29, _tmpTrainer.name)
          if (_tmpTrainer.profileImageUrl == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpTrainer.profileImageUrl!!)
          }
          if (_tmpTrainer.location == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpTrainer.location!!)
          }
          // following and followers are nullable Ints, bound as Longs when present.
          if (_tmpTrainer.following == null) {
            statement.bindNull(32)
          } else {
            statement.bindLong(32, _tmpTrainer.following!!.toLong())
          }
          if (_tmpTrainer.followers == null) {
            statement.bindNull(33)
          } else {
            statement.bindLong(33, _tmpTrainer.followers!!.toLong())
          }
          // A null state, or a state the converter maps to null, is stored as NULL.
          val _tmp_10: String? = __userStateConverter.toString(_tmpTrainer.state)
          if (_tmp_10 == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmp_10)
          }
          if (_tmpTrainer.about == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmpTrainer.about!!)
          }
          // The whole URL list becomes a single text value, so the trainer's list takes one column
          // however many URLs it has.
          val _tmp_11: String? = __listConverters.fromList(_tmpTrainer.instagramImageUrls)
          if (_tmp_11 == null) {
            statement.bindNull(36)
          } else {
            statement.bindText(36, _tmp_11)
          }
        } else {
          // An absent trainer writes NULL to all nine columns. This is exactly the condition the
          // readers check to rebuild the trainer as null.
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
        // The nested goal fills four goal_ columns, 37 to 40, and follows the same
        // present-or-all-NULL rule as the trainer.
        val _tmpGoal: Goal? = _tmpOpportunity.goal
        if (_tmpGoal != null) {
          // Goal id and name are bound without null checks, so a present goal always leaves
          // goal_id and goal_name non-NULL.
          statement.bindText(37, _tmpGoal.id)
          statement.bindText(38, _tmpGoal.name)
          // goal_selected is a non-null Boolean stored as 1 or 0.
          val _tmp_12: Int = if (_tmpGoal.selected) 1 else 0
          statement.bindLong(39, _tmp_12.toLong())
          if (_tmpGoal.description == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpGoal.description!!)
          }
        } else {
          // An absent goal writes NULL to all four goal columns, which the reader turns back into
          // a null goal.
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
        }
        // Coordinates are non-null Doubles when present. An absent Coordinates makes both columns
        // NULL, the only case in which the reader returns null coordinates.
        val _tmpCoordinates: Coordinates? = entity.coordinates
        if (_tmpCoordinates != null) {
          statement.bindDouble(41, _tmpCoordinates.lat)
          statement.bindDouble(42, _tmpCoordinates.lng)
        } else {
          statement.bindNull(41)
          statement.bindNull(42)
        }
      }
    }
    // Delete adapter: the row to remove is identified only by the opportunity id.
    this.__deleteAdapterOfEventRoomEntity = object : EntityDeleteOrUpdateAdapter<EventRoomEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `events` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EventRoomEntity) {
        // Only the opportunity id is bound. Two entities with the same id but different other
        // fields delete the same row.
        statement.bindText(1, entity.opportunity.id)
      }
    }
    // Update adapter: it rewrites every column of the row whose id matches the entity's
    // opportunity id.
    this.__updateAdapterOfEventRoomEntity = object :
        EntityDeleteOrUpdateAdapter<EventRoomEntity>() {
      // UPDATE OR ABORT stops the statement on a constraint violation and undoes its changes. The
      // text has 43 placeholders: 42 in SET, in the insert's column order, plus the id in WHERE.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `events` SET `extraTag` = ?,`openInvites` = ?,`publicGuestList` = ?,`participantsCount` = ?,`participating` = ?,`showTerms` = ?,`terms` = ?,`interactionStart` = ?,`interactionEnd` = ?,`introVideoUrl` = ?,`genericType` = ?,`id` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`coverImageUrl` = ?,`type` = ?,`difficulty` = ?,`duration` = ?,`location` = ?,`startTime` = ?,`endTime` = ?,`containsRun` = ?,`showLabel` = ?,`label` = ?,`isNew` = ?,`url` = ?,`trainer_id` = ?,`trainer_name` = ?,`trainer_profileImageUrl` = ?,`trainer_location` = ?,`trainer_following` = ?,`trainer_followers` = ?,`trainer_state` = ?,`trainer_about` = ?,`trainer_instagramImageUrls` = ?,`goal_id` = ?,`goal_name` = ?,`goal_selected` = ?,`goal_description` = ?,`coordinates_lat` = ?,`coordinates_lng` = ? WHERE `id` = ?"

      // Binds placeholders 1 to 42 exactly as the insert adapter does, then binds the key once
      // more for the WHERE clause at 43.
      protected override fun bind(statement: SQLiteStatement, entity: EventRoomEntity) {
        if (entity.extraTag == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.extraTag)
        }
        val _tmp: Int = if (entity.openInvites) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.publicGuestList) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        if (entity.participantsCount == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.participantsCount.toLong())
        }
        val _tmp_2: Int = if (entity.participating) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        // Same three-state encoding as in the insert bind: NULL for unset, 1 for true, 0 for
        // false.
        val _tmpShowTerms: Int? = entity.showTerms?.let { if (it) 1 else 0 }
        if (_tmpShowTerms == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpShowTerms.toLong())
        }
        if (entity.terms == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.terms)
        }
        // Interaction times go through the shared date converter; a null result becomes NULL.
        val _tmp_3: Long? = __dateTypeConverter.toLong(entity.interactionStart)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_3)
        }
        val _tmp_4: Long? = __dateTypeConverter.toLong(entity.interactionEnd)
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_4)
        }
        if (entity.introVideoUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.introVideoUrl)
        }
        val _tmp_5: String? = __opportunityTypeConverter.toString(entity.genericType)
        if (_tmp_5 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_5)
        }
        // The opportunity's fields again take placeholders 12 to 40, in the order of the SET list.
        val _tmpOpportunity: OpportunityRoomEntity = entity.opportunity
        // The id column is set to the same value that the WHERE clause matches at 43, so an update
        // never changes the row's key.
        statement.bindText(12, _tmpOpportunity.id)
        if (_tmpOpportunity.title == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpOpportunity.title)
        }
        if (_tmpOpportunity.subtitle == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpOpportunity.subtitle)
        }
        if (_tmpOpportunity.description == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpOpportunity.description)
        }
        if (_tmpOpportunity.coverImageUrl == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpOpportunity.coverImageUrl)
        }
        val _tmp_6: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
        if (_tmp_6 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_6)
        }
        val _tmp_7: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
        if (_tmp_7 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_7)
        }
        // duration and location are non-null here as well, matching the read side.
        statement.bindLong(19, _tmpOpportunity.duration.toLong())
        statement.bindText(20, _tmpOpportunity.location)
        val _tmp_8: Long? = __dateTypeConverter.toLong(_tmpOpportunity.startTime)
        if (_tmp_8 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_8)
        }
        val _tmp_9: Long? = __dateTypeConverter.toLong(_tmpOpportunity.endTime)
        if (_tmp_9 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_9)
        }
        val _tmpContainsRun: Int? = _tmpOpportunity.containsRun?.let { if (it) 1 else 0 }
        if (_tmpContainsRun == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpContainsRun.toLong())
        }
        val _tmpShowLabel: Int? = _tmpOpportunity.showLabel?.let { if (it) 1 else 0 }
        if (_tmpShowLabel == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpShowLabel.toLong())
        }
        if (_tmpOpportunity.label == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpOpportunity.label)
        }
        val _tmpIsNew: Int? = _tmpOpportunity.isNew?.let { if (it) 1 else 0 }
        if (_tmpIsNew == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmpIsNew.toLong())
        }
        if (_tmpOpportunity.url == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpOpportunity.url)
        }
        // Trainer handling mirrors the insert bind: either all nine trainer columns get values
        // from the object, or all are cleared to NULL.
        val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
        if (_tmpTrainer != null) {
          if (_tmpTrainer.id == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpTrainer.id!!)
          }
          statement.bindText(29, _tmpTrainer.name)
          if (_tmpTrainer.profileImageUrl == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpTrainer.profileImageUrl!!)
          }
          if (_tmpTrainer.location == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpTrainer.location!!)
          }
          if (_tmpTrainer.following == null) {
            statement.bindNull(32)
          } else {
            statement.bindLong(32, _tmpTrainer.following!!.toLong())
          }
          if (_tmpTrainer.followers == null) {
            statement.bindNull(33)
          } else {
            statement.bindLong(33, _tmpTrainer.followers!!.toLong())
          }
          val _tmp_10: String? = __userStateConverter.toString(_tmpTrainer.state)
          if (_tmp_10 == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmp_10)
          }
          if (_tmpTrainer.about == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmpTrainer.about!!)
          }
          // The list converter's null result, for example for a missing list, leaves
          // trainer_instagramImageUrls NULL.
          val _tmp_11: String? = __listConverters.fromList(_tmpTrainer.instagramImageUrls)
          if (_tmp_11 == null) {
            statement.bindNull(36)
          } else {
            statement.bindText(36, _tmp_11)
          }
        } else {
          // Clearing all nine columns on update removes any trainer stored earlier, so the row
          // reads back with a null trainer.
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
        // Goal columns follow the same present-or-all-NULL rule as in the insert bind.
        val _tmpGoal: Goal? = _tmpOpportunity.goal
        if (_tmpGoal != null) {
          statement.bindText(37, _tmpGoal.id)
          statement.bindText(38, _tmpGoal.name)
          val _tmp_12: Int = if (_tmpGoal.selected) 1 else 0
          statement.bindLong(39, _tmp_12.toLong())
          if (_tmpGoal.description == null) {
            statement.bindNull(40)
          } else {
            statement.bindText(40, _tmpGoal.description!!)
          }
        } else {
          // Clearing the goal columns on update drops any goal stored earlier for this row.
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
        }
        // Coordinates are written as two Doubles or two NULLs, never one of each, through this
        // adapter.
        val _tmpCoordinates: Coordinates? = entity.coordinates
        if (_tmpCoordinates != null) {
          statement.bindDouble(41, _tmpCoordinates.lat)
          statement.bindDouble(42, _tmpCoordinates.lng)
        } else {
          statement.bindNull(41)
          statement.bindNull(42)
        }
        // WHERE key at placeholder 43. If no row has this id, the update changes nothing.
        statement.bindText(43, entity.opportunity.id)
      }
    }
  }

  /**
   * Runs the insert inside a transaction on a connection that is not read-only (the false, true
   * arguments). The work happens when the Completable is subscribed, and a failure from the
   * statement ends it with an error.
   */
  public override fun insert(event: EventRoomEntity): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    __insertAdapterOfEventRoomEntity.insert(_connection, event)
  }

  /**
   * Deletes through the shared adapter in a write transaction. A missing id simply affects zero
   * rows, and the Completable still completes.
   */
  public override fun delete(event: EventRoomEntity): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    __deleteAdapterOfEventRoomEntity.handle(_connection, event)
  }

  /**
   * Rewrites the matching row in a write transaction. If no row has the entity's id, nothing
   * changes and no row is inserted.
   */
  public override fun update(event: EventRoomEntity): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    __updateAdapterOfEventRoomEntity.handle(_connection, event)
  }

  /**
   * Reads every event row. It resolves all column indexes once, then builds one EventRoomEntity
   * per row, returning an empty list when the table is empty.
   */
  public override fun `get`(): Single<List<EventRoomEntity>> {
    // There is no ORDER BY, so callers cannot count on any particular order of the returned list.
    val _sql: String = "SELECT * FROM events"
    // Read-only and not in a transaction (the true, false arguments); the statement is prepared on
    // the connection RxRoom supplies.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are found by column name, so the SELECT * column order does not matter. A
        // missing column fails the whole read before any row is built.
        val _columnIndexOfExtraTag: Int = getColumnIndexOrThrow(_stmt, "extraTag")
        val _columnIndexOfOpenInvites: Int = getColumnIndexOrThrow(_stmt, "openInvites")
        val _columnIndexOfPublicGuestList: Int = getColumnIndexOrThrow(_stmt, "publicGuestList")
        val _columnIndexOfParticipantsCount: Int = getColumnIndexOrThrow(_stmt, "participantsCount")
        val _columnIndexOfParticipating: Int = getColumnIndexOrThrow(_stmt, "participating")
        val _columnIndexOfShowTerms: Int = getColumnIndexOrThrow(_stmt, "showTerms")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
        val _columnIndexOfInteractionStart: Int = getColumnIndexOrThrow(_stmt, "interactionStart")
        val _columnIndexOfInteractionEnd: Int = getColumnIndexOrThrow(_stmt, "interactionEnd")
        val _columnIndexOfIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt, "introVideoUrl")
        val _columnIndexOfGenericType: Int = getColumnIndexOrThrow(_stmt, "genericType")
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
        // Trainer columns carry the trainer_ prefix; the _1 suffix keeps this index apart from the
        // opportunity's own id, name and location indexes.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "trainer_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "trainer_name")
        val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "trainer_profileImageUrl")
        val _columnIndexOfLocation_1: Int = getColumnIndexOrThrow(_stmt, "trainer_location")
        val _columnIndexOfFollowing: Int = getColumnIndexOrThrow(_stmt, "trainer_following")
        val _columnIndexOfFollowers: Int = getColumnIndexOrThrow(_stmt, "trainer_followers")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "trainer_state")
        val _columnIndexOfAbout: Int = getColumnIndexOrThrow(_stmt, "trainer_about")
        val _columnIndexOfInstagramImageUrls: Int = getColumnIndexOrThrow(_stmt,
            "trainer_instagramImageUrls")
        // Goal columns use the goal_ prefix and the _2 or _1 suffixes for the same reason.
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "goal_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "goal_name")
        val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "goal_selected")
        val _columnIndexOfDescription_1: Int = getColumnIndexOrThrow(_stmt, "goal_description")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "coordinates_lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "coordinates_lng")
        // Collects rows as they are stepped; it stays empty if step() returns false straight away.
        val _result: MutableList<EventRoomEntity> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, ending the loop.
        while (_stmt.step()) {
          val _tmpExtraTag: String?
          if (_stmt.isNull(_columnIndexOfExtraTag)) {
            _tmpExtraTag = null
          } else {
            _tmpExtraTag = _stmt.getText(_columnIndexOfExtraTag)
          }
          val _tmpOpenInvites: Boolean
          // Stored integers turn back into Booleans by comparing with zero, so 1 and also 2 read
          // as true and only 0 reads as false.
          val _tmp: Int = _stmt.getLong(_columnIndexOfOpenInvites).toInt()
          _tmpOpenInvites = _tmp != 0
          val _tmpPublicGuestList: Boolean
          val _tmp_1: Int = _stmt.getLong(_columnIndexOfPublicGuestList).toInt()
          _tmpPublicGuestList = _tmp_1 != 0
          val _tmpParticipantsCount: Int?
          if (_stmt.isNull(_columnIndexOfParticipantsCount)) {
            _tmpParticipantsCount = null
          } else {
            // The stored Long is narrowed to Int with toInt().
            _tmpParticipantsCount = _stmt.getLong(_columnIndexOfParticipantsCount).toInt()
          }
          val _tmpParticipating: Boolean
          val _tmp_2: Int = _stmt.getLong(_columnIndexOfParticipating).toInt()
          _tmpParticipating = _tmp_2 != 0
          val _tmpShowTerms: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfShowTerms)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfShowTerms).toInt()
          }
          // A NULL column stays null, while any number maps to true if non-zero; this undoes the
          // three-state encoding used by the binds.
          _tmpShowTerms = _tmp_3?.let { it != 0 }
          val _tmpTerms: String?
          if (_stmt.isNull(_columnIndexOfTerms)) {
            _tmpTerms = null
          } else {
            _tmpTerms = _stmt.getText(_columnIndexOfTerms)
          }
          val _tmpInteractionStart: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfInteractionStart)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfInteractionStart)
          }
          // The converter receives the raw Long, or null for a NULL column, and returns the Date
          // the event carries.
          _tmpInteractionStart = __dateTypeConverter.toDate(_tmp_4)
          val _tmpInteractionEnd: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfInteractionEnd)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfInteractionEnd)
          }
          _tmpInteractionEnd = __dateTypeConverter.toDate(_tmp_5)
          val _tmpIntroVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfIntroVideoUrl)) {
            _tmpIntroVideoUrl = null
          } else {
            _tmpIntroVideoUrl = _stmt.getText(_columnIndexOfIntroVideoUrl)
          }
          val _tmpGenericType: OpportunityType
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfGenericType)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfGenericType)
          }
          // genericType is non-null on the entity: a NULL column, or text the converter maps to
          // null, reaches error(), which throws IllegalStateException and fails the whole read.
          val _tmp_7: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpGenericType = _tmp_7
          }
          val _tmpId: String
          // The opportunity id is read as text with no NULL check, since the write side always
          // binds it.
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
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfType)
          }
          // The opportunity type uses the same converter and the same throw-on-null rule as
          // genericType.
          val _tmp_9: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_8)
          if (_tmp_9 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpType = _tmp_9
          }
          val _tmpDifficulty: Difficulty
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfDifficulty)
          }
          // Difficulty also must convert to a non-null value, or the read fails with an
          // IllegalStateException.
          val _tmp_11: Difficulty? = __difficultyConverter.toDifficulty(_tmp_10)
          if (_tmp_11 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          } else {
            _tmpDifficulty = _tmp_11
          }
          val _tmpDuration: Int
          // duration and location are read without NULL checks, matching the binds, which never
          // write NULL to them.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpStartTime: Date?
          val _tmp_12: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfStartTime)
          }
          _tmpStartTime = __dateTypeConverter.toDate(_tmp_12)
          val _tmpEndTime: Date?
          val _tmp_13: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfEndTime)
          }
          _tmpEndTime = __dateTypeConverter.toDate(_tmp_13)
          val _tmpContainsRun: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          _tmpContainsRun = _tmp_14?.let { it != 0 }
          val _tmpShowLabel: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          _tmpShowLabel = _tmp_15?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsNew: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          _tmpIsNew = _tmp_16?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // A trainer exists only if at least one of its nine columns is non-NULL. A row written
          // with a null trainer has all nine NULL and so comes back with trainer null.
          val _tmpTrainer: Trainer?
          if (
            _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
                _stmt.isNull(_columnIndexOfProfileImageUrl) &&
                _stmt.isNull(_columnIndexOfLocation_1) && _stmt.isNull(_columnIndexOfFollowing) &&
                _stmt.isNull(_columnIndexOfFollowers) && _stmt.isNull(_columnIndexOfState) &&
                _stmt.isNull(_columnIndexOfAbout) && _stmt.isNull(_columnIndexOfInstagramImageUrls)
          ) {
            _tmpTrainer = null
          } else {
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName: String
            // trainer_name is read with no NULL check. For rows written by this class it is
            // non-NULL whenever this branch is reached, because a present trainer always binds its
            // name.
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileImageUrl: String?
            if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
              _tmpProfileImageUrl = null
            } else {
              _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl)
            }
            val _tmpLocation_1: String?
            if (_stmt.isNull(_columnIndexOfLocation_1)) {
              _tmpLocation_1 = null
            } else {
              _tmpLocation_1 = _stmt.getText(_columnIndexOfLocation_1)
            }
            val _tmpFollowing: Int?
            if (_stmt.isNull(_columnIndexOfFollowing)) {
              _tmpFollowing = null
            } else {
              _tmpFollowing = _stmt.getLong(_columnIndexOfFollowing).toInt()
            }
            val _tmpFollowers: Int?
            if (_stmt.isNull(_columnIndexOfFollowers)) {
              _tmpFollowers = null
            } else {
              _tmpFollowers = _stmt.getLong(_columnIndexOfFollowers).toInt()
            }
            val _tmpState: UserState?
            val _tmp_17: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getText(_columnIndexOfState)
            }
            // The state converter gets null for a NULL column, and its result, null or not, goes
            // straight into the Trainer.
            _tmpState = __userStateConverter.toUserState(_tmp_17)
            val _tmpAbout: String?
            if (_stmt.isNull(_columnIndexOfAbout)) {
              _tmpAbout = null
            } else {
              _tmpAbout = _stmt.getText(_columnIndexOfAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_18: String?
            if (_stmt.isNull(_columnIndexOfInstagramImageUrls)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfInstagramImageUrls)
            }
            // The stored text is unpacked back into the URL list by the list converter that packed
            // it.
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_18)
            _tmpTrainer = Trainer(
              id = _tmpId_1,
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
          // A goal is rebuilt only if any of its four columns is non-NULL; otherwise the
          // opportunity gets a null goal.
          val _tmpGoal: Goal?
          if (
            _stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1) &&
                _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription_1)
          ) {
            _tmpGoal = null
          } else {
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            // goal_selected turns back into a Boolean with the same zero test as the other flags.
            val _tmp_19: Int = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp_19 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            // Goal is built from positional arguments in the order id, name, selected,
            // description.
            _tmpGoal = Goal(_tmpId_2, _tmpName_1, _tmpSelected, _tmpDescription_1)
          }
          // The constructor takes positional arguments whose order (trainer after coverImageUrl,
          // goal after endTime) differs from the column order. Changing OpportunityRoomEntity's
          // parameter order without updating this call would put values in the wrong fields.
          val _tmpOpportunity: OpportunityRoomEntity = OpportunityRoomEntity(_tmpId, _tmpTitle,
              _tmpSubtitle, _tmpDescription, _tmpCoverImageUrl, _tmpTrainer, _tmpType, _tmpDifficulty,
              _tmpDuration, _tmpLocation, _tmpStartTime, _tmpEndTime, _tmpGoal, _tmpContainsRun,
              _tmpShowLabel, _tmpLabel, _tmpIsNew, _tmpUrl)
          // Coordinates are null only when both columns are NULL. If just one is NULL, a
          // Coordinates is still built, and SQLite returns 0.0 when a NULL column is read as a
          // double.
          val _tmpCoordinates: Coordinates?
          if (_stmt.isNull(_columnIndexOfLat) && _stmt.isNull(_columnIndexOfLng)) {
            _tmpCoordinates = null
          } else {
            val _tmpLat: Double
            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
            val _tmpLng: Double
            _tmpLng = _stmt.getDouble(_columnIndexOfLng)
            _tmpCoordinates = Coordinates(_tmpLat, _tmpLng)
          }
          // EventRoomEntity is also built positionally: opportunity first, then extraTag,
          // coordinates, the flags and counts, the times, introVideoUrl and genericType last.
          _result.add(EventRoomEntity(_tmpOpportunity, _tmpExtraTag, _tmpCoordinates,
              _tmpOpenInvites, _tmpPublicGuestList, _tmpParticipantsCount, _tmpParticipating,
              _tmpShowTerms, _tmpTerms, _tmpInteractionStart, _tmpInteractionEnd, _tmpIntroVideoUrl,
              _tmpGenericType))
        }
        // The filled list is the value RxRoom hands to the Single.
        _result
      } finally {
        // Closing in finally releases the statement even when error() throws partway through a
        // row.
        _stmt.close()
      }
    }
  }

  /**
   * Reads one event by its opportunity id, using the same column mapping as get() but stepping at
   * most once.
   */
  public override fun `get`(id: String): Single<EventRoomEntity> {
    val _sql: String = "SELECT * FROM events WHERE id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id is the only argument and fills the single placeholder at index 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfExtraTag: Int = getColumnIndexOrThrow(_stmt, "extraTag")
        val _columnIndexOfOpenInvites: Int = getColumnIndexOrThrow(_stmt, "openInvites")
        val _columnIndexOfPublicGuestList: Int = getColumnIndexOrThrow(_stmt, "publicGuestList")
        val _columnIndexOfParticipantsCount: Int = getColumnIndexOrThrow(_stmt, "participantsCount")
        val _columnIndexOfParticipating: Int = getColumnIndexOrThrow(_stmt, "participating")
        val _columnIndexOfShowTerms: Int = getColumnIndexOrThrow(_stmt, "showTerms")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
        val _columnIndexOfInteractionStart: Int = getColumnIndexOrThrow(_stmt, "interactionStart")
        val _columnIndexOfInteractionEnd: Int = getColumnIndexOrThrow(_stmt, "interactionEnd")
        val _columnIndexOfIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt, "introVideoUrl")
        val _columnIndexOfGenericType: Int = getColumnIndexOrThrow(_stmt, "genericType")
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
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "trainer_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "trainer_name")
        val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "trainer_profileImageUrl")
        val _columnIndexOfLocation_1: Int = getColumnIndexOrThrow(_stmt, "trainer_location")
        val _columnIndexOfFollowing: Int = getColumnIndexOrThrow(_stmt, "trainer_following")
        val _columnIndexOfFollowers: Int = getColumnIndexOrThrow(_stmt, "trainer_followers")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "trainer_state")
        val _columnIndexOfAbout: Int = getColumnIndexOrThrow(_stmt, "trainer_about")
        val _columnIndexOfInstagramImageUrls: Int = getColumnIndexOrThrow(_stmt,
            "trainer_instagramImageUrls")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "goal_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "goal_name")
        val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "goal_selected")
        val _columnIndexOfDescription_1: Int = getColumnIndexOrThrow(_stmt, "goal_description")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "coordinates_lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "coordinates_lng")
        // Stays null when no row matches the id; otherwise it holds the one event built from the
        // first row.
        val _result: EventRoomEntity?
        if (_stmt.step()) {
          val _tmpExtraTag: String?
          if (_stmt.isNull(_columnIndexOfExtraTag)) {
            _tmpExtraTag = null
          } else {
            _tmpExtraTag = _stmt.getText(_columnIndexOfExtraTag)
          }
          val _tmpOpenInvites: Boolean
          val _tmp: Int = _stmt.getLong(_columnIndexOfOpenInvites).toInt()
          _tmpOpenInvites = _tmp != 0
          val _tmpPublicGuestList: Boolean
          val _tmp_1: Int = _stmt.getLong(_columnIndexOfPublicGuestList).toInt()
          _tmpPublicGuestList = _tmp_1 != 0
          val _tmpParticipantsCount: Int?
          if (_stmt.isNull(_columnIndexOfParticipantsCount)) {
            _tmpParticipantsCount = null
          } else {
            _tmpParticipantsCount = _stmt.getLong(_columnIndexOfParticipantsCount).toInt()
          }
          val _tmpParticipating: Boolean
          val _tmp_2: Int = _stmt.getLong(_columnIndexOfParticipating).toInt()
          _tmpParticipating = _tmp_2 != 0
          val _tmpShowTerms: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfShowTerms)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfShowTerms).toInt()
          }
          _tmpShowTerms = _tmp_3?.let { it != 0 }
          val _tmpTerms: String?
          if (_stmt.isNull(_columnIndexOfTerms)) {
            _tmpTerms = null
          } else {
            _tmpTerms = _stmt.getText(_columnIndexOfTerms)
          }
          val _tmpInteractionStart: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfInteractionStart)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfInteractionStart)
          }
          _tmpInteractionStart = __dateTypeConverter.toDate(_tmp_4)
          val _tmpInteractionEnd: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfInteractionEnd)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfInteractionEnd)
          }
          _tmpInteractionEnd = __dateTypeConverter.toDate(_tmp_5)
          val _tmpIntroVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfIntroVideoUrl)) {
            _tmpIntroVideoUrl = null
          } else {
            _tmpIntroVideoUrl = _stmt.getText(_columnIndexOfIntroVideoUrl)
          }
          val _tmpGenericType: OpportunityType
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfGenericType)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfGenericType)
          }
          // The event's genericType must convert to a non-null OpportunityType, or error() throws
          // and the Single fails.
          val _tmp_7: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpGenericType = _tmp_7
          }
          val _tmpId_3: String
          _tmpId_3 = _stmt.getText(_columnIndexOfId)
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
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfType)
          }
          // Same non-null requirement for the opportunity's type as in the list read.
          val _tmp_9: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_8)
          if (_tmp_9 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpType = _tmp_9
          }
          val _tmpDifficulty: Difficulty
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfDifficulty)
          }
          // A Difficulty that converts to null makes this read fail as well.
          val _tmp_11: Difficulty? = __difficultyConverter.toDifficulty(_tmp_10)
          if (_tmp_11 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          } else {
            _tmpDifficulty = _tmp_11
          }
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpStartTime: Date?
          val _tmp_12: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfStartTime)
          }
          _tmpStartTime = __dateTypeConverter.toDate(_tmp_12)
          val _tmpEndTime: Date?
          val _tmp_13: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfEndTime)
          }
          _tmpEndTime = __dateTypeConverter.toDate(_tmp_13)
          val _tmpContainsRun: Boolean?
          val _tmp_14: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          _tmpContainsRun = _tmp_14?.let { it != 0 }
          val _tmpShowLabel: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          _tmpShowLabel = _tmp_15?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsNew: Boolean?
          val _tmp_16: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          _tmpIsNew = _tmp_16?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // An all-NULL group of trainer columns means the event was stored without a trainer.
          val _tmpTrainer: Trainer?
          if (
            _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
                _stmt.isNull(_columnIndexOfProfileImageUrl) &&
                _stmt.isNull(_columnIndexOfLocation_1) && _stmt.isNull(_columnIndexOfFollowing) &&
                _stmt.isNull(_columnIndexOfFollowers) && _stmt.isNull(_columnIndexOfState) &&
                _stmt.isNull(_columnIndexOfAbout) && _stmt.isNull(_columnIndexOfInstagramImageUrls)
          ) {
            _tmpTrainer = null
          } else {
            val _tmpId_4: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_4 = null
            } else {
              _tmpId_4 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileImageUrl: String?
            if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
              _tmpProfileImageUrl = null
            } else {
              _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl)
            }
            val _tmpLocation_1: String?
            if (_stmt.isNull(_columnIndexOfLocation_1)) {
              _tmpLocation_1 = null
            } else {
              _tmpLocation_1 = _stmt.getText(_columnIndexOfLocation_1)
            }
            val _tmpFollowing: Int?
            if (_stmt.isNull(_columnIndexOfFollowing)) {
              _tmpFollowing = null
            } else {
              _tmpFollowing = _stmt.getLong(_columnIndexOfFollowing).toInt()
            }
            val _tmpFollowers: Int?
            if (_stmt.isNull(_columnIndexOfFollowers)) {
              _tmpFollowers = null
            } else {
              _tmpFollowers = _stmt.getLong(_columnIndexOfFollowers).toInt()
            }
            val _tmpState: UserState?
            val _tmp_17: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getText(_columnIndexOfState)
            }
            _tmpState = __userStateConverter.toUserState(_tmp_17)
            val _tmpAbout: String?
            if (_stmt.isNull(_columnIndexOfAbout)) {
              _tmpAbout = null
            } else {
              _tmpAbout = _stmt.getText(_columnIndexOfAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_18: String?
            if (_stmt.isNull(_columnIndexOfInstagramImageUrls)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfInstagramImageUrls)
            }
            // The instagram URLs come back through fromString, which reverses the fromList used on
            // write.
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_18)
            _tmpTrainer = Trainer(
              id = _tmpId_4,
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
          // An all-NULL group of goal columns means the event was stored without a goal.
          val _tmpGoal: Goal?
          if (
            _stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1) &&
                _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription_1)
          ) {
            _tmpGoal = null
          } else {
            val _tmpId_5: String
            _tmpId_5 = _stmt.getText(_columnIndexOfId_2)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            val _tmp_19: Int = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp_19 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            _tmpGoal = Goal(_tmpId_5, _tmpName_1, _tmpSelected, _tmpDescription_1)
          }
          // Same positional argument order as in the list read; both calls must change together
          // with OpportunityRoomEntity.
          val _tmpOpportunity: OpportunityRoomEntity = OpportunityRoomEntity(_tmpId_3, _tmpTitle,
              _tmpSubtitle, _tmpDescription, _tmpCoverImageUrl, _tmpTrainer, _tmpType, _tmpDifficulty,
              _tmpDuration, _tmpLocation, _tmpStartTime, _tmpEndTime, _tmpGoal, _tmpContainsRun,
              _tmpShowLabel, _tmpLabel, _tmpIsNew, _tmpUrl)
          // Coordinates come back null only when both latitude and longitude are NULL.
          val _tmpCoordinates: Coordinates?
          if (_stmt.isNull(_columnIndexOfLat) && _stmt.isNull(_columnIndexOfLng)) {
            _tmpCoordinates = null
          } else {
            val _tmpLat: Double
            _tmpLat = _stmt.getDouble(_columnIndexOfLat)
            val _tmpLng: Double
            _tmpLng = _stmt.getDouble(_columnIndexOfLng)
            _tmpCoordinates = Coordinates(_tmpLat, _tmpLng)
          }
          _result = EventRoomEntity(_tmpOpportunity, _tmpExtraTag, _tmpCoordinates,
              _tmpOpenInvites, _tmpPublicGuestList, _tmpParticipantsCount, _tmpParticipating,
              _tmpShowTerms, _tmpTerms, _tmpInteractionStart, _tmpInteractionEnd, _tmpIntroVideoUrl,
              _tmpGenericType)
        } else {
          // No matching row: the block returns null to RxRoom.createSingle instead of an event.
          _result = null
        }
        // The built event, or null, is what RxRoom turns into the Single's result.
        _result
      } finally {
        // The statement is closed whether the read succeeds, finds nothing or throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row from events in a write transaction. An already-empty table still completes
   * normally.
   */
  public override fun clear(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM events"
    // A plain DELETE with no WHERE and no bound arguments, prepared on the connection RxRoom
    // provides.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step() runs the DELETE; it returns no rows, so nothing is read back.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists the converter classes this DAO needs supplied from outside.
   */
  public companion object {
    /**
     * Empty because every converter here is created directly as a field of this class, not passed
     * in.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
