/*
 * Stores and loads daily tip rows in one SQLite table, daily_tips. Each DailyTipItemRoomEntity is
 * flattened into 38 columns: its own fields, then its nested OpportunityRoomEntity, then that
 * entity's optional Trainer and Goal, and rows are rebuilt the same way on read. Writes go through
 * two adapters whose bind methods fill statement slots in the exact column order of their SQL
 * text, and insert and update wrap those adapters in Completables. The three read methods prepare
 * a SELECT, look up every column index by name once, then step through the rows, using the six
 * converter fields shared by all methods for enums, dates and lists. Every read closes its
 * statement in a finally block, whether building the result succeeds or throws.
 */
package com.zalnezo.data.dailytip

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.dailytip.models.DailyTipGroupType
import com.zalnezo.data.dailytip.models.DailyTipGroupTypeConverter
import com.zalnezo.data.dailytip.models.DailyTipItemRoomEntity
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
import io.reactivex.Single

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements DailyTipDao on top of the RoomDatabase passed in. Each public method only builds an
 * Rx type; the SQL runs inside the lambda that RxRoom is given, on a connection obtained from __db
 * for that run. The converters and adapters below are created once per instance and shared by
 * every call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class DailyTipDao_Impl(
  private val __db: RoomDatabase,
) : DailyTipDao {
  /**
   * Maps DailyTipGroupType to and from the text stored in the dailyTipType column. It is used when
   * writing, when reading, and in getByType to bind the query argument, so the WHERE value has the
   * same text form as the stored one.
   */
  private val __dailyTipGroupTypeConverter: DailyTipGroupTypeConverter = DailyTipGroupTypeConverter()

  /**
   * Turns a Date into a Long and back for readDate, startDate, endDate, startTime and endTime. On
   * write a null Long becomes SQL NULL. On read a NULL column is passed to toDate as null rather
   * than being skipped.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Packs a List<String> into one text column with fromList and unpacks it with fromString. It
   * serves both iso3Locales and trainer_instagramImageUrls. The text format is owned by
   * ListConverters, so rows written with one format can only be read back by the same converter.
   */
  private val __listConverters: ListConverters = ListConverters()

  /**
   * Converts OpportunityType for the type column. When the readers get null back from
   * toOpportunityType they throw, because the opportunity's type is non-null.
   */
  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  /**
   * Converts Difficulty for the difficulty column. As with type, a null result on read makes the
   * whole query fail.
   */
  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  /**
   * Converts the trainer's UserState for trainer_state. Unlike type and difficulty, a null result
   * here is kept, because Trainer.state is nullable.
   */
  private val __userStateConverter: UserStateConverter = UserStateConverter()

  /**
   * Pairs the INSERT text with a bind routine that fills all 38 placeholders from one entity.
   * insert hands it the whole vararg array on a single connection.
   */
  private val __insertAdapterOfDailyTipItemRoomEntity: EntityInsertAdapter<DailyTipItemRoomEntity>
      = object : EntityInsertAdapter<DailyTipItemRoomEntity>() {
    // OR ABORT makes SQLite stop this statement with an error on a constraint conflict, such as a
    // key that already exists, instead of replacing or skipping the row. The column order listed
    // here is the contract for bind: the n-th column named receives placeholder n, so position 10
    // is `id` and positions 26 to 38 are the trainer_ and goal_ columns.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `daily_tips` (`detailURL`,`dailyTipType`,`readDate`,`startDate`,`endDate`,`externalId`,`isParticipating`,`termsUrl`,`iso3Locales`,`id`,`title`,`subtitle`,`description`,`coverImageUrl`,`type`,`difficulty`,`duration`,`location`,`startTime`,`endTime`,`containsRun`,`showLabel`,`label`,`isNew`,`url`,`trainer_id`,`trainer_name`,`trainer_profileImageUrl`,`trainer_location`,`trainer_following`,`trainer_followers`,`trainer_state`,`trainer_about`,`trainer_instagramImageUrls`,`goal_id`,`goal_name`,`goal_selected`,`goal_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Fills positions 1 to 9 from the entity's own fields, 10 to 25 from its opportunity, 26 to 34
    // from the trainer and 35 to 38 from the goal. Every branch binds each of the 38 positions,
    // either to a value or to NULL. That way no slot can keep a value from an entity bound earlier
    // on the same statement.
    protected override fun bind(statement: SQLiteStatement, entity: DailyTipItemRoomEntity) {
      // detailURL is non-null in the entity, so it is bound with no NULL branch.
      statement.bindText(1, entity.detailURL)
      // A null from the converter is written as NULL. The readers, however, reject a row whose
      // dailyTipType maps back to null and throw for it.
      val _tmp: String? = __dailyTipGroupTypeConverter.toString(entity.dailyTipType)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      val _tmpReadDate: Date? = entity.readDate
      // For example, a null readDate gives a null Long and binds NULL, while any Date binds
      // whatever Long the converter produces.
      val _tmp_1: Long? = __dateTypeConverter.toLong(_tmpReadDate)
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmp_1)
      }
      val _tmpStartDate: Date? = entity.startDate
      val _tmp_2: Long? = __dateTypeConverter.toLong(_tmpStartDate)
      if (_tmp_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmp_2)
      }
      val _tmpEndDate: Date? = entity.endDate
      val _tmp_3: Long? = __dateTypeConverter.toLong(_tmpEndDate)
      if (_tmp_3 == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp_3)
      }
      val _tmpExternalId: String? = entity.externalId
      if (_tmpExternalId == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpExternalId)
      }
      val _tmpIsParticipating: Boolean? = entity.isParticipating
      // Nullable booleans take three states: true becomes 1, false becomes 0 and null becomes
      // NULL. The readers map 0 back to false, NULL to null and any other number to true.
      val _tmp_4: Int? = _tmpIsParticipating?.let { if (it) 1 else 0 }
      if (_tmp_4 == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmp_4.toLong())
      }
      val _tmpTermsUrl: String? = entity.termsUrl
      if (_tmpTermsUrl == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpTermsUrl)
      }
      val _tmpIso3Locales: List<String>? = entity.iso3Locales
      // The locale list is stored as one text value. A null list binds NULL only when fromList
      // returns null for it.
      val _tmp_5: String? = __listConverters.fromList(_tmpIso3Locales)
      if (_tmp_5 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmp_5)
      }
      // The opportunity is non-null and its fields share this row rather than living in a table of
      // their own. Its id at position 10 is also the value update matches in its WHERE clause.
      val _tmpOpportunity: OpportunityRoomEntity = entity.opportunity
      statement.bindText(10, _tmpOpportunity.id)
      val _tmpTitle: String? = _tmpOpportunity.title
      if (_tmpTitle == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpTitle)
      }
      val _tmpSubtitle: String? = _tmpOpportunity.subtitle
      if (_tmpSubtitle == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpSubtitle)
      }
      val _tmpDescription: String? = _tmpOpportunity.description
      if (_tmpDescription == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpDescription)
      }
      val _tmpCoverImageUrl: String? = _tmpOpportunity.coverImageUrl
      if (_tmpCoverImageUrl == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpCoverImageUrl)
      }
      // Both enum converters may return null, which binds NULL. Reading such a row back then fails
      // with the "Expected NON-NULL" error.
      val _tmp_6: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
      if (_tmp_6 == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmp_6)
      }
      val _tmp_7: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
      if (_tmp_7 == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmp_7)
      }
      // duration is an Int widened to Long, so every Int value is stored exactly.
      statement.bindLong(17, _tmpOpportunity.duration.toLong())
      // location is non-null in OpportunityRoomEntity and is bound without a NULL check.
      statement.bindText(18, _tmpOpportunity.location)
      val _tmpStartTime: Date? = _tmpOpportunity.startTime
      val _tmp_8: Long? = __dateTypeConverter.toLong(_tmpStartTime)
      if (_tmp_8 == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmp_8)
      }
      val _tmpEndTime: Date? = _tmpOpportunity.endTime
      val _tmp_9: Long? = __dateTypeConverter.toLong(_tmpEndTime)
      if (_tmp_9 == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmp_9)
      }
      val _tmpContainsRun: Boolean? = _tmpOpportunity.containsRun
      val _tmp_10: Int? = _tmpContainsRun?.let { if (it) 1 else 0 }
      if (_tmp_10 == null) {
        statement.bindNull(21)
      } else {
        statement.bindLong(21, _tmp_10.toLong())
      }
      val _tmpShowLabel: Boolean? = _tmpOpportunity.showLabel
      val _tmp_11: Int? = _tmpShowLabel?.let { if (it) 1 else 0 }
      if (_tmp_11 == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmp_11.toLong())
      }
      val _tmpLabel: String? = _tmpOpportunity.label
      if (_tmpLabel == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpLabel)
      }
      val _tmpIsNew: Boolean? = _tmpOpportunity.isNew
      val _tmp_12: Int? = _tmpIsNew?.let { if (it) 1 else 0 }
      if (_tmp_12 == null) {
        statement.bindNull(24)
      } else {
        statement.bindLong(24, _tmp_12.toLong())
      }
      val _tmpUrl: String? = _tmpOpportunity.url
      if (_tmpUrl == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpUrl)
      }
      // A present trainer fills positions 26 to 34. trainer_name is always given text, so a stored
      // trainer always leaves at least one trainer column non-null. The readers rely on that to
      // tell a trainer apart from an absent one.
      val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
      if (_tmpTrainer != null) {
        val _tmpId: String? = _tmpTrainer.id
        if (_tmpId == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpId)
        }
        statement.bindText(27, _tmpTrainer.name)
        val _tmpProfileImageUrl: String? = _tmpTrainer.profileImageUrl
        if (_tmpProfileImageUrl == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpProfileImageUrl)
        }
        val _tmpLocation: String? = _tmpTrainer.location
        if (_tmpLocation == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpLocation)
        }
        // following and followers are Int? and are widened to Long; null binds NULL.
        val _tmpFollowing: Int? = _tmpTrainer.following
        if (_tmpFollowing == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpFollowing.toLong())
        }
        val _tmpFollowers: Int? = _tmpTrainer.followers
        if (_tmpFollowers == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpFollowers.toLong())
        }
        val _tmpState: UserState? = _tmpTrainer.state
        val _tmp_13: String? = __userStateConverter.toString(_tmpState)
        if (_tmp_13 == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmp_13)
        }
        val _tmpAbout: String? = _tmpTrainer.about
        if (_tmpAbout == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpAbout)
        }
        val _tmpInstagramImageUrls: List<String>? = _tmpTrainer.instagramImageUrls
        // The trainer's image URL list uses the same list converter as iso3Locales.
        val _tmp_14: String? = __listConverters.fromList(_tmpInstagramImageUrls)
        if (_tmp_14 == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmp_14)
        }
      } else {
        // An absent trainer binds NULL to all nine trainer columns. The readers turn an all-NULL
        // group back into a null trainer.
        statement.bindNull(26)
        statement.bindNull(27)
        statement.bindNull(28)
        statement.bindNull(29)
        statement.bindNull(30)
        statement.bindNull(31)
        statement.bindNull(32)
        statement.bindNull(33)
        statement.bindNull(34)
      }
      // A present goal always writes goal_id, goal_name and goal_selected, because those fields
      // are non-null. Only goal_description can be NULL.
      val _tmpGoal: Goal? = _tmpOpportunity.goal
      if (_tmpGoal != null) {
        statement.bindText(35, _tmpGoal.id)
        statement.bindText(36, _tmpGoal.name)
        // selected is a plain Boolean: true is stored as 1 and false as 0, never as NULL.
        val _tmp_15: Int = if (_tmpGoal.selected) 1 else 0
        statement.bindLong(37, _tmp_15.toLong())
        val _tmpDescription_1: String? = _tmpGoal.description
        if (_tmpDescription_1 == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpDescription_1)
        }
      } else {
        // An absent goal leaves all four goal columns NULL. This is exactly the pattern the
        // readers treat as no goal.
        statement.bindNull(35)
        statement.bindNull(36)
        statement.bindNull(37)
        statement.bindNull(38)
      }
    }
  }

  /**
   * Pairs the UPDATE text with a bind routine. The routine fills the same 38 SET values as the
   * insert adapter, plus a 39th placeholder used by the WHERE clause.
   */
  private val __updateAdapterOfDailyTipItemRoomEntity:
      EntityDeleteOrUpdateAdapter<DailyTipItemRoomEntity> = object :
      EntityDeleteOrUpdateAdapter<DailyTipItemRoomEntity>() {
    // Every column is rewritten, `id` included, on rows whose `id` equals placeholder 39. If no
    // row has that id, SQLite changes nothing and reports no error. A constraint conflict aborts
    // the statement.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `daily_tips` SET `detailURL` = ?,`dailyTipType` = ?,`readDate` = ?,`startDate` = ?,`endDate` = ?,`externalId` = ?,`isParticipating` = ?,`termsUrl` = ?,`iso3Locales` = ?,`id` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`coverImageUrl` = ?,`type` = ?,`difficulty` = ?,`duration` = ?,`location` = ?,`startTime` = ?,`endTime` = ?,`containsRun` = ?,`showLabel` = ?,`label` = ?,`isNew` = ?,`url` = ?,`trainer_id` = ?,`trainer_name` = ?,`trainer_profileImageUrl` = ?,`trainer_location` = ?,`trainer_following` = ?,`trainer_followers` = ?,`trainer_state` = ?,`trainer_about` = ?,`trainer_instagramImageUrls` = ?,`goal_id` = ?,`goal_name` = ?,`goal_selected` = ?,`goal_description` = ? WHERE `id` = ?"

    // Positions 1 to 38 are bound exactly as in the insert adapter. A column added to or moved in
    // one of the two SQL strings must be changed in both bind methods in the same way.
    protected override fun bind(statement: SQLiteStatement, entity: DailyTipItemRoomEntity) {
      statement.bindText(1, entity.detailURL)
      val _tmp: String? = __dailyTipGroupTypeConverter.toString(entity.dailyTipType)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      // Dates are converted through the same DateTypeConverter as on insert, so updated and
      // inserted rows hold the same Long form.
      val _tmpReadDate: Date? = entity.readDate
      val _tmp_1: Long? = __dateTypeConverter.toLong(_tmpReadDate)
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmp_1)
      }
      val _tmpStartDate: Date? = entity.startDate
      val _tmp_2: Long? = __dateTypeConverter.toLong(_tmpStartDate)
      if (_tmp_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmp_2)
      }
      val _tmpEndDate: Date? = entity.endDate
      val _tmp_3: Long? = __dateTypeConverter.toLong(_tmpEndDate)
      if (_tmp_3 == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmp_3)
      }
      val _tmpExternalId: String? = entity.externalId
      if (_tmpExternalId == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpExternalId)
      }
      val _tmpIsParticipating: Boolean? = entity.isParticipating
      val _tmp_4: Int? = _tmpIsParticipating?.let { if (it) 1 else 0 }
      if (_tmp_4 == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmp_4.toLong())
      }
      val _tmpTermsUrl: String? = entity.termsUrl
      if (_tmpTermsUrl == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpTermsUrl)
      }
      // The locale list is packed into text again on update; a list that fromList maps to null
      // clears the column to NULL.
      val _tmpIso3Locales: List<String>? = entity.iso3Locales
      val _tmp_5: String? = __listConverters.fromList(_tmpIso3Locales)
      if (_tmp_5 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmp_5)
      }
      // Position 10 sets id to the opportunity id, the same value bound to position 39. The key
      // column therefore ends up unchanged by an update.
      val _tmpOpportunity: OpportunityRoomEntity = entity.opportunity
      statement.bindText(10, _tmpOpportunity.id)
      val _tmpTitle: String? = _tmpOpportunity.title
      if (_tmpTitle == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpTitle)
      }
      val _tmpSubtitle: String? = _tmpOpportunity.subtitle
      if (_tmpSubtitle == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpSubtitle)
      }
      val _tmpDescription: String? = _tmpOpportunity.description
      if (_tmpDescription == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpDescription)
      }
      val _tmpCoverImageUrl: String? = _tmpOpportunity.coverImageUrl
      if (_tmpCoverImageUrl == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpCoverImageUrl)
      }
      // The type and difficulty texts come from the same converters the readers use, so a value
      // written here can be mapped back.
      val _tmp_6: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
      if (_tmp_6 == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmp_6)
      }
      val _tmp_7: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
      if (_tmp_7 == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmp_7)
      }
      statement.bindLong(17, _tmpOpportunity.duration.toLong())
      statement.bindText(18, _tmpOpportunity.location)
      val _tmpStartTime: Date? = _tmpOpportunity.startTime
      val _tmp_8: Long? = __dateTypeConverter.toLong(_tmpStartTime)
      if (_tmp_8 == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmp_8)
      }
      val _tmpEndTime: Date? = _tmpOpportunity.endTime
      val _tmp_9: Long? = __dateTypeConverter.toLong(_tmpEndTime)
      if (_tmp_9 == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmp_9)
      }
      val _tmpContainsRun: Boolean? = _tmpOpportunity.containsRun
      val _tmp_10: Int? = _tmpContainsRun?.let { if (it) 1 else 0 }
      if (_tmp_10 == null) {
        statement.bindNull(21)
      } else {
        statement.bindLong(21, _tmp_10.toLong())
      }
      val _tmpShowLabel: Boolean? = _tmpOpportunity.showLabel
      val _tmp_11: Int? = _tmpShowLabel?.let { if (it) 1 else 0 }
      if (_tmp_11 == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmp_11.toLong())
      }
      val _tmpLabel: String? = _tmpOpportunity.label
      if (_tmpLabel == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpLabel)
      }
      val _tmpIsNew: Boolean? = _tmpOpportunity.isNew
      val _tmp_12: Int? = _tmpIsNew?.let { if (it) 1 else 0 }
      if (_tmp_12 == null) {
        statement.bindNull(24)
      } else {
        statement.bindLong(24, _tmp_12.toLong())
      }
      val _tmpUrl: String? = _tmpOpportunity.url
      if (_tmpUrl == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpUrl)
      }
      // The trainer group follows the same rule as on insert: either all nine positions come from
      // the trainer, or all nine are NULL.
      val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
      if (_tmpTrainer != null) {
        val _tmpId: String? = _tmpTrainer.id
        if (_tmpId == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpId)
        }
        statement.bindText(27, _tmpTrainer.name)
        val _tmpProfileImageUrl: String? = _tmpTrainer.profileImageUrl
        if (_tmpProfileImageUrl == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpProfileImageUrl)
        }
        val _tmpLocation: String? = _tmpTrainer.location
        if (_tmpLocation == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpLocation)
        }
        val _tmpFollowing: Int? = _tmpTrainer.following
        if (_tmpFollowing == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpFollowing.toLong())
        }
        val _tmpFollowers: Int? = _tmpTrainer.followers
        if (_tmpFollowers == null) {
          statement.bindNull(31)
        } else {
          statement.bindLong(31, _tmpFollowers.toLong())
        }
        val _tmpState: UserState? = _tmpTrainer.state
        val _tmp_13: String? = __userStateConverter.toString(_tmpState)
        if (_tmp_13 == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmp_13)
        }
        val _tmpAbout: String? = _tmpTrainer.about
        if (_tmpAbout == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpAbout)
        }
        val _tmpInstagramImageUrls: List<String>? = _tmpTrainer.instagramImageUrls
        val _tmp_14: String? = __listConverters.fromList(_tmpInstagramImageUrls)
        if (_tmp_14 == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmp_14)
        }
      } else {
        // Removing a trainer from an entity and updating it sets all nine trainer columns to NULL,
        // so the next read returns a null trainer.
        statement.bindNull(26)
        statement.bindNull(27)
        statement.bindNull(28)
        statement.bindNull(29)
        statement.bindNull(30)
        statement.bindNull(31)
        statement.bindNull(32)
        statement.bindNull(33)
        statement.bindNull(34)
      }
      // Goal positions 35 to 38 follow the insert rules; an absent goal clears all four columns.
      val _tmpGoal: Goal? = _tmpOpportunity.goal
      if (_tmpGoal != null) {
        statement.bindText(35, _tmpGoal.id)
        statement.bindText(36, _tmpGoal.name)
        val _tmp_15: Int = if (_tmpGoal.selected) 1 else 0
        statement.bindLong(37, _tmp_15.toLong())
        val _tmpDescription_1: String? = _tmpGoal.description
        if (_tmpDescription_1 == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpDescription_1)
        }
      } else {
        statement.bindNull(35)
        statement.bindNull(36)
        statement.bindNull(37)
        statement.bindNull(38)
      }
      // Placeholder 39 is the key in WHERE `id` = ?. For example, an entity whose opportunity id
      // is "a" overwrites the row with id "a", detailURL and every other column included, and
      // touches no other row.
      statement.bindText(39, entity.opportunity.id)
    }
  }

  /**
   * Passes every entity, in array order, to the insert adapter on one connection. The flags mark
   * the work as a write inside a transaction. An abort on any entity surfaces as an error from the
   * Completable. An empty vararg gives the adapter nothing to insert.
   */
  public override fun insert(vararg dailyTipItem: DailyTipItemRoomEntity): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfDailyTipItemRoomEntity.insert(_connection, dailyTipItem)
  }

  /**
   * Binds and runs the UPDATE for one entity. The number of rows changed is not checked, so the
   * Completable completes normally even when no row has the entity's opportunity id.
   */
  public override fun update(dailyTipItem: DailyTipItemRoomEntity): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __updateAdapterOfDailyTipItemRoomEntity.handle(_connection, dailyTipItem)
  }

  /**
   * Reads every row of daily_tips as a read-only query without a transaction. With no ORDER BY,
   * the list follows whatever order SQLite returns. An empty table gives an empty list, not an
   * error.
   */
  public override fun `get`(): Single<List<DailyTipItemRoomEntity>> {
    // SELECT * leaves column positions to the table layout, which is why every index below is
    // looked up by name instead of being fixed.
    val _sql: String = "SELECT * FROM daily_tips"
    return RxRoom.createSingle(__db, true, false) {
        _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow throws when a named column is missing from the result, for example
        // when the table lacks a column. The Single then fails before any row is read. Looking
        // each index up once here lets the row loop use plain integers.
        val _columnIndexOfDetailURL: Int = getColumnIndexOrThrow(_stmt, "detailURL")
        val _columnIndexOfDailyTipType: Int = getColumnIndexOrThrow(_stmt, "dailyTipType")
        val _columnIndexOfReadDate: Int = getColumnIndexOrThrow(_stmt, "readDate")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfIsParticipating: Int = getColumnIndexOrThrow(_stmt, "isParticipating")
        val _columnIndexOfTermsUrl: Int = getColumnIndexOrThrow(_stmt, "termsUrl")
        val _columnIndexOfIso3Locales: Int = getColumnIndexOrThrow(_stmt, "iso3Locales")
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
        // Trainer columns get the suffix _1 and goal columns _2 only to keep their names apart
        // from the opportunity's id, location, name and description locals. They refer to the
        // trainer_ and goal_ columns.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "trainer_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "trainer_name")
        val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "trainer_profileImageUrl")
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
        // Collects one entity per row. It is returned only after the last row, so a throw part-way
        // through discards any rows already built.
        val _result: MutableList<DailyTipItemRoomEntity> = mutableListOf()
        // step advances to the next row and returns false after the last one; on an empty result
        // the loop body never runs.
        while (_stmt.step()) {
          val _item: DailyTipItemRoomEntity
          val _tmpDetailURL: String
          // detailURL is read with no NULL check, matching the non-null value the adapters always
          // write.
          _tmpDetailURL = _stmt.getText(_columnIndexOfDetailURL)
          val _tmpDailyTipType: DailyTipGroupType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDailyTipType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDailyTipType)
          }
          // The converter gets null for a NULL column and the stored text otherwise. If it returns
          // null, because the column was NULL or the text is not recognised, error() throws
          // IllegalStateException. That stops the loop, runs the finally block and fails the whole
          // Single, so one bad row fails the entire list.
          val _tmp_1: DailyTipGroupType? = __dailyTipGroupTypeConverter.toDailyTipGroupType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.dailytip.models.DailyTipGroupType', but it was NULL.")
          } else {
            _tmpDailyTipType = _tmp_1
          }
          val _tmpReadDate: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfReadDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfReadDate)
          }
          // toDate receives null for a NULL column and returns whatever it maps null to; readDate
          // stays nullable either way.
          _tmpReadDate = __dateTypeConverter.toDate(_tmp_2)
          val _tmpStartDate: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfStartDate)
          }
          _tmpStartDate = __dateTypeConverter.toDate(_tmp_4)
          val _tmpEndDate: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfEndDate)
          }
          _tmpEndDate = __dateTypeConverter.toDate(_tmp_6)
          val _tmpExternalId: String?
          if (_stmt.isNull(_columnIndexOfExternalId)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          }
          val _tmpIsParticipating: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsParticipating)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsParticipating).toInt()
          }
          // Stored 1 gives true, 0 gives false and NULL gives null. Any other number, for example
          // 2, also gives true, because the test is only against zero.
          _tmpIsParticipating = _tmp_8?.let { it != 0 }
          val _tmpTermsUrl: String?
          if (_stmt.isNull(_columnIndexOfTermsUrl)) {
            _tmpTermsUrl = null
          } else {
            _tmpTermsUrl = _stmt.getText(_columnIndexOfTermsUrl)
          }
          val _tmpIso3Locales: List<String>?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfIso3Locales)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfIso3Locales)
          }
          // fromString is handed null for a NULL column and the stored text otherwise, and it
          // decides the resulting list.
          _tmpIso3Locales = __listConverters.fromString(_tmp_9)
          // The opportunity is rebuilt from the columns id through url, plus the trainer and goal
          // groups decoded below.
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
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfType)
          }
          // Type and difficulty are non-null in OpportunityRoomEntity, so a null from either
          // converter throws with the same effect as for dailyTipType.
          val _tmp_12: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_11)
          if (_tmp_12 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpType = _tmp_12
          }
          val _tmpDifficulty: Difficulty
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfDifficulty)
          }
          val _tmp_14: Difficulty? = __difficultyConverter.toDifficulty(_tmp_13)
          if (_tmp_14 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          } else {
            _tmpDifficulty = _tmp_14
          }
          val _tmpDuration: Int
          // The stored Long is narrowed with toInt, which keeps the low 32 bits. Any value written
          // from an Int comes back unchanged, but a larger stored number such as 4294967297 would
          // read as 1.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation_1: String
          // The opportunity's location is read unchecked, like detailURL, because the writers
          // always bind text to it.
          _tmpLocation_1 = _stmt.getText(_columnIndexOfLocation)
          val _tmpStartTime_1: Date?
          val _tmp_15: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfStartTime)
          }
          _tmpStartTime_1 = __dateTypeConverter.toDate(_tmp_15)
          val _tmpEndTime_1: Date?
          val _tmp_16: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfEndTime)
          }
          _tmpEndTime_1 = __dateTypeConverter.toDate(_tmp_16)
          val _tmpContainsRun: Boolean?
          val _tmp_17: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          _tmpContainsRun = _tmp_17?.let { it != 0 }
          val _tmpShowLabel: Boolean?
          val _tmp_18: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          _tmpShowLabel = _tmp_18?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsNew: Boolean?
          val _tmp_19: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          _tmpIsNew = _tmp_19?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // A trainer counts as absent only when all nine trainer columns are NULL. A row with
          // even one of them set, for example only trainer_about, produces a Trainer whose other
          // fields are null.
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfProfileImageUrl) && _stmt.isNull(_columnIndexOfLocation_1)
              && _stmt.isNull(_columnIndexOfFollowing) && _stmt.isNull(_columnIndexOfFollowers) &&
              _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfAbout) &&
              _stmt.isNull(_columnIndexOfInstagramImageUrls)) {
            _tmpTrainer = null
          } else {
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName: String
            // trainer_name is read without a NULL check. The writers always store a name for a
            // present trainer, so a non-absent trainer group is expected to carry one.
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileImageUrl: String?
            if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
              _tmpProfileImageUrl = null
            } else {
              _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl)
            }
            val _tmpLocation_2: String?
            if (_stmt.isNull(_columnIndexOfLocation_1)) {
              _tmpLocation_2 = null
            } else {
              _tmpLocation_2 = _stmt.getText(_columnIndexOfLocation_1)
            }
            val _tmpFollowing_1: Int?
            if (_stmt.isNull(_columnIndexOfFollowing)) {
              _tmpFollowing_1 = null
            } else {
              // Counts are narrowed from Long to Int the same way as duration.
              _tmpFollowing_1 = _stmt.getLong(_columnIndexOfFollowing).toInt()
            }
            val _tmpFollowers_1: Int?
            if (_stmt.isNull(_columnIndexOfFollowers)) {
              _tmpFollowers_1 = null
            } else {
              _tmpFollowers_1 = _stmt.getLong(_columnIndexOfFollowers).toInt()
            }
            val _tmpState_1: UserState?
            val _tmp_20: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getText(_columnIndexOfState)
            }
            // A null UserState is kept as is, because Trainer.state is nullable.
            _tmpState_1 = __userStateConverter.toUserState(_tmp_20)
            val _tmpAbout_1: String?
            if (_stmt.isNull(_columnIndexOfAbout)) {
              _tmpAbout_1 = null
            } else {
              _tmpAbout_1 = _stmt.getText(_columnIndexOfAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfInstagramImageUrls)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfInstagramImageUrls)
            }
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_21)
            _tmpTrainer = Trainer(
                id = _tmpId_1,
                name = _tmpName,
                profileImageUrl = _tmpProfileImageUrl,
                location = _tmpLocation_2,
                following = _tmpFollowing_1,
                followers = _tmpFollowers_1,
                state = _tmpState_1,
                about = _tmpAbout_1,
                instagramImageUrls = _tmpInstagramImageUrls
            )
          }
          // A goal counts as absent only when all four goal columns are NULL; otherwise goal_id,
          // goal_name and goal_selected are read as non-null values.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1) &&
              _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription_1)) {
            _tmpGoal = null
          } else {
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            val _tmp_22: Int
            _tmp_22 = _stmt.getLong(_columnIndexOfSelected).toInt()
            // Any non-zero stored value counts as selected, and 0 as not selected.
            _tmpSelected = _tmp_22 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            _tmpGoal = Goal(
                id = _tmpId_2,
                name = _tmpName_1,
                selected = _tmpSelected,
                description = _tmpDescription_1
            )
          }
          // Builds the nested opportunity from the decoded columns, with the trainer and goal
          // either built or null.
          _tmpOpportunity = OpportunityRoomEntity(
              id = _tmpId,
              title = _tmpTitle,
              subtitle = _tmpSubtitle,
              description = _tmpDescription,
              coverImageUrl = _tmpCoverImageUrl,
              trainer = _tmpTrainer,
              type = _tmpType,
              difficulty = _tmpDifficulty,
              duration = _tmpDuration,
              location = _tmpLocation_1,
              startTime = _tmpStartTime_1,
              endTime = _tmpEndTime_1,
              goal = _tmpGoal,
              containsRun = _tmpContainsRun,
              showLabel = _tmpShowLabel,
              label = _tmpLabel,
              isNew = _tmpIsNew,
              url = _tmpUrl
          )
          // Wraps the opportunity with the tip's own top-level fields to form one list element.
          _item = DailyTipItemRoomEntity(
              opportunity = _tmpOpportunity,
              detailURL = _tmpDetailURL,
              dailyTipType = _tmpDailyTipType,
              readDate = _tmpReadDate,
              startDate = _tmpStartDate,
              endDate = _tmpEndDate,
              externalId = _tmpExternalId,
              isParticipating = _tmpIsParticipating,
              termsUrl = _tmpTermsUrl,
              iso3Locales = _tmpIso3Locales
          )
          _result.add(_item)
        }
        // The lambda's last expression is the finished list, which becomes the Single's value.
        _result
      } finally {
        // Runs on success and when a converter check throws, so the statement is released either
        // way.
        _stmt.close()
      }
    }
  }

  /**
   * Binds the parameter named id against the detailURL column and reads at most one row. If
   * several rows share that detailURL, only the first one SQLite returns is used. With no match
   * the lambda yields null, and because an RxJava Single cannot emit null, subscribers get an
   * error instead of a value.
   */
  public override fun getSpecific(id: String): Single<DailyTipItemRoomEntity> {
    // Written as "? = detailURL", this is the same equality test as "detailURL = ?".
    val _sql: String = "SELECT * FROM daily_tips WHERE ? = detailURL"
    return RxRoom.createSingle(__db, true, false) {
        _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The query has a single placeholder, which is index 1.
        var _argIndex: Int = 1
        // id is a non-null String, so it is bound as text with no NULL branch.
        _stmt.bindText(_argIndex, id)
        // Indices are looked up by name exactly as in get, and a missing column fails the Single
        // the same way.
        val _columnIndexOfDetailURL: Int = getColumnIndexOrThrow(_stmt, "detailURL")
        val _columnIndexOfDailyTipType: Int = getColumnIndexOrThrow(_stmt, "dailyTipType")
        val _columnIndexOfReadDate: Int = getColumnIndexOrThrow(_stmt, "readDate")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfIsParticipating: Int = getColumnIndexOrThrow(_stmt, "isParticipating")
        val _columnIndexOfTermsUrl: Int = getColumnIndexOrThrow(_stmt, "termsUrl")
        val _columnIndexOfIso3Locales: Int = getColumnIndexOrThrow(_stmt, "iso3Locales")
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
        val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "trainer_profileImageUrl")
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
        // Stays null when step finds no row; otherwise it holds the entity built from the first
        // row.
        val _result: DailyTipItemRoomEntity?
        if (_stmt.step()) {
          val _tmpDetailURL: String
          _tmpDetailURL = _stmt.getText(_columnIndexOfDetailURL)
          val _tmpDailyTipType: DailyTipGroupType?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDailyTipType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDailyTipType)
          }
          // A NULL or unknown dailyTipType throws here and fails the lookup, exactly as in get.
          val _tmp_1: DailyTipGroupType? = __dailyTipGroupTypeConverter.toDailyTipGroupType(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.dailytip.models.DailyTipGroupType', but it was NULL.")
          } else {
            _tmpDailyTipType = _tmp_1
          }
          val _tmpReadDate: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfReadDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfReadDate)
          }
          _tmpReadDate = __dateTypeConverter.toDate(_tmp_2)
          val _tmpStartDate: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfStartDate)
          }
          _tmpStartDate = __dateTypeConverter.toDate(_tmp_4)
          val _tmpEndDate: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfEndDate)
          }
          _tmpEndDate = __dateTypeConverter.toDate(_tmp_6)
          val _tmpExternalId: String?
          if (_stmt.isNull(_columnIndexOfExternalId)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          }
          val _tmpIsParticipating: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsParticipating)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsParticipating).toInt()
          }
          // The same zero/non-zero rule applies: 0 gives false, NULL gives null, and any other
          // number gives true.
          _tmpIsParticipating = _tmp_8?.let { it != 0 }
          val _tmpTermsUrl: String?
          if (_stmt.isNull(_columnIndexOfTermsUrl)) {
            _tmpTermsUrl = null
          } else {
            _tmpTermsUrl = _stmt.getText(_columnIndexOfTermsUrl)
          }
          val _tmpIso3Locales: List<String>?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfIso3Locales)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfIso3Locales)
          }
          _tmpIso3Locales = __listConverters.fromString(_tmp_9)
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
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfType)
          }
          // A type or difficulty that does not map to a value fails this Single as well.
          val _tmp_12: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_11)
          if (_tmp_12 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpType = _tmp_12
          }
          val _tmpDifficulty: Difficulty
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfDifficulty)
          }
          val _tmp_14: Difficulty? = __difficultyConverter.toDifficulty(_tmp_13)
          if (_tmp_14 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          } else {
            _tmpDifficulty = _tmp_14
          }
          val _tmpDuration: Int
          // duration goes through the same toInt narrowing as in get.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation_1: String
          _tmpLocation_1 = _stmt.getText(_columnIndexOfLocation)
          val _tmpStartTime_1: Date?
          val _tmp_15: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfStartTime)
          }
          _tmpStartTime_1 = __dateTypeConverter.toDate(_tmp_15)
          val _tmpEndTime_1: Date?
          val _tmp_16: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfEndTime)
          }
          _tmpEndTime_1 = __dateTypeConverter.toDate(_tmp_16)
          val _tmpContainsRun: Boolean?
          val _tmp_17: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          _tmpContainsRun = _tmp_17?.let { it != 0 }
          val _tmpShowLabel: Boolean?
          val _tmp_18: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          _tmpShowLabel = _tmp_18?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsNew: Boolean?
          val _tmp_19: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          _tmpIsNew = _tmp_19?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // The trainer is null only when all nine trainer columns are NULL, the same rule as in
          // get.
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfProfileImageUrl) && _stmt.isNull(_columnIndexOfLocation_1)
              && _stmt.isNull(_columnIndexOfFollowing) && _stmt.isNull(_columnIndexOfFollowers) &&
              _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfAbout) &&
              _stmt.isNull(_columnIndexOfInstagramImageUrls)) {
            _tmpTrainer = null
          } else {
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName: String
            // The trainer's name is read unchecked; a present trainer group is expected to have
            // one.
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpProfileImageUrl: String?
            if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
              _tmpProfileImageUrl = null
            } else {
              _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl)
            }
            val _tmpLocation_2: String?
            if (_stmt.isNull(_columnIndexOfLocation_1)) {
              _tmpLocation_2 = null
            } else {
              _tmpLocation_2 = _stmt.getText(_columnIndexOfLocation_1)
            }
            val _tmpFollowing_1: Int?
            if (_stmt.isNull(_columnIndexOfFollowing)) {
              _tmpFollowing_1 = null
            } else {
              _tmpFollowing_1 = _stmt.getLong(_columnIndexOfFollowing).toInt()
            }
            val _tmpFollowers_1: Int?
            if (_stmt.isNull(_columnIndexOfFollowers)) {
              _tmpFollowers_1 = null
            } else {
              _tmpFollowers_1 = _stmt.getLong(_columnIndexOfFollowers).toInt()
            }
            val _tmpState_1: UserState?
            val _tmp_20: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getText(_columnIndexOfState)
            }
            _tmpState_1 = __userStateConverter.toUserState(_tmp_20)
            val _tmpAbout_1: String?
            if (_stmt.isNull(_columnIndexOfAbout)) {
              _tmpAbout_1 = null
            } else {
              _tmpAbout_1 = _stmt.getText(_columnIndexOfAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfInstagramImageUrls)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfInstagramImageUrls)
            }
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_21)
            _tmpTrainer = Trainer(
                id = _tmpId_1,
                name = _tmpName,
                profileImageUrl = _tmpProfileImageUrl,
                location = _tmpLocation_2,
                following = _tmpFollowing_1,
                followers = _tmpFollowers_1,
                state = _tmpState_1,
                about = _tmpAbout_1,
                instagramImageUrls = _tmpInstagramImageUrls
            )
          }
          // The goal is null only when all four goal columns are NULL.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1) &&
              _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription_1)) {
            _tmpGoal = null
          } else {
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            val _tmp_22: Int
            // goal_selected is read unchecked once the goal is known to be present, and non-zero
            // means true.
            _tmp_22 = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp_22 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            _tmpGoal = Goal(
                id = _tmpId_2,
                name = _tmpName_1,
                selected = _tmpSelected,
                description = _tmpDescription_1
            )
          }
          _tmpOpportunity = OpportunityRoomEntity(
              id = _tmpId,
              title = _tmpTitle,
              subtitle = _tmpSubtitle,
              description = _tmpDescription,
              coverImageUrl = _tmpCoverImageUrl,
              trainer = _tmpTrainer,
              type = _tmpType,
              difficulty = _tmpDifficulty,
              duration = _tmpDuration,
              location = _tmpLocation_1,
              startTime = _tmpStartTime_1,
              endTime = _tmpEndTime_1,
              goal = _tmpGoal,
              containsRun = _tmpContainsRun,
              showLabel = _tmpShowLabel,
              label = _tmpLabel,
              isNew = _tmpIsNew,
              url = _tmpUrl
          )
          // Built only for the first row, then returned from the lambda.
          _result = DailyTipItemRoomEntity(
              opportunity = _tmpOpportunity,
              detailURL = _tmpDetailURL,
              dailyTipType = _tmpDailyTipType,
              readDate = _tmpReadDate,
              startDate = _tmpStartDate,
              endDate = _tmpEndDate,
              externalId = _tmpExternalId,
              isParticipating = _tmpIsParticipating,
              termsUrl = _tmpTermsUrl,
              iso3Locales = _tmpIso3Locales
          )
        } else {
          // No row matched the given detailURL.
          _result = null
        }
        // A null value here is what RxRoom receives when nothing matched.
        _result
      } finally {
        // Closes the statement whether a row was found, none was found, or a conversion threw.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row whose dailyTipType text equals the given enum converted by the same
   * converter used on write. If the converter returns null, NULL is bound. In SQL, "NULL =
   * dailyTipType" is never true, so that case yields an empty list rather than the rows stored
   * with NULL. Row order is whatever SQLite returns.
   */
  public override fun getByType(dailyTipType: DailyTipGroupType): Single<List<DailyTipItemRoomEntity>> {
    val _sql: String = "SELECT * FROM daily_tips WHERE ? = dailyTipType"
    return RxRoom.createSingle(__db, true, false) {
        _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The argument fills the query's only placeholder, index 1.
        var _argIndex: Int = 1
        // Converting the argument with the shared converter keeps the compared text identical to
        // what insert and update store.
        val _tmp: String? = __dailyTipGroupTypeConverter.toString(dailyTipType)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // From here the column lookup and row decoding match get, with each local's numeric suffix
        // shifted by one because _tmp is already taken by the query argument.
        val _columnIndexOfDetailURL: Int = getColumnIndexOrThrow(_stmt, "detailURL")
        val _columnIndexOfDailyTipType: Int = getColumnIndexOrThrow(_stmt, "dailyTipType")
        val _columnIndexOfReadDate: Int = getColumnIndexOrThrow(_stmt, "readDate")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfIsParticipating: Int = getColumnIndexOrThrow(_stmt, "isParticipating")
        val _columnIndexOfTermsUrl: Int = getColumnIndexOrThrow(_stmt, "termsUrl")
        val _columnIndexOfIso3Locales: Int = getColumnIndexOrThrow(_stmt, "iso3Locales")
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
        val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "trainer_profileImageUrl")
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
        // An empty list is returned when no stored row has the requested type.
        val _result: MutableList<DailyTipItemRoomEntity> = mutableListOf()
        // Every matching row becomes one element, in the order step yields them.
        while (_stmt.step()) {
          val _item: DailyTipItemRoomEntity
          val _tmpDetailURL: String
          _tmpDetailURL = _stmt.getText(_columnIndexOfDetailURL)
          val _tmpDailyTipType: DailyTipGroupType?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDailyTipType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDailyTipType)
          }
          // Matching rows hold text that was converted from a DailyTipGroupType, but the null
          // check still throws if the converter cannot map it back.
          val _tmp_2: DailyTipGroupType? = __dailyTipGroupTypeConverter.toDailyTipGroupType(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.dailytip.models.DailyTipGroupType', but it was NULL.")
          } else {
            _tmpDailyTipType = _tmp_2
          }
          val _tmpReadDate: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfReadDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfReadDate)
          }
          _tmpReadDate = __dateTypeConverter.toDate(_tmp_3)
          val _tmpStartDate: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfStartDate)
          }
          _tmpStartDate = __dateTypeConverter.toDate(_tmp_5)
          val _tmpEndDate: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfEndDate)
          }
          _tmpEndDate = __dateTypeConverter.toDate(_tmp_7)
          val _tmpExternalId: String?
          if (_stmt.isNull(_columnIndexOfExternalId)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          }
          val _tmpIsParticipating: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIsParticipating)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIsParticipating).toInt()
          }
          // The same zero/non-zero rule as in the other readers applies to isParticipating.
          _tmpIsParticipating = _tmp_9?.let { it != 0 }
          val _tmpTermsUrl: String?
          if (_stmt.isNull(_columnIndexOfTermsUrl)) {
            _tmpTermsUrl = null
          } else {
            _tmpTermsUrl = _stmt.getText(_columnIndexOfTermsUrl)
          }
          val _tmpIso3Locales: List<String>?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfIso3Locales)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfIso3Locales)
          }
          // The locale text is unpacked with the shared list converter; a NULL column is passed to
          // it as null.
          _tmpIso3Locales = __listConverters.fromString(_tmp_10)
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
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfType)
          }
          // A null type or difficulty fails the whole list, not just the row it was found in.
          val _tmp_13: OpportunityType? = __opportunityTypeConverter.toOpportunityType(_tmp_12)
          if (_tmp_13 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          } else {
            _tmpType = _tmp_13
          }
          val _tmpDifficulty: Difficulty
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfDifficulty)
          }
          val _tmp_15: Difficulty? = __difficultyConverter.toDifficulty(_tmp_14)
          if (_tmp_15 == null) {
            error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          } else {
            _tmpDifficulty = _tmp_15
          }
          val _tmpDuration: Int
          // duration is narrowed from Long to Int the same way as in the other readers.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpStartTime: Date?
          val _tmp_16: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt.getLong(_columnIndexOfStartTime)
          }
          _tmpStartTime = __dateTypeConverter.toDate(_tmp_16)
          val _tmpEndTime: Date?
          val _tmp_17: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getLong(_columnIndexOfEndTime)
          }
          _tmpEndTime = __dateTypeConverter.toDate(_tmp_17)
          val _tmpContainsRun: Boolean?
          val _tmp_18: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          _tmpContainsRun = _tmp_18?.let { it != 0 }
          val _tmpShowLabel: Boolean?
          val _tmp_19: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          _tmpShowLabel = _tmp_19?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsNew: Boolean?
          val _tmp_20: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_20 = null
          } else {
            _tmp_20 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          _tmpIsNew = _tmp_20?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // A trainer is absent only when all nine trainer columns are NULL; any single non-null
          // column builds one.
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfProfileImageUrl) && _stmt.isNull(_columnIndexOfLocation_1)
              && _stmt.isNull(_columnIndexOfFollowing) && _stmt.isNull(_columnIndexOfFollowers) &&
              _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfAbout) &&
              _stmt.isNull(_columnIndexOfInstagramImageUrls)) {
            _tmpTrainer = null
          } else {
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName: String
            // trainer_name is read without a NULL check, as in the other readers.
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
            val _tmpFollowing_1: Int?
            if (_stmt.isNull(_columnIndexOfFollowing)) {
              _tmpFollowing_1 = null
            } else {
              _tmpFollowing_1 = _stmt.getLong(_columnIndexOfFollowing).toInt()
            }
            val _tmpFollowers_1: Int?
            if (_stmt.isNull(_columnIndexOfFollowers)) {
              _tmpFollowers_1 = null
            } else {
              _tmpFollowers_1 = _stmt.getLong(_columnIndexOfFollowers).toInt()
            }
            val _tmpState_1: UserState?
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfState)
            }
            // A null UserState is accepted, since the field is nullable.
            _tmpState_1 = __userStateConverter.toUserState(_tmp_21)
            val _tmpAbout_1: String?
            if (_stmt.isNull(_columnIndexOfAbout)) {
              _tmpAbout_1 = null
            } else {
              _tmpAbout_1 = _stmt.getText(_columnIndexOfAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_22: String?
            if (_stmt.isNull(_columnIndexOfInstagramImageUrls)) {
              _tmp_22 = null
            } else {
              _tmp_22 = _stmt.getText(_columnIndexOfInstagramImageUrls)
            }
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_22)
            _tmpTrainer = Trainer(
                id = _tmpId_1,
                name = _tmpName,
                profileImageUrl = _tmpProfileImageUrl,
                location = _tmpLocation_1,
                following = _tmpFollowing_1,
                followers = _tmpFollowers_1,
                state = _tmpState_1,
                about = _tmpAbout_1,
                instagramImageUrls = _tmpInstagramImageUrls
            )
          }
          // A goal is absent only when all four goal columns are NULL.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1) &&
              _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription_1)) {
            _tmpGoal = null
          } else {
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            val _tmp_23: Int
            _tmp_23 = _stmt.getLong(_columnIndexOfSelected).toInt()
            // A non-zero goal_selected means true.
            _tmpSelected = _tmp_23 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            _tmpGoal = Goal(
                id = _tmpId_2,
                name = _tmpName_1,
                selected = _tmpSelected,
                description = _tmpDescription_1
            )
          }
          // Builds the opportunity for this row from the decoded columns and the trainer and goal
          // results.
          _tmpOpportunity = OpportunityRoomEntity(
              id = _tmpId,
              title = _tmpTitle,
              subtitle = _tmpSubtitle,
              description = _tmpDescription,
              coverImageUrl = _tmpCoverImageUrl,
              trainer = _tmpTrainer,
              type = _tmpType,
              difficulty = _tmpDifficulty,
              duration = _tmpDuration,
              location = _tmpLocation,
              startTime = _tmpStartTime,
              endTime = _tmpEndTime,
              goal = _tmpGoal,
              containsRun = _tmpContainsRun,
              showLabel = _tmpShowLabel,
              label = _tmpLabel,
              isNew = _tmpIsNew,
              url = _tmpUrl
          )
          // Combines the opportunity with the tip's own fields into the list element.
          _item = DailyTipItemRoomEntity(
              opportunity = _tmpOpportunity,
              detailURL = _tmpDetailURL,
              dailyTipType = _tmpDailyTipType,
              readDate = _tmpReadDate,
              startDate = _tmpStartDate,
              endDate = _tmpEndDate,
              externalId = _tmpExternalId,
              isParticipating = _tmpIsParticipating,
              termsUrl = _tmpTermsUrl,
              iso3Locales = _tmpIso3Locales
          )
          // Each row's element is appended right after it is built; a later throw discards the
          // whole list.
          _result.add(_item)
        }
        // The list becomes the Single's value, and it is empty when no row matched the type.
        _result
      } finally {
        // The statement is closed even when decoding a row throws part-way through the result.
        _stmt.close()
      }
    }
  }

  /**
   * Lets the database ask which converter classes this DAO needs supplied from outside.
   */
  public companion object {
    /**
     * Every converter is constructed directly in this class's fields, so the list of classes to
     * supply is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
