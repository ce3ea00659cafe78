/*
 * Stores ContentCardRoomEntity objects as rows of the content_cards table and reads them back,
 * with every operation returned as an RxJava Completable or Single. Writes use three statement
 * adapters built once in init. Each adapter flattens an entity into one row of 41 columns: its own
 * fields, the opportunity it embeds, that opportunity's optional trainer and goal, and its
 * optional coordinates. The five converter fields turn dates, enums, user state and string lists
 * into column values and back. Reads run SELECT statements, look up every column index once, then
 * rebuild the nested objects row by row, treating an all-NULL column group as an absent trainer,
 * goal or coordinates. The SQL runs on a connection from the database only when the returned
 * Completable or Single is subscribed.
 */
package com.zalnezo.data.contentcards.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.contentcards.models.ContentCardRoomEntity
import com.zalnezo.data.database.converter.DateTypeConverter
import com.zalnezo.data.database.converter.ListConverters
import com.zalnezo.data.events.models.Coordinates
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
 * Implements ContentCardDao on top of the given RoomDatabase. Each public method wraps its SQL in
 * an RxRoom factory, so callers get a deferred Rx value rather than a result. The column order in
 * the insert and update SQL strings must match the parameter positions used in the bind methods
 * below. Reads look columns up by name instead, so they do not depend on that order.
 */
