/*
 * Stores challenges in one SQLite table, `challenges`, through Room. Each ChallengeRoomEntity is
 * flattened into 37 columns: the challenge's own fields, the embedded OpportunityRoomEntity fields
 * with no prefix, and groups prefixed trainer_, goal_ and startButton_ for the nested objects.
 * Writes go through an insert adapter built in init and through ChallengesDeleteAdapter. Both
 * reads rebuild the object graph column by column, so the bind order on insert and the column
 * names read back must stay in step with the table. The converter fields are shared by the insert
 * binder and both readers, and every operation is wrapped by RxRoom so that it runs when the
 * returned Completable or Single is subscribed.
 */
package com.zalnezo.data.challenges.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.challenges.model.ChallengeRoomEntity
import com.zalnezo.data.challenges.model.ChallengeStartButton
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
 * The RoomDatabase passed in is the only source of connections here, and it is handed to every
 * RxRoom call below; the two suppressed warnings apply to the whole class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ChallengesDao_Impl(
  __db: RoomDatabase,
) : ChallengesDao {
  /**
   * Assigned in init from the constructor parameter of the same name; the parameter shadows the
   * property there, which is why init writes this.__db.
   */
  private val __db: RoomDatabase

  /**
   * Created once per DAO and used by both the insert binder and both readers; each Date field
   * crosses it as a nullable Long column value.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Turns OpportunityType into text and back; on read, a null result from this converter aborts
   * the query with error() instead of producing a null field.
   */
  private val __opportunityTypeConverter: OpportunityTypeConverter = OpportunityTypeConverter()

  /**
   * Same role for Difficulty, with the same rule on read: a null result throws rather than
   * yielding a null difficulty.
   */
  private val __difficultyConverter: DifficultyConverter = DifficultyConverter()

  /**
   * Turns the trainer's UserState into text and back; unlike type and difficulty, a null result on
   * read is kept as a null state.
   */
  private val __userStateConverter: UserStateConverter = UserStateConverter()

  /**
   * Packs trainer_instagramImageUrls into a single text column and unpacks it again, so the whole
   * list lives in one cell of the row.
   */
  private val __listConverters: ListConverters = ListConverters()

  /**
   * Built in init as an anonymous object whose bind reads this instance's converter fields.
   */
  private val __insertAdapterOfChallengeRoomEntity: EntityInsertAdapter<ChallengeRoomEntity>

  /**
   * Deletes match on the opportunity id alone; see ChallengesDeleteAdapter for the statement.
   */
  private val __deleteAdapterOfChallengeRoomEntity: EntityDeleteOrUpdateAdapter<ChallengeRoomEntity>

  init {
    this.__db = __db
    // Issues one INSERT OR REPLACE per entity: a row that conflicts on a unique constraint
    // replaces the existing row instead of failing the insert, so inserting the same challenge
    // twice leaves one row holding the newer values.
    this.__insertAdapterOfChallengeRoomEntity = object : EntityInsertAdapter<ChallengeRoomEntity>() {
      // The column list fixes the placeholder positions: the n-th name here is the index bound as
      // n in bind below. For example, `trainer_id` is 23rd and is bound at 23. Adding or
      // reordering a column therefore means renumbering every later bind call.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `challenges` (`participantsCount`,`interactionStart`,`interactionEnd`,`introVideoUrl`,`showTerms`,`terms`,`id`,`title`,`subtitle`,`description`,`coverImageUrl`,`type`,`difficulty`,`duration`,`location`,`startTime`,`endTime`,`containsRun`,`showLabel`,`label`,`isNew`,`url`,`trainer_id`,`trainer_name`,`trainer_profileImageUrl`,`trainer_location`,`trainer_following`,`trainer_followers`,`trainer_state`,`trainer_about`,`trainer_instagramImageUrls`,`goal_id`,`goal_name`,`goal_selected`,`goal_description`,`startButton_title`,`startButton_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all 37 placeholders for one entity. Each nullable value binds NULL when absent. A
      // whole absent nested object (trainer, goal or start button) binds NULL into every slot of
      // its group, which is the exact pattern the readers take to mean "no object".
      protected override fun bind(statement: SQLiteStatement, entity: ChallengeRoomEntity) {
        if (entity.participantsCount == null) {
          statement.bindNull(1)
        } else {
          // The Int count is widened to Long for binding; both readers narrow it back with toInt.
          statement.bindLong(1, entity.participantsCount.toLong())
        }
        // The bound value is whatever Long DateTypeConverter returns for the Date; a null from the
        // converter becomes SQL NULL, and a NULL reads back through toDate(null).
        val _tmpInteractionStart: Long? = __dateTypeConverter.toLong(entity.interactionStart)
        if (_tmpInteractionStart == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpInteractionStart)
        }
        // interactionEnd follows the same Date-to-Long path as interactionStart, in slot 3.
        val _tmpInteractionEnd: Long? = __dateTypeConverter.toLong(entity.interactionEnd)
        if (_tmpInteractionEnd == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpInteractionEnd)
        }
        if (entity.introVideoUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.introVideoUrl)
        }
        // A Boolean? is stored as 1, 0 or NULL, keeping all three states; the readers map any
        // non-zero value back to true.
        val _tmp: Int? = entity.showTerms?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        if (entity.terms == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.terms)
        }
        // The opportunity itself is non-null and fills slots 7 to 22 with unprefixed columns. It
        // starts with the id that delete and get(id) match on.
        val _tmpOpportunity: OpportunityRoomEntity = entity.opportunity
        statement.bindText(7, _tmpOpportunity.id)
        if (_tmpOpportunity.title == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpOpportunity.title)
        }
        if (_tmpOpportunity.subtitle == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpOpportunity.subtitle)
        }
        if (_tmpOpportunity.description == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpOpportunity.description)
        }
        if (_tmpOpportunity.coverImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpOpportunity.coverImageUrl)
        }
        // The enum is stored as the converter's text. If the converter returns null, NULL is
        // stored, and the readers then refuse that row.
        val _tmpType: String? = __opportunityTypeConverter.toString(_tmpOpportunity.type)
        if (_tmpType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpType)
        }
        val _tmpDifficulty: String? = __difficultyConverter.toString(_tmpOpportunity.difficulty)
        if (_tmpDifficulty == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDifficulty)
        }
        // duration and location are bound with no null branch. The readers likewise read them
        // without an isNull check.
        statement.bindLong(14, _tmpOpportunity.duration.toLong())
        statement.bindText(15, _tmpOpportunity.location)
        val _tmpStartTime: Long? = __dateTypeConverter.toLong(_tmpOpportunity.startTime)
        if (_tmpStartTime == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpStartTime)
        }
        val _tmpEndTime: Long? = __dateTypeConverter.toLong(_tmpOpportunity.endTime)
        if (_tmpEndTime == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpEndTime)
        }
        // containsRun, showLabel and isNew below all use the 1/0/NULL encoding described for
        // showTerms.
        val _tmp_1: Int? = _tmpOpportunity.containsRun?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_1.toLong())
        }
        val _tmp_2: Int? = _tmpOpportunity.showLabel?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_2.toLong())
        }
        if (_tmpOpportunity.label == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpOpportunity.label)
        }
        val _tmp_3: Int? = _tmpOpportunity.isNew?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_3.toLong())
        }
        if (_tmpOpportunity.url == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpOpportunity.url)
        }
        // A null trainer binds NULL into all nine trainer_ slots, 23 to 31.
        val _tmpTrainer: Trainer? = _tmpOpportunity.trainer
        if (_tmpTrainer != null) {
          if (_tmpTrainer.id == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpTrainer.id!!)
          }
          // trainer_name is always bound as text when a trainer exists. A present trainer
          // therefore never has all nine columns NULL and is read back as a trainer, even if every
          // other trainer field is null.
          statement.bindText(24, _tmpTrainer.name)
          if (_tmpTrainer.profileImageUrl == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpTrainer.profileImageUrl!!)
          }
          if (_tmpTrainer.location == null) {
            statement.bindNull(26)
          } else {
            statement.bindText(26, _tmpTrainer.location!!)
          }
          if (_tmpTrainer.following == null) {
            statement.bindNull(27)
          } else {
            // following and followers are Int? values widened to Long, like participantsCount.
            statement.bindLong(27, _tmpTrainer.following!!.toLong())
          }
          if (_tmpTrainer.followers == null) {
            statement.bindNull(28)
          } else {
            statement.bindLong(28, _tmpTrainer.followers!!.toLong())
          }
          // A null from the UserState converter stores NULL in trainer_state, which reads back as
          // a null state.
          val _tmpState: String? = __userStateConverter.toString(_tmpTrainer.state)
          if (_tmpState == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpState)
          }
          if (_tmpTrainer.about == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpTrainer.about!!)
          }
          // The whole list becomes one text value from ListConverters; a null from it stores NULL.
          val _tmp_4: String? = __listConverters.fromList(_tmpTrainer.instagramImageUrls)
          if (_tmp_4 == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmp_4)
          }
        } else {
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
        // A present goal always binds goal_id, goal_name and goal_selected, so it never leaves all
        // four goal_ columns NULL and survives a round trip; a null goal fills 32 to 35 with NULL.
        val _tmpGoal: Goal? = _tmpOpportunity.goal
        if (_tmpGoal != null) {
          statement.bindText(32, _tmpGoal.id)
          statement.bindText(33, _tmpGoal.name)
          // The non-null Boolean is stored as exactly 1 or 0.
          val _tmp_5: Int = if (_tmpGoal.selected) 1 else 0
          statement.bindLong(34, _tmp_5.toLong())
          if (_tmpGoal.description == null) {
            statement.bindNull(35)
          } else {
            statement.bindText(35, _tmpGoal.description!!)
          }
        } else {
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        // The start button fills slots 36 and 37. A button whose title and url are both null binds
        // the same two NULLs as a missing button, and the readers then return null for it, not
        // ChallengeStartButton(null, null).
        val _tmpStartButton: ChallengeStartButton? = entity.startButton
        if (_tmpStartButton != null) {
          if (_tmpStartButton.title == null) {
            statement.bindNull(36)
          } else {
            statement.bindText(36, _tmpStartButton.title)
          }
          if (_tmpStartButton.url == null) {
            statement.bindNull(37)
          } else {
            statement.bindText(37, _tmpStartButton.url)
          }
        } else {
          statement.bindNull(36)
          statement.bindNull(37)
        }
      }
    }
    // The delete path uses the separate adapter class, which binds only the id and needs no
    // converters.
    this.__deleteAdapterOfChallengeRoomEntity = ChallengesDeleteAdapter()
  }

  /**
   * Inserts or replaces one row. The flags passed to createCompletable mark the work as a write
   * run inside a transaction. The Completable completes after the adapter has executed the
   * statement, and it errors if binding or the insert throws.
   */
  public override fun insert(event: ChallengeRoomEntity): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfChallengeRoomEntity.insert(_connection, event)
  }

  /**
   * Removes the row whose id equals event.opportunity.id; no other field of event takes part. The
   * count of affected rows is discarded, so deleting a challenge that is not stored still
   * completes.
   */
  public override fun delete(event: ChallengeRoomEntity): Completable =
      RxRoom.createCompletable(__db, false, true) { _connection ->
    __deleteAdapterOfChallengeRoomEntity.handle(_connection, event)
  }

  /**
   * Loads every stored challenge as a list, read-only and outside a transaction according to the
   * createSingle flags. An empty table yields an empty list rather than an error.
   */
  public override fun `get`(): Single<List<ChallengeRoomEntity>> {
    // SELECT * is safe against column order because every column is located by name below, not by
    // position.
    val _sql: String = "SELECT * FROM challenges"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved once per query, before any row is read. getColumnIndexOrThrow
        // throws if the table lacks one of these names, which fails the Single.
        val _columnIndexOfParticipantsCount: Int = getColumnIndexOrThrow(_stmt, "participantsCount")
        val _columnIndexOfInteractionStart: Int = getColumnIndexOrThrow(_stmt, "interactionStart")
        val _columnIndexOfInteractionEnd: Int = getColumnIndexOrThrow(_stmt, "interactionEnd")
        val _columnIndexOfIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt, "introVideoUrl")
        val _columnIndexOfShowTerms: Int = getColumnIndexOrThrow(_stmt, "showTerms")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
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
        // The embedded groups repeat field names such as id, name and location. Their index
        // variables therefore carry suffixes: _1 for trainer_, _2 for goal_, and _1 again for the
        // start button's title and url.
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
        val _columnIndexOfTitle_1: Int = getColumnIndexOrThrow(_stmt, "startButton_title")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "startButton_url")
        val _result: MutableList<ChallengeRoomEntity> = ArrayList<ChallengeRoomEntity>()
        // step() moves to the next row and returns false after the last one, ending the loop. Rows
        // are added in the order the query returns them.
        while (_stmt.step()) {
          val _item: ChallengeRoomEntity
          // Each nullable column is tested with isNull before it is read, because a typed getter
          // on a NULL column would not give back a Kotlin null.
          val _tmpParticipantsCount: Int?
          if (_stmt.isNull(_columnIndexOfParticipantsCount)) {
            _tmpParticipantsCount = null
          } else {
            // The value is read as Long and narrowed with toInt. Values written by insert come
            // from Int, so they fit; a larger stored number would wrap.
            _tmpParticipantsCount = _stmt.getLong(_columnIndexOfParticipantsCount).toInt()
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfInteractionStart)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfInteractionStart)
          }
          // DateTypeConverter receives the nullable Long and produces the Date, so a NULL column
          // reaches it as null.
          val _tmpInteractionStart: Date? = __dateTypeConverter.toDate(_tmp)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfInteractionEnd)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfInteractionEnd)
          }
          // interactionEnd is rebuilt the same way from its own column.
          val _tmpInteractionEnd: Date? = __dateTypeConverter.toDate(_tmp_1)
          val _tmpIntroVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfIntroVideoUrl)) {
            _tmpIntroVideoUrl = null
          } else {
            _tmpIntroVideoUrl = _stmt.getText(_columnIndexOfIntroVideoUrl)
          }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfShowTerms)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfShowTerms).toInt()
          }
          // Any non-zero integer counts as true: a stored 1 or 2 both read as true, 0 reads as
          // false, and NULL stays null.
          val _tmpShowTerms: Boolean? = _tmp_2?.let { it != 0 }
          val _tmpTerms: String?
          if (_stmt.isNull(_columnIndexOfTerms)) {
            _tmpTerms = null
          } else {
            _tmpTerms = _stmt.getText(_columnIndexOfTerms)
          }
          val _tmpOpportunity: OpportunityRoomEntity
          val _tmpId: String
          // id is read without an isNull check because OpportunityRoomEntity takes a non-null
          // String.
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
          // A NULL type column, or any text the converter maps to null, makes error() throw
          // IllegalStateException. That fails the whole Single, not just this row.
          _tmpType = __opportunityTypeConverter.toOpportunityType(_tmp_3) ?:
              error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          val _tmpDifficulty: Difficulty
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDifficulty)
          }
          // Difficulty follows the same rule: with no difficulty, the entire list load fails.
          _tmpDifficulty = __difficultyConverter.toDifficulty(_tmp_4) ?:
              error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          val _tmpDuration: Int
          // duration and location are read unchecked, matching the unchecked binds in insert.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpStartTime: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfStartTime)
          }
          // startTime and endTime are optional on the opportunity, so null dates pass straight
          // through.
          _tmpStartTime = __dateTypeConverter.toDate(_tmp_5)
          val _tmpEndTime: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfEndTime)
          }
          _tmpEndTime = __dateTypeConverter.toDate(_tmp_6)
          val _tmpContainsRun: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          // containsRun, showLabel and isNew use the same non-zero-is-true rule as showTerms.
          _tmpContainsRun = _tmp_7?.let { it != 0 }
          val _tmpShowLabel: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          _tmpShowLabel = _tmp_8?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsNew: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          _tmpIsNew = _tmp_9?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // The embedded trainer is absent only when all of its columns are NULL
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfProfileImageUrl) && _stmt.isNull(_columnIndexOfLocation_1) &&
              _stmt.isNull(_columnIndexOfFollowing) && _stmt.isNull(_columnIndexOfFollowers) &&
              _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfAbout) &&
              _stmt.isNull(_columnIndexOfInstagramImageUrls)) {
            _tmpTrainer = null
          } else {
            // Reached when at least one trainer_ column is non-NULL. Each nullable trainer field
            // is then checked and read on its own.
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            }
            val _tmpName: String
            // trainer_name is read without an isNull check; insert always writes it whenever a
            // trainer exists.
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
            val _tmp_19: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _stmt.getText(_columnIndexOfState)
            }
            // Unlike type and difficulty, a null UserState from the converter is accepted and
            // stored in the Trainer.
            _tmpState = __userStateConverter.toUserState(_tmp_19)
            val _tmpAbout: String?
            if (_stmt.isNull(_columnIndexOfAbout)) {
              _tmpAbout = null
            } else {
              _tmpAbout = _stmt.getText(_columnIndexOfAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_20: String?
            if (_stmt.isNull(_columnIndexOfInstagramImageUrls)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getText(_columnIndexOfInstagramImageUrls)
            }
            // A NULL column hands null to fromString, and whatever it returns becomes the
            // trainer's list.
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_20)
            _tmpTrainer = Trainer(_tmpId_1, _tmpName, _tmpProfileImageUrl,
                _tmpLocation_1, _tmpFollowing, _tmpFollowers, _tmpState,
                _tmpAbout, _tmpInstagramImageUrls)
          }
          // The embedded goal is absent only when all of its columns are NULL
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1) &&
              _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription_1)) {
            _tmpGoal = null
          } else {
            // Once the goal exists, goal_id, goal_name and goal_selected are read unchecked.
            // Insert writes all three for any present goal.
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            val _tmp_33: Int
            _tmp_33 = _stmt.getLong(_columnIndexOfSelected).toInt()
            // Uses the same non-zero-is-true rule as the nullable flags, but yields a non-null
            // Boolean.
            _tmpSelected = _tmp_33 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            _tmpGoal = Goal(_tmpId_2, _tmpName_1, _tmpSelected, _tmpDescription_1)
          }
          // Arguments follow the constructor's order, not the column order. The trainer and goal
          // built above are passed inside the opportunity.
          _tmpOpportunity = OpportunityRoomEntity(_tmpId, _tmpTitle, _tmpSubtitle, _tmpDescription,
              _tmpCoverImageUrl, _tmpTrainer, _tmpType, _tmpDifficulty, _tmpDuration, _tmpLocation,
              _tmpStartTime, _tmpEndTime, _tmpGoal, _tmpContainsRun, _tmpShowLabel, _tmpLabel,
              _tmpIsNew, _tmpUrl)
          // The start button is chosen from three cases. A non-NULL title gives a button with both
          // fields read. A NULL title with a non-NULL url gives ChallengeStartButton(null, url).
          // Both NULL gives no button.
          val _tmpStartButton: ChallengeStartButton?
          val _tmp_37: Boolean
          _tmp_37 = _stmt.isNull(_columnIndexOfTitle_1)
          if (!_tmp_37) {
            val _tmpTitle_1: String?
            if (_stmt.isNull(_columnIndexOfTitle_1)) {
              _tmpTitle_1 = null
            } else {
              _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle_1)
            }
            val _tmpUrl_1: String?
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
            }
            _tmpStartButton = ChallengeStartButton(_tmpTitle_1, _tmpUrl_1)
          } else {
            val _tmp_38: Boolean
            _tmp_38 = _stmt.isNull(_columnIndexOfUrl_1)
            if (!_tmp_38) {
              // The title is already known to be NULL in this branch, so it is set to null without
              // being read.
              val _tmpTitle_1: String?
              _tmpTitle_1 = null
              val _tmpUrl_1: String?
              if (_stmt.isNull(_columnIndexOfUrl_1)) {
                _tmpUrl_1 = null
              } else {
                _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
              }
              _tmpStartButton = ChallengeStartButton(_tmpTitle_1, _tmpUrl_1)
            } else {
              _tmpStartButton = null
            }
          }
          // Each row yields one entity, made of the rebuilt opportunity plus the challenge's own
          // columns and start button.
          _item = ChallengeRoomEntity(_tmpOpportunity, _tmpParticipantsCount, _tmpInteractionStart
              , _tmpInteractionEnd, _tmpIntroVideoUrl, _tmpShowTerms, _tmpTerms,
              _tmpStartButton)
          _result.add(_item)
        }
        // This list is the value the Single emits.
        _result
      } finally {
        // Closing in finally releases the statement even when error() or a missing column throws
        // partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one challenge by id, using the same column mapping as get(). The id is bound as text
   * to the query's single placeholder.
   */
  public override fun `get`(id: String): Single<ChallengeRoomEntity> {
    val _sql: String = "SELECT * FROM challenges WHERE id = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholder indexes in SQLite start at 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // The id is bound before the lookups below; the column names are then resolved exactly as
        // in get().
        val _columnIndexOfParticipantsCount: Int = getColumnIndexOrThrow(_stmt, "participantsCount")
        val _columnIndexOfInteractionStart: Int = getColumnIndexOrThrow(_stmt, "interactionStart")
        val _columnIndexOfInteractionEnd: Int = getColumnIndexOrThrow(_stmt, "interactionEnd")
        val _columnIndexOfIntroVideoUrl: Int = getColumnIndexOrThrow(_stmt, "introVideoUrl")
        val _columnIndexOfShowTerms: Int = getColumnIndexOrThrow(_stmt, "showTerms")
        val _columnIndexOfTerms: Int = getColumnIndexOrThrow(_stmt, "terms")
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
        val _columnIndexOfTitle_1: Int = getColumnIndexOrThrow(_stmt, "startButton_title")
        val _columnIndexOfUrl_1: Int = getColumnIndexOrThrow(_stmt, "startButton_url")
        // Only the first row from step() is mapped; any further rows with the same id are never
        // read.
        val _result: ChallengeRoomEntity?
        if (_stmt.step()) {
          // The row mapping below repeats get() step for step, so any change to the entity or the
          // columns has to be made in both places.
          val _tmpParticipantsCount: Int?
          if (_stmt.isNull(_columnIndexOfParticipantsCount)) {
            _tmpParticipantsCount = null
          } else {
            _tmpParticipantsCount = _stmt.getLong(_columnIndexOfParticipantsCount).toInt()
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfInteractionStart)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfInteractionStart)
          }
          val _tmpInteractionStart: Date? = __dateTypeConverter.toDate(_tmp)
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfInteractionEnd)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfInteractionEnd)
          }
          val _tmpInteractionEnd: Date? = __dateTypeConverter.toDate(_tmp_1)
          val _tmpIntroVideoUrl: String?
          if (_stmt.isNull(_columnIndexOfIntroVideoUrl)) {
            _tmpIntroVideoUrl = null
          } else {
            _tmpIntroVideoUrl = _stmt.getText(_columnIndexOfIntroVideoUrl)
          }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfShowTerms)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfShowTerms).toInt()
          }
          val _tmpShowTerms: Boolean? = _tmp_2?.let { it != 0 }
          val _tmpTerms: String?
          if (_stmt.isNull(_columnIndexOfTerms)) {
            _tmpTerms = null
          } else {
            _tmpTerms = _stmt.getText(_columnIndexOfTerms)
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfType)
          }
          // A missing or unconvertible type throws here as well, failing this Single.
          _tmpType = __opportunityTypeConverter.toOpportunityType(_tmp_3) ?:
              error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.OpportunityType', but it was NULL.")
          val _tmpDifficulty: Difficulty
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDifficulty)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDifficulty)
          }
          _tmpDifficulty = __difficultyConverter.toDifficulty(_tmp_4) ?:
              error("Expected NON-NULL 'com.zalnezo.`data`.opportunities.models.Difficulty', but it was NULL.")
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          val _tmpStartTime: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfStartTime)
          }
          _tmpStartTime = __dateTypeConverter.toDate(_tmp_5)
          val _tmpEndTime: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfEndTime)
          }
          _tmpEndTime = __dateTypeConverter.toDate(_tmp_6)
          val _tmpContainsRun: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfContainsRun)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfContainsRun).toInt()
          }
          _tmpContainsRun = _tmp_7?.let { it != 0 }
          val _tmpShowLabel: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfShowLabel)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfShowLabel).toInt()
          }
          _tmpShowLabel = _tmp_8?.let { it != 0 }
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpIsNew: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_columnIndexOfIsNew)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          }
          _tmpIsNew = _tmp_9?.let { it != 0 }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          // The embedded trainer is absent only when all of its columns are NULL
          val _tmpTrainer: Trainer?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfProfileImageUrl) && _stmt.isNull(_columnIndexOfLocation_1) &&
              _stmt.isNull(_columnIndexOfFollowing) && _stmt.isNull(_columnIndexOfFollowers) &&
              _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfAbout) &&
              _stmt.isNull(_columnIndexOfInstagramImageUrls)) {
            _tmpTrainer = null
          } else {
            // The trainer is built only when at least one trainer_ column is non-NULL, as in
            // get().
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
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
            val _tmp_19: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _stmt.getText(_columnIndexOfState)
            }
            _tmpState = __userStateConverter.toUserState(_tmp_19)
            val _tmpAbout: String?
            if (_stmt.isNull(_columnIndexOfAbout)) {
              _tmpAbout = null
            } else {
              _tmpAbout = _stmt.getText(_columnIndexOfAbout)
            }
            val _tmpInstagramImageUrls: List<String>?
            val _tmp_20: String?
            if (_stmt.isNull(_columnIndexOfInstagramImageUrls)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _stmt.getText(_columnIndexOfInstagramImageUrls)
            }
            _tmpInstagramImageUrls = __listConverters.fromString(_tmp_20)
            _tmpTrainer = Trainer(_tmpId_1, _tmpName, _tmpProfileImageUrl,
                _tmpLocation_1, _tmpFollowing, _tmpFollowers, _tmpState,
                _tmpAbout, _tmpInstagramImageUrls)
          }
          // The embedded goal is absent only when all of its columns are NULL
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1) &&
              _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription_1)) {
            _tmpGoal = null
          } else {
            // The required goal fields are read unchecked here too.
            val _tmpId_2: String
            _tmpId_2 = _stmt.getText(_columnIndexOfId_2)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            val _tmp_33: Int
            _tmp_33 = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp_33 != 0
            val _tmpDescription_1: String?
            if (_stmt.isNull(_columnIndexOfDescription_1)) {
              _tmpDescription_1 = null
            } else {
              _tmpDescription_1 = _stmt.getText(_columnIndexOfDescription_1)
            }
            _tmpGoal = Goal(_tmpId_2, _tmpName_1, _tmpSelected, _tmpDescription_1)
          }
          _tmpOpportunity = OpportunityRoomEntity(_tmpId, _tmpTitle, _tmpSubtitle, _tmpDescription,
              _tmpCoverImageUrl, _tmpTrainer, _tmpType, _tmpDifficulty, _tmpDuration, _tmpLocation,
              _tmpStartTime, _tmpEndTime, _tmpGoal, _tmpContainsRun, _tmpShowLabel, _tmpLabel,
              _tmpIsNew, _tmpUrl)
          val _tmpStartButton: ChallengeStartButton?
          val _tmp_37: Boolean
          _tmp_37 = _stmt.isNull(_columnIndexOfTitle_1)
          // The same three-case start button rule as in get() applies.
          if (!_tmp_37) {
            val _tmpTitle_1: String?
            if (_stmt.isNull(_columnIndexOfTitle_1)) {
              _tmpTitle_1 = null
            } else {
              _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle_1)
            }
            val _tmpUrl_1: String?
            if (_stmt.isNull(_columnIndexOfUrl_1)) {
              _tmpUrl_1 = null
            } else {
              _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
            }
            _tmpStartButton = ChallengeStartButton(_tmpTitle_1, _tmpUrl_1)
          } else {
            val _tmp_38: Boolean
            _tmp_38 = _stmt.isNull(_columnIndexOfUrl_1)
            if (!_tmp_38) {
              val _tmpTitle_1: String?
              _tmpTitle_1 = null
              val _tmpUrl_1: String?
              if (_stmt.isNull(_columnIndexOfUrl_1)) {
                _tmpUrl_1 = null
              } else {
                _tmpUrl_1 = _stmt.getText(_columnIndexOfUrl_1)
              }
              _tmpStartButton = ChallengeStartButton(_tmpTitle_1, _tmpUrl_1)
            } else {
              _tmpStartButton = null
            }
          }
          _result = ChallengeRoomEntity(_tmpOpportunity, _tmpParticipantsCount, _tmpInteractionStart
              , _tmpInteractionEnd, _tmpIntroVideoUrl, _tmpShowTerms, _tmpTerms,
              _tmpStartButton)
        } else {
          // With no matching row the result stays null, and that null is what the block hands back
          // to createSingle.
          _result = null
        }
        _result
      } finally {
        // The statement is closed on every path, including after a thrown error.
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table with one DELETE inside a write transaction and leaves its structure in
   * place.
   */
  public override fun clear(): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM challenges")
    try {
      // A single step() runs the DELETE, which returns no rows; the result of step() is ignored.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns no converter classes; the converters this DAO uses are all created by its own field
     * initializers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
