/*
 * Stores and loads User rows in the `users` table of a Room database through raw SQLite
 * statements. Writes go through two adapters built once in init, an insert-or-replace and an
 * update keyed on id, whose bind methods flatten a User and its nested Goal, Settings and
 * WorkoutPreferences into 35 ordered columns, turning sex, date of birth, the interest list and
 * the measurement system into storable values with four converters. The reads, get and
 * getUserMaybe, run SELECT * and rebuild one User from the first row, turning each nested object
 * back into null when its columns are empty. Every public method hands its work to an RxRoom
 * helper or to performBlocking, passing the shared database and flags that mark the work as
 * read-only or not and as transactional or not.
 */
package com.zalnezo.data.user.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zalnezo.data.database.converter.ListConverters
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.shared.dob.DateOfBirth
import com.zalnezo.data.shared.dob.DateOfBirthConverter
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.data.user.model.MeasurementSystemConverter
import com.zalnezo.data.user.model.Settings
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.SexTypeConverter
import com.zalnezo.data.user.model.User
import com.zalnezo.data.user.model.WorkoutPreferences

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

import kotlin.reflect.KClass

/**
 * Only silences the named warnings for the whole class; it has no effect on the SQL or on the
 * mapping.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao() {
  /**
   * The single database that every adapter call, query and transaction in this class runs against;
   * it is passed to each RxRoom helper and to performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Built in init and reused for every insert, so create and blockingCreate bind through the same
   * column order.
   */
  private val __insertAdapterOfUser: EntityInsertAdapter<User>

  /**
   * Shared by both write adapters and both readers: toString on write and toSex on read must stay
   * inverse, or a stored sex will not read back as the same value.
   */
  private val __sexTypeConverter: SexTypeConverter = SexTypeConverter()

  /**
   * Turns a DateOfBirth into the INTEGER stored in `dateOfBirth` and back through toDate; whatever
   * toLong returns is what the reads later pass to toDate.
   */
  private val __dateOfBirthConverter: DateOfBirthConverter = DateOfBirthConverter()

  /**
   * Packs the interest id list into the single TEXT column `interestsIds` with fromList and
   * unpacks it with fromString; both directions must agree on the format.
   */
  private val __listConverters: ListConverters = ListConverters()

  /**
   * Converts the nested Settings.measurementSystem to and from the TEXT column
   * `settings_measurementSystem`.
   */
  private val __measurementSystemConverter: MeasurementSystemConverter =
      MeasurementSystemConverter()

  /**
   * Assigned in init rather than inline, so the anonymous adapter objects are created after the
   * converter fields declared above are set.
   */
  private val __updateAdapterOfUser: EntityDeleteOrUpdateAdapter<User>
  init {
    // The constructor parameter shadows the field of the same name, so the explicit this is needed
    // to store it.
    this.__db = __db
    // Room's insert adapter prepares the SQL from createQuery, calls bind with the User and
    // executes the statement on the connection passed to insert.
    this.__insertAdapterOfUser = object : EntityInsertAdapter<User>() {
      // Lists 35 columns with 35 placeholders; the order of the names here fixes the 1-based
      // indexes used in bind, so adding or moving a column means renumbering every bind call after
      // it. OR REPLACE deletes any row that clashes on a uniqueness constraint before inserting,
      // so saving a user whose row already exists overwrites the whole row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `users` (`id`,`email`,`password`,`firstName`,`lastName`,`name`,`sex`,`dateOfBirth`,`weight`,`height`,`country`,`location`,`goalId`,`interestsIds`,`isPrivate`,`profileImageKey`,`profileImageUrl`,`coverImageKey`,`totalScore`,`followingCount`,`followersCount`,`provider`,`providerId`,`fbAccessToken`,`twitterToken`,`twitterTokenSecret`,`newsletter`,`goal_id`,`goal_name`,`goal_selected`,`goal_description`,`settings_measurementSystem`,`preferences_workoutInterval`,`preferences_workoutTimeOfDay`,`preferences_workoutDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every placeholder on each call, writing NULL explicitly for absent values, so no
      // value from an earlier use of the statement can remain in a slot.
      protected override fun bind(statement: SQLiteStatement, entity: User) {
        // id is non-nullable and is bound with no null check; it fills slot 1 of the column list.
        statement.bindText(1, entity.id)
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpEmail)
        }
        val _tmpPassword: String? = entity.password
        if (_tmpPassword == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPassword)
        }
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastName)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpName)
        }
        val _tmpSex: Sex? = entity.sex
        // The converter receives the raw, possibly null Sex; NULL is stored only when the
        // converter itself returns null.
        val _tmp: String? = __sexTypeConverter.toString(_tmpSex)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
        val _tmpDateOfBirth: DateOfBirth? = entity.dateOfBirth
        // Dates of birth are stored as an integer; as with sex, NULL is written only when the
        // converter returns null.
        val _tmp_1: Long? = __dateOfBirthConverter.toLong(_tmpDateOfBirth)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        // Weight and height use REAL bindings, so fractional values such as 72.5 keep their
        // decimals.
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpWeight)
        }
        val _tmpHeight: Double? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpHeight)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCountry)
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLocation)
        }
        val _tmpGoalId: String? = entity.goalId
        if (_tmpGoalId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpGoalId)
        }
        val _tmpInterestsIds: List<String>? = entity.interestsIds
        // The whole list becomes one TEXT value in slot 14; a null result from fromList stores
        // NULL.
        val _tmp_2: String? = __listConverters.fromList(_tmpInterestsIds)
        if (_tmp_2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_2)
        }
        // Non-null Boolean stored as 1 or 0, because SQLite has no boolean type; the readers treat
        // any non-zero value as true.
        val _tmp_3: Int = if (entity.isPrivate) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmpProfileImageKey: String? = entity.profileImageKey
        if (_tmpProfileImageKey == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpProfileImageKey)
        }
        val _tmpProfileImageUrl: String? = entity.profileImageUrl
        if (_tmpProfileImageUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpProfileImageUrl)
        }
        val _tmpCoverImageKey: String? = entity.coverImageKey
        if (_tmpCoverImageKey == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCoverImageKey)
        }
        // totalScore is nullable and stays NULL when absent, unlike the two count fields after it,
        // which are non-null Ints and always get a number.
        val _tmpTotalScore: Int? = entity.totalScore
        if (_tmpTotalScore == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpTotalScore.toLong())
        }
        val _tmpFollowingCount: Int = entity.followingCount
        statement.bindLong(20, _tmpFollowingCount.toLong())
        val _tmpFollowersCount: Int = entity.followersCount
        statement.bindLong(21, _tmpFollowersCount.toLong())
        val _tmpProvider: String? = entity.provider
        if (_tmpProvider == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpProvider)
        }
        val _tmpProviderId: String? = entity.providerId
        if (_tmpProviderId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpProviderId)
        }
        val _tmpFbAccessToken: String? = entity.fbAccessToken
        if (_tmpFbAccessToken == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFbAccessToken)
        }
        val _tmpTwitterToken: String? = entity.twitterToken
        if (_tmpTwitterToken == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpTwitterToken)
        }
        val _tmpTwitterTokenSecret: String? = entity.twitterTokenSecret
        if (_tmpTwitterTokenSecret == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpTwitterTokenSecret)
        }
        val _tmpNewsletter: Boolean? = entity.newsletter
        // Three states: null stays NULL, true becomes 1 and false becomes 0, so a user with no
        // newsletter choice remains distinguishable from one who declined.
        val _tmp_4: Int? = _tmpNewsletter?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmp_4.toLong())
        }
        // The embedded Goal is spread over slots 28 to 31 (goal_id, goal_name, goal_selected,
        // goal_description); id and name are bound as non-null text, and selected as 1 or 0.
        val _tmpGoal: Goal? = entity.goal
        if (_tmpGoal != null) {
          statement.bindText(28, _tmpGoal.id)
          statement.bindText(29, _tmpGoal.name)
          val _tmp_5: Int = if (_tmpGoal.selected) 1 else 0
          statement.bindLong(30, _tmp_5.toLong())
          val _tmpDescription: String? = _tmpGoal.description
          if (_tmpDescription == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpDescription)
          }
        } else {
          // With no Goal, all four goal columns are NULL, which is exactly the state the readers
          // map back to a null Goal.
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
        }
        // Settings has a single stored field, so both a null Settings and a null converter result
        // leave slot 32 NULL; the readers build a Settings only when that column holds a value.
        val _tmpSettings: Settings? = entity.settings
        if (_tmpSettings != null) {
          val _tmpMeasurementSystem: MeasurementSystem? = _tmpSettings.measurementSystem
          val _tmp_6: String? = __measurementSystemConverter.toString(_tmpMeasurementSystem)
          if (_tmp_6 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmp_6)
          }
        } else {
          statement.bindNull(32)
        }
        // The three preference fields go to slots 33 to 35; a null WorkoutPreferences writes three
        // NULLs, and on read three NULLs give back a null preferences object.
        val _tmpPreferences: WorkoutPreferences? = entity.preferences
        if (_tmpPreferences != null) {
          val _tmpWorkoutInterval: Int? = _tmpPreferences.workoutInterval
          if (_tmpWorkoutInterval == null) {
            statement.bindNull(33)
          } else {
            statement.bindLong(33, _tmpWorkoutInterval.toLong())
          }
          val _tmpWorkoutTimeOfDay: String? = _tmpPreferences.workoutTimeOfDay
          if (_tmpWorkoutTimeOfDay == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmpWorkoutTimeOfDay)
          }
          val _tmpWorkoutDuration: Int? = _tmpPreferences.workoutDuration
          if (_tmpWorkoutDuration == null) {
            statement.bindNull(35)
          } else {
            statement.bindLong(35, _tmpWorkoutDuration.toLong())
          }
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
      }
    }
    // Room's update adapter runs this statement through handle; it covers every column, so each
    // update rewrites the entire row rather than only the changed fields.
    this.__updateAdapterOfUser = object : EntityDeleteOrUpdateAdapter<User>() {
      // SET lists the same 35 columns in the same order as the insert, plus a 36th placeholder for
      // the WHERE id; OR ABORT makes a constraint violation stop the statement and surface as an
      // error instead of replacing another row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `users` SET `id` = ?,`email` = ?,`password` = ?,`firstName` = ?,`lastName` = ?,`name` = ?,`sex` = ?,`dateOfBirth` = ?,`weight` = ?,`height` = ?,`country` = ?,`location` = ?,`goalId` = ?,`interestsIds` = ?,`isPrivate` = ?,`profileImageKey` = ?,`profileImageUrl` = ?,`coverImageKey` = ?,`totalScore` = ?,`followingCount` = ?,`followersCount` = ?,`provider` = ?,`providerId` = ?,`fbAccessToken` = ?,`twitterToken` = ?,`twitterTokenSecret` = ?,`newsletter` = ?,`goal_id` = ?,`goal_name` = ?,`goal_selected` = ?,`goal_description` = ?,`settings_measurementSystem` = ?,`preferences_workoutInterval` = ?,`preferences_workoutTimeOfDay` = ?,`preferences_workoutDuration` = ? WHERE `id` = ?"

      // Slots 1 to 35 are bound exactly as in the insert adapter above; a change to one bind
      // method has to be made in both, or the two writes will store different layouts.
      protected override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindText(1, entity.id)
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpEmail)
        }
        val _tmpPassword: String? = entity.password
        if (_tmpPassword == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPassword)
        }
        val _tmpFirstName: String? = entity.firstName
        if (_tmpFirstName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFirstName)
        }
        val _tmpLastName: String? = entity.lastName
        if (_tmpLastName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastName)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpName)
        }
        val _tmpSex: Sex? = entity.sex
        val _tmp: String? = __sexTypeConverter.toString(_tmpSex)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
        val _tmpDateOfBirth: DateOfBirth? = entity.dateOfBirth
        val _tmp_1: Long? = __dateOfBirthConverter.toLong(_tmpDateOfBirth)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        val _tmpWeight: Double? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpWeight)
        }
        val _tmpHeight: Double? = entity.height
        if (_tmpHeight == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpHeight)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCountry)
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLocation)
        }
        val _tmpGoalId: String? = entity.goalId
        if (_tmpGoalId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpGoalId)
        }
        val _tmpInterestsIds: List<String>? = entity.interestsIds
        val _tmp_2: String? = __listConverters.fromList(_tmpInterestsIds)
        if (_tmp_2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_2)
        }
        val _tmp_3: Int = if (entity.isPrivate) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmpProfileImageKey: String? = entity.profileImageKey
        if (_tmpProfileImageKey == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpProfileImageKey)
        }
        val _tmpProfileImageUrl: String? = entity.profileImageUrl
        if (_tmpProfileImageUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpProfileImageUrl)
        }
        val _tmpCoverImageKey: String? = entity.coverImageKey
        if (_tmpCoverImageKey == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCoverImageKey)
        }
        val _tmpTotalScore: Int? = entity.totalScore
        if (_tmpTotalScore == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpTotalScore.toLong())
        }
        val _tmpFollowingCount: Int = entity.followingCount
        statement.bindLong(20, _tmpFollowingCount.toLong())
        val _tmpFollowersCount: Int = entity.followersCount
        statement.bindLong(21, _tmpFollowersCount.toLong())
        val _tmpProvider: String? = entity.provider
        if (_tmpProvider == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpProvider)
        }
        val _tmpProviderId: String? = entity.providerId
        if (_tmpProviderId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpProviderId)
        }
        val _tmpFbAccessToken: String? = entity.fbAccessToken
        if (_tmpFbAccessToken == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpFbAccessToken)
        }
        val _tmpTwitterToken: String? = entity.twitterToken
        if (_tmpTwitterToken == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpTwitterToken)
        }
        val _tmpTwitterTokenSecret: String? = entity.twitterTokenSecret
        if (_tmpTwitterTokenSecret == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpTwitterTokenSecret)
        }
        val _tmpNewsletter: Boolean? = entity.newsletter
        val _tmp_4: Int? = _tmpNewsletter?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmp_4.toLong())
        }
        val _tmpGoal: Goal? = entity.goal
        if (_tmpGoal != null) {
          statement.bindText(28, _tmpGoal.id)
          statement.bindText(29, _tmpGoal.name)
          val _tmp_5: Int = if (_tmpGoal.selected) 1 else 0
          statement.bindLong(30, _tmp_5.toLong())
          val _tmpDescription: String? = _tmpGoal.description
          if (_tmpDescription == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpDescription)
          }
        } else {
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
        }
        val _tmpSettings: Settings? = entity.settings
        if (_tmpSettings != null) {
          val _tmpMeasurementSystem: MeasurementSystem? = _tmpSettings.measurementSystem
          val _tmp_6: String? = __measurementSystemConverter.toString(_tmpMeasurementSystem)
          if (_tmp_6 == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmp_6)
          }
        } else {
          statement.bindNull(32)
        }
        val _tmpPreferences: WorkoutPreferences? = entity.preferences
        if (_tmpPreferences != null) {
          val _tmpWorkoutInterval: Int? = _tmpPreferences.workoutInterval
          if (_tmpWorkoutInterval == null) {
            statement.bindNull(33)
          } else {
            statement.bindLong(33, _tmpWorkoutInterval.toLong())
          }
          val _tmpWorkoutTimeOfDay: String? = _tmpPreferences.workoutTimeOfDay
          if (_tmpWorkoutTimeOfDay == null) {
            statement.bindNull(34)
          } else {
            statement.bindText(34, _tmpWorkoutTimeOfDay)
          }
          val _tmpWorkoutDuration: Int? = _tmpPreferences.workoutDuration
          if (_tmpWorkoutDuration == null) {
            statement.bindNull(35)
          } else {
            statement.bindLong(35, _tmpWorkoutDuration.toLong())
          }
        } else {
          statement.bindNull(33)
          statement.bindNull(34)
          statement.bindNull(35)
        }
        // The WHERE key is the same entity id that was bound to slot 1, so the row is found by its
        // current id and its id is set to that same value; if no row has that id, nothing changes
        // and no error is raised.
        statement.bindText(36, entity.id)
      }
    }
  }

  /**
   * Returns a Completable that performs the insert-or-replace inside a write transaction
   * (read-only false, transaction true) each time it is subscribed to.
   */
  public override fun create(user: User): Completable = createCompletable(__db, false, true) {
      _connection ->
    __insertAdapterOfUser.insert(_connection, user)
  }

  /**
   * Same insert as create but run straight away on the calling thread through performBlocking,
   * returning only after the write has finished.
   */
  public override fun blockingCreate(user: User): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfUser.insert(_connection, user)
  }

  /**
   * Runs the full-row update in a write transaction when subscribed; the affected-row count that
   * handle produces is discarded, so updating a missing user still completes normally.
   */
  public override fun update(user: User): Completable = createCompletable(__db, false, true) {
      _connection ->
    __updateAdapterOfUser.handle(_connection, user)
  }

  /**
   * Wraps the parent class's saveTransaction body in one blocking write transaction, so every
   * database call it makes commits together or is rolled back together if it throws.
   */
  public override fun saveTransaction(user: User): Unit = performBlocking(__db, false, true) { _connection ->
    super@UserDao_Impl.saveTransaction(user)
  }

  /**
   * Observes the stored user: createFlowable runs the query once and again each time the `users`
   * table changes, and a query that yields null emits nothing.
   */
  public override fun `get`(): Flowable<User> {
    // No WHERE or ORDER BY, so only the first row SQLite returns is read below; any further rows
    // are ignored.
    val _sql: String = "SELECT * FROM users"
    // The table array names what is watched for invalidation; a write to any other table does not
    // re-run this query.
    return createFlowable(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per run, before stepping;
        // getColumnIndexOrThrow throws if a name is missing from the result, which fails the
        // stream instead of reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "dateOfBirth")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfGoalId: Int = getColumnIndexOrThrow(_stmt, "goalId")
        val _columnIndexOfInterestsIds: Int = getColumnIndexOrThrow(_stmt, "interestsIds")
        val _columnIndexOfPrivate: Int = getColumnIndexOrThrow(_stmt, "isPrivate")
        val _columnIndexOfProfileImageKey: Int = getColumnIndexOrThrow(_stmt, "profileImageKey")
        val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "profileImageUrl")
        val _columnIndexOfCoverImageKey: Int = getColumnIndexOrThrow(_stmt, "coverImageKey")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        val _columnIndexOfFollowingCount: Int = getColumnIndexOrThrow(_stmt, "followingCount")
        val _columnIndexOfFollowersCount: Int = getColumnIndexOrThrow(_stmt, "followersCount")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _columnIndexOfFbAccessToken: Int = getColumnIndexOrThrow(_stmt, "fbAccessToken")
        val _columnIndexOfTwitterToken: Int = getColumnIndexOrThrow(_stmt, "twitterToken")
        val _columnIndexOfTwitterTokenSecret: Int = getColumnIndexOrThrow(_stmt,
            "twitterTokenSecret")
        val _columnIndexOfNewsletter: Int = getColumnIndexOrThrow(_stmt, "newsletter")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "goal_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "goal_name")
        val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "goal_selected")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "goal_description")
        val _columnIndexOfMeasurementSystem: Int = getColumnIndexOrThrow(_stmt,
            "settings_measurementSystem")
        val _columnIndexOfWorkoutInterval: Int = getColumnIndexOrThrow(_stmt,
            "preferences_workoutInterval")
        val _columnIndexOfWorkoutTimeOfDay: Int = getColumnIndexOrThrow(_stmt,
            "preferences_workoutTimeOfDay")
        val _columnIndexOfWorkoutDuration: Int = getColumnIndexOrThrow(_stmt,
            "preferences_workoutDuration")
        // Declared without a value and assigned exactly once below, on either the row branch or
        // the empty branch.
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: String
          // Read without a null check, matching the non-null id that both write adapters always
          // bind.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpPassword: String?
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSex: Sex?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSex)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSex)
          }
          // The converter receives null for a NULL column and decides what Sex, if any, that
          // becomes.
          _tmpSex = __sexTypeConverter.toSex(_tmp)
          val _tmpDateOfBirth: DateOfBirth?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDateOfBirth)
          }
          _tmpDateOfBirth = __dateOfBirthConverter.toDate(_tmp_1)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Double?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getDouble(_columnIndexOfHeight)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpGoalId: String?
          if (_stmt.isNull(_columnIndexOfGoalId)) {
            _tmpGoalId = null
          } else {
            _tmpGoalId = _stmt.getText(_columnIndexOfGoalId)
          }
          val _tmpInterestsIds: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfInterestsIds)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfInterestsIds)
          }
          // fromString is handed null when the column is NULL; its result becomes interestsIds
          // unchanged.
          _tmpInterestsIds = __listConverters.fromString(_tmp_2)
          val _tmpIsPrivate: Boolean
          val _tmp_3: Int
          // SQLite integers are read as Long and narrowed to Int; any non-zero value, for example
          // 2, reads as true.
          _tmp_3 = _stmt.getLong(_columnIndexOfPrivate).toInt()
          _tmpIsPrivate = _tmp_3 != 0
          val _tmpProfileImageKey: String?
          if (_stmt.isNull(_columnIndexOfProfileImageKey)) {
            _tmpProfileImageKey = null
          } else {
            _tmpProfileImageKey = _stmt.getText(_columnIndexOfProfileImageKey)
          }
          val _tmpProfileImageUrl: String?
          if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
            _tmpProfileImageUrl = null
          } else {
            _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl)
          }
          val _tmpCoverImageKey: String?
          if (_stmt.isNull(_columnIndexOfCoverImageKey)) {
            _tmpCoverImageKey = null
          } else {
            _tmpCoverImageKey = _stmt.getText(_columnIndexOfCoverImageKey)
          }
          val _tmpTotalScore: Int?
          if (_stmt.isNull(_columnIndexOfTotalScore)) {
            _tmpTotalScore = null
          } else {
            // toInt keeps only the low 32 bits, so a stored value above Int.MAX_VALUE, such as
            // 4294967297, would read back as 1; the same holds for the two counts below.
            _tmpTotalScore = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          }
          val _tmpFollowingCount: Int
          _tmpFollowingCount = _stmt.getLong(_columnIndexOfFollowingCount).toInt()
          val _tmpFollowersCount: Int
          _tmpFollowersCount = _stmt.getLong(_columnIndexOfFollowersCount).toInt()
          val _tmpProvider: String?
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider)
          }
          val _tmpProviderId: String?
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId)
          }
          val _tmpFbAccessToken: String?
          if (_stmt.isNull(_columnIndexOfFbAccessToken)) {
            _tmpFbAccessToken = null
          } else {
            _tmpFbAccessToken = _stmt.getText(_columnIndexOfFbAccessToken)
          }
          val _tmpTwitterToken: String?
          if (_stmt.isNull(_columnIndexOfTwitterToken)) {
            _tmpTwitterToken = null
          } else {
            _tmpTwitterToken = _stmt.getText(_columnIndexOfTwitterToken)
          }
          val _tmpTwitterTokenSecret: String?
          if (_stmt.isNull(_columnIndexOfTwitterTokenSecret)) {
            _tmpTwitterTokenSecret = null
          } else {
            _tmpTwitterTokenSecret = _stmt.getText(_columnIndexOfTwitterTokenSecret)
          }
          val _tmp_4: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfNewsletter)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfNewsletter).toInt()
          }
          // Rebuilds the three-state flag: NULL gives null, 0 gives false and any other number
          // gives true.
          _tmp_4 = _tmp_5?.let { it != 0 }
          // A Goal is rebuilt unless all four goal columns are NULL; for example a goal stored
          // with a null description still has id, name and selected set, so it comes back with
          // description null.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) &&
              _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription)) {
            _tmpGoal = null
          } else {
            val _tmpId_1: String
            // goal_id and goal_name are read as non-null text once the goal branch is taken,
            // relying on the writers always binding both whenever a Goal exists.
            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp_6 != 0
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            _tmpGoal = Goal(_tmpId_1, _tmpName_1, _tmpSelected, _tmpDescription)
          }
          // Settings exists only when its one column is non-NULL, so a saved Settings whose
          // measurementSystem converted to null comes back as a null Settings.
          val _tmpSettings: Settings?
          if (!_stmt.isNull(_columnIndexOfMeasurementSystem)) {
            val _tmpMeasurementSystem: MeasurementSystem?
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfMeasurementSystem)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfMeasurementSystem)
            }
            _tmpMeasurementSystem = __measurementSystemConverter.toMeasurementSystem(_tmp_7)
            _tmpSettings = Settings(_tmpMeasurementSystem)
          } else {
            _tmpSettings = null
          }
          // Preferences come back null only when all three columns are NULL; if any one holds a
          // value, an object is built with the others left null.
          val _tmpPreferences: WorkoutPreferences?
          if (_stmt.isNull(_columnIndexOfWorkoutInterval) &&
              _stmt.isNull(_columnIndexOfWorkoutTimeOfDay) &&
              _stmt.isNull(_columnIndexOfWorkoutDuration)) {
            _tmpPreferences = null
          } else {
            val _tmpWorkoutInterval: Int?
            if (_stmt.isNull(_columnIndexOfWorkoutInterval)) {
              _tmpWorkoutInterval = null
            } else {
              _tmpWorkoutInterval = _stmt.getLong(_columnIndexOfWorkoutInterval).toInt()
            }
            val _tmpWorkoutTimeOfDay: String?
            if (_stmt.isNull(_columnIndexOfWorkoutTimeOfDay)) {
              _tmpWorkoutTimeOfDay = null
            } else {
              _tmpWorkoutTimeOfDay = _stmt.getText(_columnIndexOfWorkoutTimeOfDay)
            }
            val _tmpWorkoutDuration: Int?
            if (_stmt.isNull(_columnIndexOfWorkoutDuration)) {
              _tmpWorkoutDuration = null
            } else {
              _tmpWorkoutDuration = _stmt.getLong(_columnIndexOfWorkoutDuration).toInt()
            }
            _tmpPreferences = WorkoutPreferences(_tmpWorkoutInterval, _tmpWorkoutTimeOfDay,
                _tmpWorkoutDuration)
          }
          // The User constructor takes its arguments in a different order from the table columns,
          // with goal fourteenth, settings after the follower count, and preferences and the
          // newsletter flag last, so new fields must be placed by constructor position and not by
          // column order.
          _result = User(_tmpId, _tmpEmail, _tmpPassword, _tmpFirstName, _tmpLastName, _tmpName,
              _tmpSex, _tmpDateOfBirth, _tmpWeight, _tmpHeight, _tmpCountry, _tmpLocation,
              _tmpGoalId, _tmpGoal, _tmpInterestsIds, _tmpIsPrivate, _tmpProfileImageKey,
              _tmpProfileImageUrl, _tmpCoverImageKey, _tmpTotalScore, _tmpFollowingCount,
              _tmpFollowersCount, _tmpSettings, _tmpProvider, _tmpProviderId, _tmpFbAccessToken,
              _tmpTwitterToken, _tmpTwitterTokenSecret, _tmpPreferences, _tmp_4)
        } else {
          // An empty table gives null, which the Flowable does not pass on.
          _result = null
        }
        return@createFlowable _result
      } finally {
        // The prepared statement is closed whether the mapping succeeds or throws, for example
        // when a column lookup fails.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of the same first row as get with the same column mapping; it runs read-only and
   * outside a transaction, and it does not watch the table for later changes.
   */
  public override fun getUserMaybe(): Maybe<User> {
    val _sql: String = "SELECT * FROM users"
    // createMaybe turns a null result into an empty completion, so subscribers see onComplete with
    // no value when no user is stored.
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "dateOfBirth")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfGoalId: Int = getColumnIndexOrThrow(_stmt, "goalId")
        val _columnIndexOfInterestsIds: Int = getColumnIndexOrThrow(_stmt, "interestsIds")
        val _columnIndexOfPrivate: Int = getColumnIndexOrThrow(_stmt, "isPrivate")
        val _columnIndexOfProfileImageKey: Int = getColumnIndexOrThrow(_stmt, "profileImageKey")
        val _columnIndexOfProfileImageUrl: Int = getColumnIndexOrThrow(_stmt, "profileImageUrl")
        val _columnIndexOfCoverImageKey: Int = getColumnIndexOrThrow(_stmt, "coverImageKey")
        val _columnIndexOfTotalScore: Int = getColumnIndexOrThrow(_stmt, "totalScore")
        // Like the other lookups here, a missing column throws and the Maybe ends with an error
        // instead of emitting.
        val _columnIndexOfFollowingCount: Int = getColumnIndexOrThrow(_stmt, "followingCount")
        val _columnIndexOfFollowersCount: Int = getColumnIndexOrThrow(_stmt, "followersCount")
        val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
        val _columnIndexOfProviderId: Int = getColumnIndexOrThrow(_stmt, "providerId")
        val _columnIndexOfFbAccessToken: Int = getColumnIndexOrThrow(_stmt, "fbAccessToken")
        val _columnIndexOfTwitterToken: Int = getColumnIndexOrThrow(_stmt, "twitterToken")
        val _columnIndexOfTwitterTokenSecret: Int = getColumnIndexOrThrow(_stmt,
            "twitterTokenSecret")
        val _columnIndexOfNewsletter: Int = getColumnIndexOrThrow(_stmt, "newsletter")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "goal_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "goal_name")
        val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "goal_selected")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "goal_description")
        val _columnIndexOfMeasurementSystem: Int = getColumnIndexOrThrow(_stmt,
            "settings_measurementSystem")
        val _columnIndexOfWorkoutInterval: Int = getColumnIndexOrThrow(_stmt,
            "preferences_workoutInterval")
        val _columnIndexOfWorkoutTimeOfDay: Int = getColumnIndexOrThrow(_stmt,
            "preferences_workoutTimeOfDay")
        val _columnIndexOfWorkoutDuration: Int = getColumnIndexOrThrow(_stmt,
            "preferences_workoutDuration")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpPassword: String?
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSex: Sex?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSex)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSex)
          }
          _tmpSex = __sexTypeConverter.toSex(_tmp)
          val _tmpDateOfBirth: DateOfBirth?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfDateOfBirth)
          }
          _tmpDateOfBirth = __dateOfBirthConverter.toDate(_tmp_1)
          val _tmpWeight: Double?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          }
          val _tmpHeight: Double?
          if (_stmt.isNull(_columnIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _stmt.getDouble(_columnIndexOfHeight)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpGoalId: String?
          if (_stmt.isNull(_columnIndexOfGoalId)) {
            _tmpGoalId = null
          } else {
            _tmpGoalId = _stmt.getText(_columnIndexOfGoalId)
          }
          val _tmpInterestsIds: List<String>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfInterestsIds)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfInterestsIds)
          }
          _tmpInterestsIds = __listConverters.fromString(_tmp_2)
          val _tmpIsPrivate: Boolean
          val _tmp_3: Int
          // Booleans and counts are decoded exactly as in get: non-zero means true, and integers
          // are narrowed with toInt.
          _tmp_3 = _stmt.getLong(_columnIndexOfPrivate).toInt()
          _tmpIsPrivate = _tmp_3 != 0
          val _tmpProfileImageKey: String?
          if (_stmt.isNull(_columnIndexOfProfileImageKey)) {
            _tmpProfileImageKey = null
          } else {
            _tmpProfileImageKey = _stmt.getText(_columnIndexOfProfileImageKey)
          }
          val _tmpProfileImageUrl: String?
          if (_stmt.isNull(_columnIndexOfProfileImageUrl)) {
            _tmpProfileImageUrl = null
          } else {
            _tmpProfileImageUrl = _stmt.getText(_columnIndexOfProfileImageUrl)
          }
          val _tmpCoverImageKey: String?
          if (_stmt.isNull(_columnIndexOfCoverImageKey)) {
            _tmpCoverImageKey = null
          } else {
            _tmpCoverImageKey = _stmt.getText(_columnIndexOfCoverImageKey)
          }
          val _tmpTotalScore: Int?
          if (_stmt.isNull(_columnIndexOfTotalScore)) {
            _tmpTotalScore = null
          } else {
            _tmpTotalScore = _stmt.getLong(_columnIndexOfTotalScore).toInt()
          }
          val _tmpFollowingCount: Int
          _tmpFollowingCount = _stmt.getLong(_columnIndexOfFollowingCount).toInt()
          val _tmpFollowersCount: Int
          _tmpFollowersCount = _stmt.getLong(_columnIndexOfFollowersCount).toInt()
          val _tmpProvider: String?
          if (_stmt.isNull(_columnIndexOfProvider)) {
            _tmpProvider = null
          } else {
            _tmpProvider = _stmt.getText(_columnIndexOfProvider)
          }
          val _tmpProviderId: String?
          if (_stmt.isNull(_columnIndexOfProviderId)) {
            _tmpProviderId = null
          } else {
            _tmpProviderId = _stmt.getText(_columnIndexOfProviderId)
          }
          val _tmpFbAccessToken: String?
          if (_stmt.isNull(_columnIndexOfFbAccessToken)) {
            _tmpFbAccessToken = null
          } else {
            _tmpFbAccessToken = _stmt.getText(_columnIndexOfFbAccessToken)
          }
          val _tmpTwitterToken: String?
          if (_stmt.isNull(_columnIndexOfTwitterToken)) {
            _tmpTwitterToken = null
          } else {
            _tmpTwitterToken = _stmt.getText(_columnIndexOfTwitterToken)
          }
          val _tmpTwitterTokenSecret: String?
          if (_stmt.isNull(_columnIndexOfTwitterTokenSecret)) {
            _tmpTwitterTokenSecret = null
          } else {
            _tmpTwitterTokenSecret = _stmt.getText(_columnIndexOfTwitterTokenSecret)
          }
          val _tmp_4: Boolean?
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfNewsletter)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfNewsletter).toInt()
          }
          _tmp_4 = _tmp_5?.let { it != 0 }
          // The same all-four-NULL rule as in get decides whether a Goal is built.
          val _tmpGoal: Goal?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName_1) &&
              _stmt.isNull(_columnIndexOfSelected) && _stmt.isNull(_columnIndexOfDescription)) {
            _tmpGoal = null
          } else {
            val _tmpId_1: String
            _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpSelected: Boolean
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfSelected).toInt()
            _tmpSelected = _tmp_6 != 0
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            _tmpGoal = Goal(_tmpId_1, _tmpName_1, _tmpSelected, _tmpDescription)
          }
          val _tmpSettings: Settings?
          if (!_stmt.isNull(_columnIndexOfMeasurementSystem)) {
            val _tmpMeasurementSystem: MeasurementSystem?
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfMeasurementSystem)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfMeasurementSystem)
            }
            _tmpMeasurementSystem = __measurementSystemConverter.toMeasurementSystem(_tmp_7)
            _tmpSettings = Settings(_tmpMeasurementSystem)
          } else {
            _tmpSettings = null
          }
          // Same all-three-NULL rule as in get for WorkoutPreferences.
          val _tmpPreferences: WorkoutPreferences?
          if (_stmt.isNull(_columnIndexOfWorkoutInterval) &&
              _stmt.isNull(_columnIndexOfWorkoutTimeOfDay) &&
              _stmt.isNull(_columnIndexOfWorkoutDuration)) {
            _tmpPreferences = null
          } else {
            val _tmpWorkoutInterval: Int?
            if (_stmt.isNull(_columnIndexOfWorkoutInterval)) {
              _tmpWorkoutInterval = null
            } else {
              _tmpWorkoutInterval = _stmt.getLong(_columnIndexOfWorkoutInterval).toInt()
            }
            val _tmpWorkoutTimeOfDay: String?
            if (_stmt.isNull(_columnIndexOfWorkoutTimeOfDay)) {
              _tmpWorkoutTimeOfDay = null
            } else {
              _tmpWorkoutTimeOfDay = _stmt.getText(_columnIndexOfWorkoutTimeOfDay)
            }
            val _tmpWorkoutDuration: Int?
            if (_stmt.isNull(_columnIndexOfWorkoutDuration)) {
              _tmpWorkoutDuration = null
            } else {
              _tmpWorkoutDuration = _stmt.getLong(_columnIndexOfWorkoutDuration).toInt()
            }
            _tmpPreferences = WorkoutPreferences(_tmpWorkoutInterval, _tmpWorkoutTimeOfDay,
                _tmpWorkoutDuration)
          }
          _result = User(_tmpId, _tmpEmail, _tmpPassword, _tmpFirstName, _tmpLastName, _tmpName,
              _tmpSex, _tmpDateOfBirth, _tmpWeight, _tmpHeight, _tmpCountry, _tmpLocation,
              _tmpGoalId, _tmpGoal, _tmpInterestsIds, _tmpIsPrivate, _tmpProfileImageKey,
              _tmpProfileImageUrl, _tmpCoverImageKey, _tmpTotalScore, _tmpFollowingCount,
              _tmpFollowersCount, _tmpSettings, _tmpProvider, _tmpProviderId, _tmpFbAccessToken,
              _tmpTwitterToken, _tmpTwitterTokenSecret, _tmpPreferences, _tmp_4)
        } else {
          // No row means null, which the Maybe reports as empty rather than as an error.
          _result = null
        }
        return@createMaybe _result
      } finally {
        // Closed in finally, exactly as in get, so a throwing lookup does not leave the statement
        // open.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row in `users` within a write transaction when the returned Completable is
   * subscribed; an already empty table simply completes.
   */
  public override fun clear(): Completable {
    // No WHERE clause, so all stored users are removed, not only the one that get and getUserMaybe
    // return.
    val _sql: String = "DELETE FROM users"
    return createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step is enough to run a DELETE, since it returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same delete as clear, run straight away on the calling thread, returning after the rows are
   * gone.
   */
  public override fun blockingClear() {
    val _sql: String = "DELETE FROM users"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Executed once; finally still closes the statement if the delete throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Declares no converter classes that must be supplied from outside; the four used here are
     * created by this class's own field initialisers.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