@Suppress("ClassName", "DEPRECATION")
class ContentCardDao_Impl(
  private val __db: RoomDatabase,
) : ContentCardDao {
  /**
   * The converter instances belong to this DAO and are shared by all three write adapters and both
   * read queries. Writes call toLong, toString and fromList. Reads call the opposite direction:
   * toDate, toOpportunityType, toDifficulty, toUserState and fromString.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Used for two columns: the card's own genericType and the embedded opportunity's type. Both are
   * stored as text.
   */
  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  /**
   * Converts the opportunity's Difficulty to and from the text stored in the difficulty column.
   */
  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  /**
   * Converts the trainer's UserState for the trainer_state column. It is only used when a trainer
   * is present.
   */
  private val __userStateConverter: UserStateConverter = UserStateConverter()

  /**
   * Packs the trainer's instagram image URL list into a single text column and unpacks it on read.
   */
  private val __listConverters: ListConverters = ListConverters()

  /**
   * Declared without an initializer and assigned in init, so it is set before any public method
   * can run. The same holds for the delete and update adapters.
   */
  private val __insertAdapterOfContentCardRoomEntity: EntityInsertAdapter<ContentCardRoomEntity>

  private val __deleteAdapterOfContentCardRoomEntity: EntityDeleteOrUpdateAdapter<ContentCardRoomEntity>

  private val __updateAdapterOfContentCardRoomEntity: EntityDeleteOrUpdateAdapter<ContentCardRoomEntity>
  /**
   * Builds the three write adapters. Each adapter pairs a fixed SQL string with a bind method that
   * fills that string's placeholders from one entity.
   */
  init {
    this.__insertAdapterOfContentCardRoomEntity = object : EntityInsertAdapter<ContentCardRoomEntity>() {
      // Lists all 41 columns, so placeholder N is the Nth column named here. Any new column must
      // be added both to this list and to bind at the same position. OR REPLACE means that if a
      // row would break a uniqueness constraint, the existing row is removed and this one is
      // written. Inserting the same key twice therefore leaves a single row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `content_cards` (`openInvites`,`publicGuestList`,`participantsCount`,`participating`,`showTerms`,`terms`,`interactionStart`,`interactionEnd`,`introVideoUrl`,`genericType`,`id`,`title`,`subtitle`,`description`,`coverImageUrl`,`type`,`difficulty`,`duration`,`location`,`startTime`,`endTime`,`containsRun`,`showLabel`,`label`,`isNew`,`url`,`trainer_id`,`trainer_name`,`trainer_profileImageUrl`,`trainer_location`,`trainer_following`,`trainer_followers`,`trainer_state`,`trainer_about`,`trainer_instagramImageUrls`,`goal_id`,`goal_name`,`goal_selected`,`goal_description`,`coordinates_lat`,`coordinates_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills positions 1 to 41 in column order. Nullable values are bound as NULL when absent.
      // Each nested group (trainer 27–35, goal 36–39, coordinates 40–41) is bound either
      // completely from its object or completely as NULL.
      protected override fun bind(statement: SQLiteStatement, entity: ContentCardRoomEntity) {
        // Non-null booleans are stored as integers: true becomes 1 and false becomes 0. The read
        // side maps any nonzero value back to true.
        statement.bindLong(1, (if ((entity.openInvites)) 1 else 0).toLong())
        statement.bindLong(2, (if ((entity.publicGuestList)) 1 else 0).toLong())
        // A nullable Int is widened to Long when present and becomes NULL otherwise, so a count of
        // 0 stays distinct from an unknown count.
        val _tmpParticipantsCount: Int? = entity.participantsCount
        if (_tmpParticipantsCount == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpParticipantsCount.toLong())
        }
        statement.bindLong(4, (if ((entity.participating)) 1 else 0).toLong())
        val _tmpShowTerms: Boolean? = entity.showTerms
        // Nullable Booleans get a three-way mapping: null becomes NULL, true becomes 1, false
        // becomes 0. This keeps "not set" distinct from false when the row is read back.
        val _tmp: Int? = if (_tmpShowTerms == null) null else if (_tmpShowTerms) 1 else 0
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpTerms: String? = entity.terms
        if (_tmpTerms == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTerms)
        }
        val _tmpInteractionStart: Date? = entity.interactionStart
        // The Date goes through the converter first. Any case where the converter returns null,
        // including a null date, is stored as NULL in column 7.
        val _tmpInteractionStart_1: Long? = __dateTypeConverter.toLong(_tmpInteractionStart)
        if (_tmpInteractionStart_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpInteractionStart_1)
        }
        val _tmpInteractionEnd: Date? = entity.interactionEnd
        // Same date-to-Long path as interactionStart, written to column 8.
        val _tmpInteractionEnd_1: Long? = __dateTypeConverter.toLong(_tmpInteractionEnd)
        if (_tmpInteractionEnd_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpInteractionEnd_1)
        }
        val _tmpIntroVideoUrl: String? = entity.introVideoUrl
        if (_tmpIntroVideoUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpIntroVideoUrl)
        }
        val _tmpGenericType: OpportunityType? = entity.genericType
        // genericType may be null on the entity, but both read queries require toOpportunityType
        // to produce a non-null value for this column. A row written with a value that converts
        // back to null therefore makes get fail when it reads that row.
        val _tmp_1: String? = __opportunityTypeConverter.toString(_tmpGenericType)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_1)
        }
        // Columns 11 to 26 come from the embedded opportunity and carry no prefix. The trainer_
        // and goal_ columns come from objects nested inside the opportunity. The coordinates_
        // columns come from the card entity itself.
        val _tmpOpportunity: OpportunityRoomEntity = entity.opportunity
        // The opportunity id is non-null and bound directly. The delete and update adapters use
        // this same value in their WHERE clause.
        statement.bindText(11, _tmpOpportunity.id)
        val _tmpTitle: String? = _tmpOpportunity.title
        if (_tmpTitle == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTitle)
        }
        val _tmpSubtitle: String? = _tmpOpportunity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSubtitle)
        }
        val _tmpDescription: String? = _tmpOpportunity.description
        if (_tmpDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDescription)
        }
        val _tmpCoverImageUrl: String? = _tmpOpportunity.coverImageUrl
        if (_tmpCoverImageUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpCoverImageUrl)
        }
        val _tmpType: OpportunityType = _tmpOpportunity.type
        // type is non-null on the opportunity, but the converter returns String?. If the converter
        // gives null, NULL is stored, and reading the row back then fails the same way as for
        // genericType.
        val _tmp_2: String? = __opportunityTypeConverter.toString(_tmpType)
        if (_tmp_2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_2)
        }
        val _tmpDifficulty: Difficulty = _tmpOpportunity.difficulty
        // Difficulty follows the same rule: a converter result of null is stored as NULL here and
        // rejected by the read queries.
        val _tmp_3: String? = __difficultyConverter.toString(_tmpDifficulty)
        if (_tmp_3 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_3)
        }
        // duration is a non-null Int widened to Long, so it is always written as a number and read
        // back with toInt.
        statement.bindLong(18, _tmpOpportunity.duration.toLong())
        // location is non-null and bound as text without a null check. The read side reads it back
        // with getText, again without a null check.
        statement.bindText(19, _tmpOpportunity.location)
        val _tmpStartTime: Date? = _tmpOpportunity.startTime
        val _tmpStartTime_1: Long? = __dateTypeConverter.toLong(_tmpStartTime)
        if (_tmpStartTime_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpStartTime_1)
        }
        val _tmpEndTime: Date? = _tmpOpportunity.endTime
        val _tmpEndTime_1: Long? = __dateTypeConverter.toLong(_tmpEndTime)
        if (_tmpEndTime_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpEndTime_1)
        }
        // containsRun, showLabel and isNew all use the nullable-Boolean mapping described at
        // showTerms, in positions 22, 23 and 25.
        val _tmpContainsRun: Boolean? = _tmpOpportunity.containsRun
        val _tmp_4: Int? = if (_tmpContainsRun == null) null else if (_tmpContainsRun) 1 else 0
        if (_tmp_4 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_4.toLong())
        }
        val _tmpShowLabel: Boolean? = _tmpOpportunity.showLabel
        val _tmp_5: Int? = if (_tmpShowLabel == null) null else if (_tmpShowLabel) 1 else 0
        if (_tmp_5 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_5.toLong())
        }
        val _tmpLabel: String? = _tmpOpportunity.label
        if (_tmpLabel == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpLabel)
        }
        val _tmpIsNew: Boolean? = _tmpOpportunity.isNew
        val _tmp_6: Int? = if (_tmpIsNew == null) null else if (_tmpIsNew) 1 else 0
        if (_tmp_6 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_6.toLong())
        }
        val _tmpUrl: String? = _tmpOpportunity.url
        if (_tmpUrl == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpUrl)
        }
        // A present trainer fills positions 27 to 35 field by field. An absent trainer fills the
        // same nine positions with NULL.
        val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
        if (_tmpTrainer != null) {
          val _tmptrainerId: String? = _tmpTrainer.id
          if (_tmptrainerId == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmptrainerId)
          }
          // Trainer name is non-null, so every stored trainer has a non-null trainer_name. That is
          // why a trainer written here can never produce the all-NULL group that get() reads as
          // "no trainer".
          statement.bindText(28, _tmpTrainer.name)
          val _tmptrainerProfileImageUrl: String? = _tmpTrainer.profileImageUrl
          if (_tmptrainerProfileImageUrl == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmptrainerProfileImageUrl)
          }
          val _tmptrainerLocation: String? = _tmpTrainer.location
          if (_tmptrainerLocation == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmptrainerLocation)
          }
          val _tmptrainerFollowing: Int? = _tmpTrainer.following
          if (_tmptrainerFollowing == null) {
            statement.bindNull(31)
          } else {
            statement.bindLong(31, _tmptrainerFollowing.toLong())
          }
          val _tmptrainerFollowers: Int? = _tmpTrainer.followers
          if (_tmptrainerFollowers == null) {
            statement.bindNull(32)
          } else {
            statement.bindLong(32, _tmptrainerFollowers.toLong())
          }
          val _tmptrainerState: UserState? = _tmpTrainer.state
          // UserState is optional. The converter's result is stored as text, or as NULL when the
          // result is null.
          val _tmp_7: String? = __userStateConverter.toString(_tmptrainerState)
          if (_tmp_7 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmp_7)
          }
          val _tmptrainerAbout: String? = _tmpTrainer.about
          if (_tmptrainerAbout == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmptrainerAbout)
          }
          val _tmptrainerInstagramImageUrls: List<String>? = _tmpTrainer.instagramImageUrls
          // The URL list becomes one text value through fromList. A null result, whether from a
          // null list or from the converter, is stored as NULL.
          val _tmp_8: String? = __listConverters.fromList(_tmptrainerInstagramImageUrls)
          if (_tmp_8 == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmp_8)
          }
        } else {
          // All nine trainer columns are set to NULL. This is exactly the condition get() checks
          // before it returns a null trainer.
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        // A present goal fills positions 36 to 39. Its id and name are non-null, and selected is
        // stored as 1 or 0, so a stored goal always has at least three non-NULL columns.
        val _tmpGoal: Goal? = _tmpOpportunity.goal
        if (_tmpGoal != null) {
          statement.bindText(36, _tmpGoal.id)
          statement.bindText(37, _tmpGoal.name)
          statement.bindLong(38, (if ((_tmpGoal.selected)) 1 else 0).toLong())
          val _tmpDescription_1: String? = _tmpGoal.description
          if (_tmpDescription_1 == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpDescription_1)
          }
        } else {
          // An absent goal leaves all four goal columns NULL, which get() reads back as a null
          // goal.
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
        // Coordinates belong to the card entity, not the opportunity. lat and lng are bound as
        // doubles together, or both as NULL.
        val _tmpCoordinates: Coordinates? = entity.coordinates
        if (_tmpCoordinates != null) {
          statement.bindDouble(40, _tmpCoordinates.lat)
          statement.bindDouble(41, _tmpCoordinates.lng)
        } else {
          statement.bindNull(40)
          statement.bindNull(41)
        }
      }
    }
    // Deletes by id only. None of the entity's other fields are read.
    this.__deleteAdapterOfContentCardRoomEntity = object : EntityDeleteOrUpdateAdapter<ContentCardRoomEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `content_cards` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContentCardRoomEntity) {
        val _tmpOpportunity: OpportunityRoomEntity = entity.opportunity
        // If no row has this opportunity id, the statement changes nothing and raises no error.
        // The entity's other fields may differ from the stored row without affecting the delete.
        statement.bindText(1, _tmpOpportunity.id)
      }
    }
    // Uses 41 SET placeholders plus a 42nd for the WHERE id. OR ABORT means a constraint violation
    // stops this statement and reports an error; no other row is replaced.
    this.__updateAdapterOfContentCardRoomEntity = object : EntityDeleteOrUpdateAdapter<ContentCardRoomEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `content_cards` SET `openInvites` = ?,`publicGuestList` = ?,`participantsCount` = ?,`participating` = ?,`showTerms` = ?,`terms` = ?,`interactionStart` = ?,`interactionEnd` = ?,`introVideoUrl` = ?,`genericType` = ?,`id` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`coverImageUrl` = ?,`type` = ?,`difficulty` = ?,`duration` = ?,`location` = ?,`startTime` = ?,`endTime` = ?,`containsRun` = ?,`showLabel` = ?,`label` = ?,`isNew` = ?,`url` = ?,`trainer_id` = ?,`trainer_name` = ?,`trainer_profileImageUrl` = ?,`trainer_location` = ?,`trainer_following` = ?,`trainer_followers` = ?,`trainer_state` = ?,`trainer_about` = ?,`trainer_instagramImageUrls` = ?,`goal_id` = ?,`goal_name` = ?,`goal_selected` = ?,`goal_description` = ?,`coordinates_lat` = ?,`coordinates_lng` = ? WHERE `id` = ?"

      // Positions 1 to 41 are bound exactly as in the insert adapter and must stay in step with it
      // and with the SET list. Position 42 is bound last, for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: ContentCardRoomEntity) {
        statement.bindLong(1, (if ((entity.openInvites)) 1 else 0).toLong())
        statement.bindLong(2, (if ((entity.publicGuestList)) 1 else 0).toLong())
        val _tmpParticipantsCount: Int? = entity.participantsCount
        if (_tmpParticipantsCount == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpParticipantsCount.toLong())
        }
        statement.bindLong(4, (if ((entity.participating)) 1 else 0).toLong())
        val _tmpShowTerms: Boolean? = entity.showTerms
        val _tmp: Int? = if (_tmpShowTerms == null) null else if (_tmpShowTerms) 1 else 0
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpTerms: String? = entity.terms
        if (_tmpTerms == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTerms)
        }
        val _tmpInteractionStart: Date? = entity.interactionStart
        val _tmpInteractionStart_1: Long? = __dateTypeConverter.toLong(_tmpInteractionStart)
        if (_tmpInteractionStart_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpInteractionStart_1)
        }
        val _tmpInteractionEnd: Date? = entity.interactionEnd
        val _tmpInteractionEnd_1: Long? = __dateTypeConverter.toLong(_tmpInteractionEnd)
        if (_tmpInteractionEnd_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpInteractionEnd_1)
        }
        val _tmpIntroVideoUrl: String? = entity.introVideoUrl
        if (_tmpIntroVideoUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpIntroVideoUrl)
        }
        val _tmpGenericType: OpportunityType? = entity.genericType
        val _tmp_1: String? = __opportunityTypeConverter.toString(_tmpGenericType)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_1)
        }
        val _tmpOpportunity: OpportunityRoomEntity = entity.opportunity
        // id is written into SET and into WHERE (position 42) with the same value, so an update
        // never changes a row's key. An entity whose id has no row updates nothing.
        statement.bindText(11, _tmpOpportunity.id)
        val _tmpTitle: String? = _tmpOpportunity.title
        if (_tmpTitle == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTitle)
        }
        val _tmpSubtitle: String? = _tmpOpportunity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSubtitle)
        }
        val _tmpDescription: String? = _tmpOpportunity.description
        if (_tmpDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDescription)
        }
        val _tmpCoverImageUrl: String? = _tmpOpportunity.coverImageUrl
        if (_tmpCoverImageUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpCoverImageUrl)
        }
        val _tmpType: OpportunityType = _tmpOpportunity.type
        val _tmp_2: String? = __opportunityTypeConverter.toString(_tmpType)
        if (_tmp_2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_2)
        }
        val _tmpDifficulty: Difficulty = _tmpOpportunity.difficulty
        val _tmp_3: String? = __difficultyConverter.toString(_tmpDifficulty)
        if (_tmp_3 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_3)
        }
        statement.bindLong(18, _tmpOpportunity.duration.toLong())
        statement.bindText(19, _tmpOpportunity.location)
        val _tmpStartTime: Date? = _tmpOpportunity.startTime
        val _tmpStartTime_1: Long? = __dateTypeConverter.toLong(_tmpStartTime)
        if (_tmpStartTime_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpStartTime_1)
        }
        val _tmpEndTime: Date? = _tmpOpportunity.endTime
        val _tmpEndTime_1: Long? = __dateTypeConverter.toLong(_tmpEndTime)
        if (_tmpEndTime_1 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpEndTime_1)
        }
        val _tmpContainsRun: Boolean? = _tmpOpportunity.containsRun
        val _tmp_4: Int? = if (_tmpContainsRun == null) null else if (_tmpContainsRun) 1 else 0
        if (_tmp_4 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_4.toLong())
        }
        val _tmpShowLabel: Boolean? = _tmpOpportunity.showLabel
        val _tmp_5: Int? = if (_tmpShowLabel == null) null else if (_tmpShowLabel) 1 else 0
        if (_tmp_5 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_5.toLong())
        }
        val _tmpLabel: String? = _tmpOpportunity.label
        if (_tmpLabel == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpLabel)
        }
        val _tmpIsNew: Boolean? = _tmpOpportunity.isNew
        val _tmp_6: Int? = if (_tmpIsNew == null) null else if (_tmpIsNew) 1 else 0
        if (_tmp_6 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_6.toLong())
        }
        val _tmpUrl: String? = _tmpOpportunity.url
        if (_tmpUrl == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpUrl)
        }
        val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
        // Same whole-group trainer binding as on insert: either every trainer field is bound from
        // the object, or all nine positions are NULL.
        if (_tmpTrainer != null) {
          val _tmptrainerId: String? = _tmpTrainer.id
          if (_tmptrainerId == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmptrainerId)
          }
          statement.bindText(28, _tmpTrainer.name)
          val _tmptrainerProfileImageUrl: String? = _tmpTrainer.profileImageUrl
          if (_tmptrainerProfileImageUrl == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmptrainerProfileImageUrl)
          }
          val _tmptrainerLocation: String? = _tmpTrainer.location
          if (_tmptrainerLocation == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmptrainerLocation)
          }
          val _tmptrainerFollowing: Int? = _tmpTrainer.following
          if (_tmptrainerFollowing == null) {
            statement.bindNull(31)
          } else {
            statement.bindLong(31, _tmptrainerFollowing.toLong())
          }
          val _tmptrainerFollowers: Int? = _tmpTrainer.followers
          if (_tmptrainerFollowers == null) {
            statement.bindNull(32)
          } else {
            statement.bindLong(32, _tmptrainerFollowers.toLong())
          }
          val _tmptrainerState: UserState? = _tmpTrainer.state
          val _tmp_7: String? = __userStateConverter.toString(_tmptrainerState)
          if (_tmp_7 == null) {
            statement.bindNull(33)
          } else {
            statement.bindText(33, _tmp_7)
          }
          val _tmptrainerAbout: String? = _tmpTrainer.about
          if (_tmptrainerAbout == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmptrainerAbout)
          }
          val _tmptrainerInstagramImageUrls: List<String>? = _tmpTrainer.instagramImageUrls
          val _tmp_8: String? = __listConverters.fromList(_tmptrainerInstagramImageUrls)
          if (_tmp_8 == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmp_8)
          }
        } else {
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        val _tmpGoal: Goal? = _tmpOpportunity.goal
        // Goal group binding matches insert, positions 36 to 39.
        if (_tmpGoal != null) {
          statement.bindText(36, _tmpGoal.id)
          statement.bindText(37, _tmpGoal.name)
          statement.bindLong(38, (if ((_tmpGoal.selected)) 1 else 0).toLong())
          val _tmpDescription_1: String? = _tmpGoal.description
          if (_tmpDescription_1 == null) {
            statement.bindNull(39)
          } else {
            statement.bindText(39, _tmpDescription_1)
          }
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
        }
        val _tmpCoordinates: Coordinates? = entity.coordinates
        // Coordinates binding matches insert, positions 40 and 41.
        if (_tmpCoordinates != null) {
          statement.bindDouble(40, _tmpCoordinates.lat)
          statement.bindDouble(41, _tmpCoordinates.lng)
        } else {
          statement.bindNull(40)
          statement.bindNull(41)
        }
        // Position 42 fills the WHERE id placeholder with the opportunity id. This is the value
        // that selects the row to update.
        statement.bindText(42, _tmpOpportunity.id)
      }
    }
  }

  /**
   * RxRoom.createCompletable is called with read-only false and in-transaction true, so the insert
   * runs as a write inside a transaction. The adapter prepares the INSERT OR REPLACE statement,
   * binds the entity and executes it on the supplied connection.
   */
  public override fun insert(event: ContentCardRoomEntity): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    __insertAdapterOfContentCardRoomEntity.insert(_connection, event)
  }

  /**
   * Uses the same write-in-transaction settings as insert. handle binds only the opportunity id
   * and runs the DELETE. It completes normally even when no row matched.
   */
  public override fun delete(event: ContentCardRoomEntity): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    __deleteAdapterOfContentCardRoomEntity.handle(_connection, event)
  }

  /**
   * Uses the same write-in-transaction settings. handle binds all 42 positions and runs the UPDATE
   * OR ABORT. A constraint failure surfaces as an error on the Completable.
   */
  public override fun update(event: ContentCardRoomEntity): Completable = RxRoom.createCompletable(__db,
      false, true) { _connection ->
    __updateAdapterOfContentCardRoomEntity.handle(_connection, event)
  }

  /**
   * Reads every row of content_cards as a read-only query outside a transaction. An empty table
   * produces an empty list, not an error. Each row is rebuilt into a ContentCardRoomEntity with
   * nested opportunity, trainer, goal and coordinates.
   */
  public override fun `get`(): Single<List<ContentCardRoomEntity>> {
    val _sql: String = "SELECT * FROM content_cards"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All 41 column indexes are looked up by name once, before stepping, and reused for every
        // row. getColumnIndexOrThrow throws if a name is missing from the result, which fails the
        // Single before any row is read.
        val _columnIndexOfOpenInvites: Int = getColumnIndexOrThrow(_stmt,
            "openInvites")
        val _columnIndexOfPublicGuestList: Int = getColumnIndexOrThrow(_stmt,
            "publicGuestList")
        val _columnIndexOfParticipantsCount: Int = getColumnIndexOrThrow(_stmt,
            "participantsCount")
        val _columnIndexOfParticipating: Int = getColumnIndexOrThrow(_stmt,
            "participating")
        val _columnIndexOfShowTerms: Int = getColumnIndexOrThrow(_stmt, "showTerms")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
        val _columnIndexOfInteractionStart: Int = getColumnIndexOrThrow(_stmt,
            "interactionStart")
        val _columnIndexOfInteractionEnd: Int = getColumnIndexOrThrow(_stmt,
            "interactionEnd")
        val _columnIndexOfIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt,
            "introVideoUrl")
        val _columnIndexOfGenericType: Int = getColumnIndexOrThrow(_stmt, "genericType")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "coverImageUrl")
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
        val _columnIndexOfTrainerLocation: Int = getColumnIndexOrThrow(_stmt,
            "trainer_location")
        val _columnIndexOfTrainerFollowing: Int = getColumnIndexOrThrow(_stmt,
            "trainer_following")
        val _columnIndexOfTrainerFollowers: Int = getColumnIndexOrThrow(_stmt,
            "trainer_followers")
        val _columnIndexOfTrainerState: Int = getColumnIndexOrThrow(_stmt, "trainer_state")
        val _columnIndexOfTrainerAbout: Int = getColumnIndexOrThrow(_stmt, "trainer_about")
        val _columnIndexOfTrainerInstagramImageUrls: Int =
            getColumnIndexOrThrow(_stmt, "trainer_instagramImageUrls")
        val _columnIndexOfGoalId: Int = getColumnIndexOrThrow(_stmt, "goal_id")
        val _columnIndexOfGoalName: Int = getColumnIndexOrThrow(_stmt, "goal_name")
        val _columnIndexOfGoalSelected: Int = getColumnIndexOrThrow(_stmt,
            "goal_selected")
        val _columnIndexOfGoalDescription: Int = getColumnIndexOrThrow(_stmt,
            "goal_description")
        val _columnIndexOfCoordinatesLat: Int = getColumnIndexOrThrow(_stmt,
            "coordinates_lat")
        val _columnIndexOfCoordinatesLng: Int = getColumnIndexOrThrow(_stmt,
            "coordinates_lng")
        // Rows are appended in the order the statement returns them. SELECT * has no ORDER BY, so
        // the list order is whatever order SQLite yields.
        val _result: MutableList<ContentCardRoomEntity> = mutableListOf()
        // step() moves to the next row and returns false once the rows are exhausted, which ends
        // the loop.
        while (_stmt.step()) {
          val _item: ContentCardRoomEntity
          val _tmpOpenInvites: Boolean
          // Non-null booleans are read as integers, and any nonzero value counts as true. For
          // example, a stored 2 reads as true and 0 reads as false.
          val _tmp: Int = _stmt.getLong(_columnIndexOfOpenInvites).toInt()
          _tmpOpenInvites = _tmp != 0
          val _tmpPublicGuestList: Boolean
          val _tmp_1: Int = _stmt.getLong(_columnIndexOfPublicGuestList).toInt()
          _tmpPublicGuestList = _tmp_1 != 0
          val _tmpParticipantsCount: Int?
          if (_stmt.isNull(_columnIndexOfParticipantsCount)) {
            _tmpParticipantsCount = null
          } else {
            // getLong is narrowed with toInt, which keeps only the low 32 bits. A stored
            // 4294967297 would read back as 1. Values written by this DAO come from an Int and
            // round-trip unchanged.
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
          // NULL stays null, and otherwise nonzero means true. This reverses the three-way mapping
          // used when writing.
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
          // The converter receives null for a NULL column and decides the Date itself.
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
          // The converter result must be non-null. When it is null, error() throws
          // IllegalStateException, the whole query fails, and no partial list is emitted. This
          // happens whenever toOpportunityType returns null for the column value; a NULL column is
          // passed to it as null.
          val _tmp_7: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpGenericType = _tmp_7
          }
          // The opportunity is rebuilt from the unprefixed columns plus the trainer and goal
          // groups read below. It must be complete before the card entity can be built.
          val _tmpOpportunity: OpportunityRoomEntity
          val _tmpId: String
          // id is read with getText without a null check, matching the non-null binding on write.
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
          // The opportunity type follows the same non-null rule as genericType, and fails with the
          // same error when the converter gives null.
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
          // Difficulty must also convert to a non-null value, or the query fails with an
          // IllegalStateException.
          val _tmp_11: Difficulty? = __difficultyConverter.toDifficulty(_tmp_10)
          if (_tmp_11 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          } else {
            _tmpDifficulty = _tmp_11
          }
          val _tmpDuration: Int
          // duration is read as a Long and narrowed to Int, mirroring the widening done in bind.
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
          // containsRun, showLabel and isNew are read back as nullable Booleans, in the same way
          // as showTerms.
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
          // The trainer is null only when all nine trainer columns are NULL. If any one column has
          // a value, a Trainer is built from the group. For example, a row whose trainer had only
          // a name and nothing else still reads back as a Trainer with that name and all other
          // fields null.
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfTrainerId) &&
              _stmt.isNull(_columnIndexOfTrainerName) &&
              _stmt.isNull(_columnIndexOfTrainerProfileImageUrl) &&
              _stmt.isNull(_columnIndexOfTrainerLocation) &&
              _stmt.isNull(_columnIndexOfTrainerFollowing) &&
              _stmt.isNull(_columnIndexOfTrainerFollowers) &&
              _stmt.isNull(_columnIndexOfTrainerState) &&
              _stmt.isNull(_columnIndexOfTrainerAbout) &&
              _stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
            _tmpTrainer = null
          } else {
            val _tmpTrainerId: String?
            if (_stmt.isNull(_columnIndexOfTrainerId)) {
              _tmpTrainerId = null
            } else {
              _tmpTrainerId = _stmt.getText(_columnIndexOfTrainerId)
            }
            val _tmpTrainerName: String
            // trainer_name is read as non-null, matching the Trainer constructor's requirement and
            // the unchecked bind on write.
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
            val _tmpTrainerState: UserState?
            val _tmp_17: String?
            if (_stmt.isNull(_columnIndexOfTrainerState)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getText(_columnIndexOfTrainerState)
            }
            // A nullable state is passed through the converter, and its result is used as is,
            // whether null or not.
            _tmpTrainerState = __userStateConverter.toUserState(_tmp_17)
            val _tmpTrainerAbout: String?
            if (_stmt.isNull(_columnIndexOfTrainerAbout)) {
              _tmpTrainerAbout = null
            } else {
              _tmpTrainerAbout = _stmt.getText(_columnIndexOfTrainerAbout)
            }
            val _tmpTrainerInstagramImageUrls: List<String>?
            val _tmp_18: String?
            if (_stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfTrainerInstagramImageUrls)
            }
            // The stored text, or null, is turned back into a list by the list converter.
            _tmpTrainerInstagramImageUrls = __listConverters.fromString(_tmp_18)
            // The constructor arguments are positional: id, name, profileImageUrl, location,
            // following, followers, state, about, instagramImageUrls. Their order must match
            // Trainer's constructor, not the column order.
            _tmpTrainer = Trainer(_tmpTrainerId, _tmpTrainerName, _tmpTrainerProfileImageUrl,
                _tmpTrainerLocation, _tmpTrainerFollowing, _tmpTrainerFollowers, _tmpTrainerState,
                _tmpTrainerAbout, _tmpTrainerInstagramImageUrls)
          }
          // The goal is null only when all four goal columns are NULL. A goal written by bind
          // always has id, name and selected set, so it never matches this test.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfGoalId) && _stmt.isNull(_columnIndexOfGoalName) &&
              _stmt.isNull(_columnIndexOfGoalSelected) && _stmt.isNull(_columnIndexOfGoalDescription)) {
            _tmpGoal = null
          } else {
            val _tmpGoalId: String
            _tmpGoalId = _stmt.getText(_columnIndexOfGoalId)
            val _tmpGoalName: String
            _tmpGoalName = _stmt.getText(_columnIndexOfGoalName)
            val _tmpGoalSelected: Boolean
            // The selected flag uses the nonzero-is-true rule of the other non-null booleans.
            val _tmp_19: Int = _stmt.getLong(_columnIndexOfGoalSelected).toInt()
            _tmpGoalSelected = _tmp_19 != 0
            val _tmpGoalDescription: String?
            if (_stmt.isNull(_columnIndexOfGoalDescription)) {
              _tmpGoalDescription = null
            } else {
              _tmpGoalDescription = _stmt.getText(_columnIndexOfGoalDescription)
            }
            _tmpGoal = Goal(_tmpGoalId, _tmpGoalName, _tmpGoalSelected, _tmpGoalDescription)
          }
          // The arguments are positional in the constructor's order. The trainer comes right after
          // coverImageUrl and the goal after endTime, which differs from the column order used for
          // binding.
          _tmpOpportunity = OpportunityRoomEntity(_tmpId, _tmpTitle, _tmpSubtitle, _tmpDescription,
              _tmpCoverImageUrl, _tmpTrainer, _tmpType, _tmpDifficulty, _tmpDuration, _tmpLocation,
              _tmpStartTime, _tmpEndTime, _tmpGoal, _tmpContainsRun, _tmpShowLabel, _tmpLabel,
              _tmpIsNew, _tmpUrl)
          // Coordinates are null only when both lat and lng are NULL. Otherwise both are read as
          // doubles and combined.
          val _tmpCoordinates: Coordinates?
          if (_stmt.isNull(_columnIndexOfCoordinatesLat) &&
              _stmt.isNull(_columnIndexOfCoordinatesLng)) {
            _tmpCoordinates = null
          } else {
            val _tmpLat: Double
            _tmpLat = _stmt.getDouble(_columnIndexOfCoordinatesLat)
            val _tmpLng: Double
            _tmpLng = _stmt.getDouble(_columnIndexOfCoordinatesLng)
            _tmpCoordinates = Coordinates(_tmpLat, _tmpLng)
          }
          // The card is built with opportunity and coordinates first, then its own fields. This
          // order is again the constructor's, not the column order.
          _item = ContentCardRoomEntity(_tmpOpportunity, _tmpCoordinates, _tmpOpenInvites,
              _tmpPublicGuestList, _tmpParticipantsCount, _tmpParticipating, _tmpShowTerms,
              _tmpTerms, _tmpInteractionStart, _tmpInteractionEnd, _tmpIntroVideoUrl,
              _tmpGenericType)
          _result.add(_item)
        }
        // The finished list is the block's value, which createSingle emits as the Single's success
        // value.
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // non-null check throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one card by opportunity id as a read-only query outside a transaction. The
   * row-to-entity mapping is identical to get() without arguments.
   */
  public override fun `get`(id: String): Single<ContentCardRoomEntity> {
    val _sql: String = "SELECT * FROM content_cards WHERE id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id fills the single placeholder at position 1. Positions start at 1, not 0.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfOpenInvites: Int = getColumnIndexOrThrow(_stmt,
            "openInvites")
        val _columnIndexOfPublicGuestList: Int = getColumnIndexOrThrow(_stmt,
            "publicGuestList")
        val _columnIndexOfParticipantsCount: Int = getColumnIndexOrThrow(_stmt,
            "participantsCount")
        val _columnIndexOfParticipating: Int = getColumnIndexOrThrow(_stmt,
            "participating")
        val _columnIndexOfShowTerms: Int = getColumnIndexOrThrow(_stmt, "showTerms")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
        val _columnIndexOfInteractionStart: Int = getColumnIndexOrThrow(_stmt,
            "interactionStart")
        val _columnIndexOfInteractionEnd: Int = getColumnIndexOrThrow(_stmt,
            "interactionEnd")
        val _columnIndexOfIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt,
            "introVideoUrl")
        val _columnIndexOfGenericType: Int = getColumnIndexOrThrow(_stmt, "genericType")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt,
            "coverImageUrl")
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
        val _columnIndexOfTrainerLocation: Int = getColumnIndexOrThrow(_stmt,
            "trainer_location")
        val _columnIndexOfTrainerFollowing: Int = getColumnIndexOrThrow(_stmt,
            "trainer_following")
        val _columnIndexOfTrainerFollowers: Int = getColumnIndexOrThrow(_stmt,
            "trainer_followers")
        val _columnIndexOfTrainerState: Int = getColumnIndexOrThrow(_stmt, "trainer_state")
        val _columnIndexOfTrainerAbout: Int = getColumnIndexOrThrow(_stmt, "trainer_about")
        val _columnIndexOfTrainerInstagramImageUrls: Int =
            getColumnIndexOrThrow(_stmt, "trainer_instagramImageUrls")
        val _columnIndexOfGoalId: Int = getColumnIndexOrThrow(_stmt, "goal_id")
        val _columnIndexOfGoalName: Int = getColumnIndexOrThrow(_stmt, "goal_name")
        val _columnIndexOfGoalSelected: Int = getColumnIndexOrThrow(_stmt,
            "goal_selected")
        val _columnIndexOfGoalDescription: Int = getColumnIndexOrThrow(_stmt,
            "goal_description")
        val _columnIndexOfCoordinatesLat: Int = getColumnIndexOrThrow(_stmt,
            "coordinates_lat")
        val _columnIndexOfCoordinatesLng: Int = getColumnIndexOrThrow(_stmt,
            "coordinates_lng")
        // Only the first matching row is read. If several rows shared the id, the rest would be
        // ignored.
        val _result: ContentCardRoomEntity?
        if (_stmt.step()) {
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
          val _tmp_7: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_6)
          if (_tmp_7 == null) {
            // As in the list query, an unconvertible genericType throws here and fails the Single.
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpGenericType = _tmp_7
          }
          val _tmpOpportunity: OpportunityRoomEntity
          val _tmpId: String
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
          // Same all-nine-NULL rule as in the list query decides between a null trainer and a
          // built one.
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfTrainerId) &&
              _stmt.isNull(_columnIndexOfTrainerName) &&
              _stmt.isNull(_columnIndexOfTrainerProfileImageUrl) &&
              _stmt.isNull(_columnIndexOfTrainerLocation) &&
              _stmt.isNull(_columnIndexOfTrainerFollowing) &&
              _stmt.isNull(_columnIndexOfTrainerFollowers) &&
              _stmt.isNull(_columnIndexOfTrainerState) &&
              _stmt.isNull(_columnIndexOfTrainerAbout) &&
              _stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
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
            val _tmpTrainerState: UserState?
            val _tmp_17: String?
            if (_stmt.isNull(_columnIndexOfTrainerState)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getText(_columnIndexOfTrainerState)
            }
            _tmpTrainerState = __userStateConverter.toUserState(_tmp_17)
            val _tmpTrainerAbout: String?
            if (_stmt.isNull(_columnIndexOfTrainerAbout)) {
              _tmpTrainerAbout = null
            } else {
              _tmpTrainerAbout = _stmt.getText(_columnIndexOfTrainerAbout)
            }
            val _tmpTrainerInstagramImageUrls: List<String>?
            val _tmp_18: String?
            if (_stmt.isNull(_columnIndexOfTrainerInstagramImageUrls)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getText(_columnIndexOfTrainerInstagramImageUrls)
            }
            _tmpTrainerInstagramImageUrls = __listConverters.fromString(_tmp_18)
            _tmpTrainer = Trainer(_tmpTrainerId, _tmpTrainerName, _tmpTrainerProfileImageUrl,
                _tmpTrainerLocation, _tmpTrainerFollowing, _tmpTrainerFollowers, _tmpTrainerState,
                _tmpTrainerAbout, _tmpTrainerInstagramImageUrls)
          }
          // Same four-column rule decides whether the goal is null.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfGoalId) && _stmt.isNull(_columnIndexOfGoalName) &&
              _stmt.isNull(_columnIndexOfGoalSelected) && _stmt.isNull(_columnIndexOfGoalDescription)) {
            _tmpGoal = null
          } else {
            val _tmpGoalId: String
            _tmpGoalId = _stmt.getText(_columnIndexOfGoalId)
            val _tmpGoalName: String
            _tmpGoalName = _stmt.getText(_columnIndexOfGoalName)
            val _tmpGoalSelected: Boolean
            val _tmp_19: Int = _stmt.getLong(_columnIndexOfGoalSelected).toInt()
            _tmpGoalSelected = _tmp_19 != 0
            val _tmpGoalDescription: String?
            if (_stmt.isNull(_columnIndexOfGoalDescription)) {
              _tmpGoalDescription = null
            } else {
              _tmpGoalDescription = _stmt.getText(_columnIndexOfGoalDescription)
            }
            _tmpGoal = Goal(_tmpGoalId, _tmpGoalName, _tmpGoalSelected, _tmpGoalDescription)
          }
          _tmpOpportunity = OpportunityRoomEntity(_tmpId, _tmpTitle, _tmpSubtitle, _tmpDescription,
              _tmpCoverImageUrl, _tmpTrainer, _tmpType, _tmpDifficulty, _tmpDuration, _tmpLocation,
              _tmpStartTime, _tmpEndTime, _tmpGoal, _tmpContainsRun, _tmpShowLabel, _tmpLabel,
              _tmpIsNew, _tmpUrl)
          val _tmpCoordinates: Coordinates?
          if (_stmt.isNull(_columnIndexOfCoordinatesLat) &&
              _stmt.isNull(_columnIndexOfCoordinatesLng)) {
            _tmpCoordinates = null
          } else {
            val _tmpLat: Double
            _tmpLat = _stmt.getDouble(_columnIndexOfCoordinatesLat)
            val _tmpLng: Double
            _tmpLng = _stmt.getDouble(_columnIndexOfCoordinatesLng)
            _tmpCoordinates = Coordinates(_tmpLat, _tmpLng)
          }
          // The rebuilt card becomes the value emitted by the Single.
          _result = ContentCardRoomEntity(_tmpOpportunity, _tmpCoordinates, _tmpOpenInvites,
              _tmpPublicGuestList, _tmpParticipantsCount, _tmpParticipating, _tmpShowTerms,
              _tmpTerms, _tmpInteractionStart, _tmpInteractionEnd, _tmpIntroVideoUrl,
              _tmpGenericType)
        } else {
          // No row with this id. RxRoom.createSingle does not emit null; an empty result makes the
          // Single report an error instead of a value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of content_cards as a write inside a transaction. An already empty table
   * completes normally.
   */
  public override fun clear(): Completable {
    val _sql: String = "DELETE FROM content_cards"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so step() runs the statement once and its boolean result is
        // not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * requiredConverters is empty. This DAO needs no converters handed to it because it constructs
   * all five converter instances itself.
   */
  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
