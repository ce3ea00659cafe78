/*
 * Creates, opens, checks and empties the SQLite schema behind a Room database of 24 entity tables,
 * and hands out 24 DAO objects built around this database. Room calls createOpenDelegate to get
 * the callbacks it runs when a connection opens: createAllTables for a new file, dropAllTables and
 * the migrate hooks when the version changes, onOpen on every open, and onValidateSchema to
 * compare the tables on disk with the column, key and index lists written out below. The same 24
 * table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or dropping a table means
 * editing every one of those places together. Nine foreign keys, all ON DELETE CASCADE, tie child
 * rows to their parents, and they take effect only because onOpen turns foreign keys on.
 */
package com.zalnezo.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.zalnezo.data.achievements.local.AchievementsDao
import com.zalnezo.data.achievements.local.AchievementsDao_Impl
import com.zalnezo.data.calendar.local.CalendarDao
import com.zalnezo.data.calendar.local.CalendarDao_Impl
import com.zalnezo.data.challenges.local.ChallengesDao
import com.zalnezo.data.challenges.local.ChallengesDao_Impl
import com.zalnezo.data.challenges.local.ChallengesProgressDao
import com.zalnezo.data.challenges.local.ChallengesProgressDao_Impl
import com.zalnezo.data.contentcards.local.ContentBlocksDao
import com.zalnezo.data.contentcards.local.ContentBlocksDao_Impl
import com.zalnezo.data.contentcards.local.ContentBlocksLeaderboardDao
import com.zalnezo.data.contentcards.local.ContentBlocksLeaderboardDao_Impl
import com.zalnezo.data.contentcards.local.ContentCardDao
import com.zalnezo.data.contentcards.local.ContentCardDao_Impl
import com.zalnezo.data.dailytip.DailyTipDao
import com.zalnezo.data.dailytip.DailyTipDao_Impl
import com.zalnezo.data.events.local.EventDao
import com.zalnezo.data.events.local.EventDao_Impl
import com.zalnezo.data.goals.local.GoalDao
import com.zalnezo.data.goals.local.GoalDao_Impl
import com.zalnezo.data.interests.local.InterestDao
import com.zalnezo.data.interests.local.InterestDao_Impl
import com.zalnezo.data.music.local.RecentMusicDao
import com.zalnezo.data.music.local.RecentMusicDao_Impl
import com.zalnezo.data.opportunities.local.OpportunitiesDao
import com.zalnezo.data.opportunities.local.OpportunitiesDao_Impl
import com.zalnezo.data.run.heartrate.HeartBeatDao
import com.zalnezo.data.run.heartrate.HeartBeatDao_Impl
import com.zalnezo.data.run.position.PositionDao
import com.zalnezo.data.run.position.PositionDao_Impl
import com.zalnezo.data.user.local.UserDao
import com.zalnezo.data.user.local.UserDao_Impl
import com.zalnezo.data.workoutfeedback.local.WorkoutRatingDao
import com.zalnezo.data.workoutfeedback.local.WorkoutRatingDao_Impl
import com.zalnezo.data.workouts.completed.local.CompletedCueDao
import com.zalnezo.data.workouts.completed.local.CompletedCueDao_Impl
import com.zalnezo.data.workouts.completed.local.CompletedExerciseDao
import com.zalnezo.data.workouts.completed.local.CompletedExerciseDao_Impl
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutDao
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutDao_Impl
import com.zalnezo.data.workouts.local.CueDao
import com.zalnezo.data.workouts.local.CueDao_Impl
import com.zalnezo.data.workouts.local.ExerciseDao
import com.zalnezo.data.workouts.local.ExerciseDao_Impl
import com.zalnezo.data.workouts.local.WorkoutDao
import com.zalnezo.data.workouts.local.WorkoutDao_Impl
import com.zalnezo.data.workouts.local.WorkoutSectionDao
import com.zalnezo.data.workouts.local.WorkoutSectionDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete database class that Room uses in place of the abstract PumatracDatabase. The
 * suppressions silence warnings for the underscore-prefixed member names, the fully qualified
 * names and the unchecked generic casts used throughout. The class holds no row data itself: every
 * table lives in the SQLite file, and the class only supplies schema callbacks, the invalidation
 * tracker, the converter map and cached DAOs.
 */
@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class PumatracDatabase_Impl : PumatracDatabase() {
  /**
   * Each DAO field follows the same pattern: a Kotlin lazy whose first read constructs the
   * matching _Impl class with this database and caches it, so every later call to the public
   * accessor returns that same instance. The default lazy mode is synchronized, so two threads
   * asking at once still get a single DAO. No DAO is built until its accessor is first called,
   * which keeps opening the database cheap when only a few tables are used.
   */
  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  /**
   * Returned by interestDao(); built on first use like the other lazy DAO fields.
   */
  private val _interestDao: Lazy<InterestDao> = lazy {
    InterestDao_Impl(this)
  }

  /**
   * Returned by goalDao(); built on first use and then reused.
   */
  private val _goalDao: Lazy<GoalDao> = lazy {
    GoalDao_Impl(this)
  }

  /**
   * Returned by opportunitiesDao(); the constructor receives this database, so the DAO runs
   * against whatever connection state the database holds at call time.
   */
  private val _opportunitiesDao: Lazy<OpportunitiesDao> = lazy {
    OpportunitiesDao_Impl(this)
  }

  /**
   * Returned by calendarDao(); cached after the first call.
   */
  private val _calendarDao: Lazy<CalendarDao> = lazy {
    CalendarDao_Impl(this)
  }

  /**
   * Returned by eventDao(); cached after the first call.
   */
  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  /**
   * Returned by workoutDao(); cached after the first call.
   */
  private val _workoutDao: Lazy<WorkoutDao> = lazy {
    WorkoutDao_Impl(this)
  }

  /**
   * Returned by workoutRatingDao(); cached after the first call.
   */
  private val _workoutRatingDao: Lazy<WorkoutRatingDao> = lazy {
    WorkoutRatingDao_Impl(this)
  }

  /**
   * Returned by workoutSectionDao(); cached after the first call.
   */
  private val _workoutSectionDao: Lazy<WorkoutSectionDao> = lazy {
    WorkoutSectionDao_Impl(this)
  }

  /**
   * Returned by exerciseDao(); cached after the first call.
   */
  private val _exerciseDao: Lazy<ExerciseDao> = lazy {
    ExerciseDao_Impl(this)
  }

  /**
   * Returned by cueDao(); cached after the first call.
   */
  private val _cueDao: Lazy<CueDao> = lazy {
    CueDao_Impl(this)
  }

  /**
   * Returned by completedWorkoutDao(); cached after the first call.
   */
  private val _completedWorkoutDao: Lazy<CompletedWorkoutDao> = lazy {
    CompletedWorkoutDao_Impl(this)
  }

  /**
   * Returned by completedExerciseDao(); cached after the first call.
   */
  private val _completedExerciseDao: Lazy<CompletedExerciseDao> = lazy {
    CompletedExerciseDao_Impl(this)
  }

  /**
   * Field and accessor names differ here: this CompletedCueDao is returned by completedCuesDao(),
   * with a plural "Cues", so a search for the accessor name will not find this field.
   */
  private val _completedCueDao: Lazy<CompletedCueDao> = lazy {
    CompletedCueDao_Impl(this)
  }

  /**
   * Returned by positionDao(); cached after the first call.
   */
  private val _positionDao: Lazy<PositionDao> = lazy {
    PositionDao_Impl(this)
  }

  /**
   * Returned by recentMusicDao(); cached after the first call.
   */
  private val _recentMusicDao: Lazy<RecentMusicDao> = lazy {
    RecentMusicDao_Impl(this)
  }

  /**
   * Returned by dailyTipDao(); cached after the first call.
   */
  private val _dailyTipDao: Lazy<DailyTipDao> = lazy {
    DailyTipDao_Impl(this)
  }

  /**
   * Returned by contentCardDao(); cached after the first call.
   */
  private val _contentCardDao: Lazy<ContentCardDao> = lazy {
    ContentCardDao_Impl(this)
  }

  /**
   * Returned by contentCardBlocksDao(), not by a method named contentBlocksDao, so the field and
   * accessor names do not line up.
   */
  private val _contentBlocksDao: Lazy<ContentBlocksDao> = lazy {
    ContentBlocksDao_Impl(this)
  }

  /**
   * Returned by contentCardBlocksLeaderboardDao(); the accessor adds "Card" to the field's name.
   */
  private val _contentBlocksLeaderboardDao: Lazy<ContentBlocksLeaderboardDao> = lazy {
    ContentBlocksLeaderboardDao_Impl(this)
  }

  /**
   * Returned by heartRateDao(), even though the field and type are named after heart beats.
   */
  private val _heartBeatDao: Lazy<HeartBeatDao> = lazy {
    HeartBeatDao_Impl(this)
  }

  /**
   * Returned by challengeDao(), in the singular, while the field and type use the plural
   * "Challenges".
   */
  private val _challengesDao: Lazy<ChallengesDao> = lazy {
    ChallengesDao_Impl(this)
  }

  /**
   * Returned by challengeProgressDao(), which drops the plural used by the field and type.
   */
  private val _challengesProgressDao: Lazy<ChallengesProgressDao> = lazy {
    ChallengesProgressDao_Impl(this)
  }

  /**
   * Returned by achievementDao(), in the singular; this is the last of the 24 lazily built DAOs.
   */
  private val _achievementsDao: Lazy<AchievementsDao> = lazy {
    AchievementsDao_Impl(this)
  }

  /**
   * Builds the single RoomOpenDelegate that Room drives while opening the file. Room decides which
   * callbacks to run by comparing the stored schema version and identity hash with the values
   * passed to the delegate's constructor. Every callback here works on the raw SQLiteConnection it
   * is given, with plain SQL strings. None of them goes through the DAOs, so they can run before
   * any DAO exists.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version, 110, then the identity hash and a legacy identity
    // hash. Room compares the version with the one stored in the file to choose between creating,
    // migrating or just opening. It compares the identity hash with the value kept in
    // room_master_table to tell whether the file matches this schema. The first hash must stay
    // identical to the literal written into room_master_table in createAllTables.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(110,
        "ee134ea6e831e5b53160e4426b64cc60", "49eae21dd9917be410f4551f38988009") {
      // Runs only for a database file that has no schema yet. Every statement uses IF NOT EXISTS,
      // so a rerun against a file that already has some of these tables skips them instead of
      // failing. Parent tables are created before the child tables whose foreign keys point at
      // them, for example workouts before workout_sections before exercises before cues. Each
      // foreign-key column gets its own index right after its table.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The users row stores the profile, account, social-provider and preference fields flat in
        // one table keyed by the text id. The goal_, settings_ and preferences_ prefixes hold
        // nested values flattened into columns, so a user's goal is a copy in the row and not a
        // link to the goals table. Only id, isPrivate, followingCount and followersCount are NOT
        // NULL, which is why the validation block marks just those four columns as required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `email` TEXT, `password` TEXT, `firstName` TEXT, `lastName` TEXT, `name` TEXT, `sex` TEXT, `dateOfBirth` INTEGER, `weight` REAL, `height` REAL, `country` TEXT, `location` TEXT, `goalId` TEXT, `interestsIds` TEXT, `isPrivate` INTEGER NOT NULL, `profileImageKey` TEXT, `profileImageUrl` TEXT, `coverImageKey` TEXT, `totalScore` INTEGER, `followingCount` INTEGER NOT NULL, `followersCount` INTEGER NOT NULL, `provider` TEXT, `providerId` TEXT, `fbAccessToken` TEXT, `twitterToken` TEXT, `twitterTokenSecret` TEXT, `newsletter` INTEGER, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `settings_measurementSystem` TEXT, `preferences_workoutInterval` INTEGER, `preferences_workoutTimeOfDay` TEXT, `preferences_workoutDuration` INTEGER, PRIMARY KEY(`id`))")
        // Interests and goals share the same four-column shape: a text id primary key, a NOT NULL
        // name, a NOT NULL selected flag stored as INTEGER, and an optional description. Neither
        // table has foreign keys, so removing an interest leaves any id copied into
        // users.interestsIds untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `interests` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `selected` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `selected` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`))")
        // Shared card layout: the plain columns hold the item itself, the trainer_ columns a copy
        // of one trainer and the goal_ columns a copy of one goal, all inside the row. The same
        // block of columns, from id through goal_description, appears again in events, workouts,
        // daily_tips, content_cards and challenges. In calendar and completed_workouts the same
        // fields appear under an opportunity_ or workout_ prefix. type, difficulty, duration and
        // location are NOT NULL here, so a row without them cannot be inserted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `opportunities` (`id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, PRIMARY KEY(`id`))")
        // A calendar entry keeps a full copy of its opportunity in the opportunity_ columns
        // instead of a foreign key to opportunities. It therefore still reads back after the
        // opportunities table is cleared or refreshed, and it does not pick up later edits to that
        // opportunity. Unlike the opportunities table, every copied column is nullable here, so an
        // entry can exist with no opportunity attached; only id and duration are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `calendar` (`id` TEXT NOT NULL, `plannedTime` INTEGER, `startTime` INTEGER, `endTime` INTEGER, `duration` INTEGER NOT NULL, `mode` TEXT, `completedWorkoutId` TEXT, `opportunity_id` TEXT, `opportunity_title` TEXT, `opportunity_subtitle` TEXT, `opportunity_description` TEXT, `opportunity_coverImageUrl` TEXT, `opportunity_type` TEXT, `opportunity_difficulty` TEXT, `opportunity_duration` INTEGER, `opportunity_location` TEXT, `opportunity_startTime` INTEGER, `opportunity_endTime` INTEGER, `opportunity_containsRun` INTEGER, `opportunity_showLabel` INTEGER, `opportunity_label` TEXT, `opportunity_isNew` INTEGER, `opportunity_url` TEXT, `opportunity_trainer_id` TEXT, `opportunity_trainer_name` TEXT, `opportunity_trainer_profileImageUrl` TEXT, `opportunity_trainer_location` TEXT, `opportunity_trainer_following` INTEGER, `opportunity_trainer_followers` INTEGER, `opportunity_trainer_state` TEXT, `opportunity_trainer_about` TEXT, `opportunity_trainer_instagramImageUrls` TEXT, `opportunity_goal_id` TEXT, `opportunity_goal_name` TEXT, `opportunity_goal_selected` INTEGER, `opportunity_goal_description` TEXT, PRIMARY KEY(`id`))")
        // Events use the shared card columns from the opportunities table plus event-only columns
        // at the front and a coordinates_lat and coordinates_lng pair as REAL. openInvites,
        // publicGuestList, participating and genericType are NOT NULL, so writes must always
        // supply them. The primary key is still the text id, even though it sits in the middle of
        // the column list.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`extraTag` TEXT, `openInvites` INTEGER NOT NULL, `publicGuestList` INTEGER NOT NULL, `participantsCount` INTEGER, `participating` INTEGER NOT NULL, `showTerms` INTEGER, `terms` TEXT, `interactionStart` INTEGER, `interactionEnd` INTEGER, `introVideoUrl` TEXT, `genericType` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `coordinates_lat` REAL, `coordinates_lng` REAL, PRIMARY KEY(`id`))")
        // Top of the plan cascade chain: workout_sections points here, exercises point at sections
        // and cues point at exercises, all with ON DELETE CASCADE. Deleting one workouts row with
        // foreign keys on therefore removes its sections, every exercise in those sections and
        // every cue of those exercises in the same statement. Replacing a row through INSERT OR
        // REPLACE deletes the old row first, so the same cascade runs then as well.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workouts` (`minClientVersion` TEXT, `introVideoUrl` TEXT, `favourited` INTEGER, `date` INTEGER, `tracScore` INTEGER, `streaming` INTEGER, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, PRIMARY KEY(`id`))")
        // One rating per completed workout, because completedWorkoutId is the primary key; a
        // second rating for the same id replaces the first or fails, depending on the conflict
        // rule the DAO uses. There is no foreign key to completed_workouts, so deleting a
        // completed workout leaves its rating row in place. isSynced is NOT NULL, so every insert
        // must state whether the row has been sent.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_rating` (`completedWorkoutId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, `rating` INTEGER NOT NULL, `tags` TEXT, `comment` TEXT, `timestamp` INTEGER NOT NULL, `deviceModel` TEXT, `deviceManufacturer` TEXT, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`completedWorkoutId`))")
        // Sections belong to a workout through workoutId with ON DELETE CASCADE and ON UPDATE NO
        // ACTION. With enforcement on, changing a workouts id that sections still reference fails
        // with a constraint error instead of leaving them orphaned. workoutId is nullable, and a
        // NULL value passes the foreign-key check, so a section with no workout is never removed
        // by any cascade. The column name order is back-quoted because ORDER is an SQL keyword.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `workout_sections` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `kind` TEXT NOT NULL, `title` TEXT, `duration` INTEGER, `workoutId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`workoutId`) REFERENCES `workouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Index on the child key. The cascade from workouts and any lookup of a workout's sections
        // search workout_sections by workoutId, and without this index each such search would scan
        // the whole table. The name workout_index must match the TableInfo.Index expected in
        // onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `workout_index` ON `workout_sections` (`workoutId`)")
        // Exercises hang off sections through sectionId and go away when their section is deleted,
        // including sections removed by a workout cascade. templateId and title are NOT NULL along
        // with id, order, kind and countdown, and the media URLs, spoken fields and flags are all
        // optional. The foreign key targets workout_sections.id, so the sections table must exist
        // before this statement runs.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `exercises` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `kind` TEXT NOT NULL, `templateId` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `scorePerUnit` INTEGER, `amount` INTEGER, `countdown` INTEGER NOT NULL, `imageUrl` TEXT, `videoUrl` TEXT, `audioUrl` TEXT, `previewVideoUrl` TEXT, `pauseImageUrl` TEXT, `spokenTitleUrl` TEXT, `spokenDuration` TEXT, `loopVideo` INTEGER, `calories` INTEGER, `hasAudioTrack` INTEGER, `seekable` INTEGER, `sectionId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`sectionId`) REFERENCES `workout_sections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Supports the cascade from workout_sections and section-to-exercise lookups by sectionId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `workout_section_index` ON `exercises` (`sectionId`)")
        // Unlike most tables, cues use an INTEGER cueId with AUTOINCREMENT as the primary key, so
        // SQLite assigns ids that only increase and are not reused after deletes. remoteId is a
        // separate NOT NULL text column with no uniqueness rule, so the same remote cue can be
        // stored twice. Only exerciseId is a foreign key; exerciseTemplateId and workoutId are
        // plain copies that no cascade follows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cues` (`remoteId` TEXT NOT NULL, `order` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `triggerType` TEXT, `triggerValue` REAL, `exerciseId` TEXT, `exerciseTemplateId` TEXT, `workoutId` TEXT, `cueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`exerciseId`) REFERENCES `exercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Supports the cascade from exercises and lookups of an exercise's cues by exerciseId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `exercise_index` ON `cues` (`exerciseId`)")
        // A completed workout records the session figures (startTime, duration as REAL, score,
        // isFinished, isSynced, userCreated) plus a parallel set of *Modified columns and
        // modifiedAt. It then carries full copies of a workout under workout_ and of an
        // opportunity under opportunity_. workoutId is a plain text column, not a foreign key, so
        // deleting or refreshing the workouts table never touches finished sessions. Nine columns
        // are NOT NULL, including id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `completed_workouts` (`id` TEXT NOT NULL, `workoutId` TEXT, `startTime` INTEGER NOT NULL, `duration` REAL NOT NULL, `score` INTEGER NOT NULL, `calories` INTEGER, `endTime` INTEGER, `isFinished` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `mode` TEXT, `scheduledWorkoutId` TEXT, `userCreated` INTEGER NOT NULL, `modifiedAt` INTEGER, `modeModified` TEXT, `startTimeModified` INTEGER, `endTimeModified` INTEGER, `durationModified` REAL, `distanceModified` REAL, `caloriesModified` INTEGER, `groupId` TEXT, `isConfirmedForSync` INTEGER, `workout_minClientVersion` TEXT, `workout_introVideoUrl` TEXT, `workout_favourited` INTEGER, `workout_date` INTEGER, `workout_tracScore` INTEGER, `workout_streaming` INTEGER, `workout_id` TEXT, `workout_title` TEXT, `workout_subtitle` TEXT, `workout_description` TEXT, `workout_coverImageUrl` TEXT, `workout_type` TEXT, `workout_difficulty` TEXT, `workout_duration` INTEGER, `workout_location` TEXT, `workout_startTime` INTEGER, `workout_endTime` INTEGER, `workout_containsRun` INTEGER, `workout_showLabel` INTEGER, `workout_label` TEXT, `workout_isNew` INTEGER, `workout_url` TEXT, `workout_trainer_id` TEXT, `workout_trainer_name` TEXT, `workout_trainer_profileImageUrl` TEXT, `workout_trainer_location` TEXT, `workout_trainer_following` INTEGER, `workout_trainer_followers` INTEGER, `workout_trainer_state` TEXT, `workout_trainer_about` TEXT, `workout_trainer_instagramImageUrls` TEXT, `workout_goal_id` TEXT, `workout_goal_name` TEXT, `workout_goal_selected` INTEGER, `workout_goal_description` TEXT, `opportunity_id` TEXT, `opportunity_title` TEXT, `opportunity_subtitle` TEXT, `opportunity_description` TEXT, `opportunity_coverImageUrl` TEXT, `opportunity_type` TEXT, `opportunity_difficulty` TEXT, `opportunity_duration` INTEGER, `opportunity_location` TEXT, `opportunity_startTime` INTEGER, `opportunity_endTime` INTEGER, `opportunity_containsRun` INTEGER, `opportunity_showLabel` INTEGER, `opportunity_label` TEXT, `opportunity_isNew` INTEGER, `opportunity_url` TEXT, `opportunity_trainer_id` TEXT, `opportunity_trainer_name` TEXT, `opportunity_trainer_profileImageUrl` TEXT, `opportunity_trainer_location` TEXT, `opportunity_trainer_following` INTEGER, `opportunity_trainer_followers` INTEGER, `opportunity_trainer_state` TEXT, `opportunity_trainer_about` TEXT, `opportunity_trainer_instagramImageUrls` TEXT, `opportunity_goal_id` TEXT, `opportunity_goal_name` TEXT, `opportunity_goal_selected` INTEGER, `opportunity_goal_description` TEXT, PRIMARY KEY(`id`))")
        // Per-exercise results of a completed workout, including run statistics such as distance,
        // altitude, speed, steps and pace, the matching *Modified columns, and a last position
        // flattened into last_position_lat and last_position_lng. completedWorkoutId cascades, so
        // deleting a completed workout deletes these rows and, through them, their positions and
        // heart beats. currentPace, oldDistance and isRun are NOT NULL alongside duration, score
        // and userCreated.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `completed_exercises` (`id` TEXT NOT NULL, `exerciseId` TEXT, `startTime` INTEGER, `endTime` INTEGER, `duration` REAL NOT NULL, `score` INTEGER NOT NULL, `calories` INTEGER, `completedWorkoutId` TEXT, `city` TEXT, `country` TEXT, `distanceInMeters` REAL, `distance` REAL, `maxAltitude` REAL, `minAltitude` REAL, `meanAltitude` REAL, `maxSpeed` REAL, `meanSpeed` REAL, `averageTimePerKm` REAL, `steps` INTEGER, `userCreated` INTEGER NOT NULL, `modifiedAt` INTEGER, `startTimeModified` INTEGER, `endTimeModified` INTEGER, `distanceModified` REAL, `distanceInMetersModified` REAL, `durationModified` REAL, `caloriesModified` INTEGER, `meanSpeedModified` REAL, `averageTimePerKmModified` REAL, `mode` TEXT, `runLocationType` TEXT, `runLocationTypeModified` TEXT, `modeModified` TEXT, `currentPace` REAL NOT NULL, `oldDistance` REAL NOT NULL, `isRun` INTEGER NOT NULL, `last_position_lat` REAL, `last_position_lng` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`completedWorkoutId`) REFERENCES `completed_workouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Supports the cascade from completed_workouts and lookups of a session's exercises by
        // completedWorkoutId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `completed_workout_index` ON `completed_exercises` (`completedWorkoutId`)")
        // Record of cues already handled, keyed by its own text id. Every column is NOT NULL, and
        // none is a foreign key, so rows here survive deletion of the cue, exercise or workout
        // they name. cuesId is INTEGER to line up with cues.cueId, and cuesRemoteId is TEXT to
        // line up with cues.remoteId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `completed_cues` (`id` TEXT NOT NULL, `cuesId` INTEGER NOT NULL, `cuesRemoteId` TEXT NOT NULL, `exerciseId` TEXT NOT NULL, `exerciseTemplateId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Location samples for a completed exercise. lat, lng, speed, height, accuracyX and
        // timestamp must all be present, while accuracyY and isPaused may be NULL. Deleting the
        // parent completed_exercises row deletes every sample for it, and a NULL
        // completedExerciseId keeps a sample outside any cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `positions` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `speed` REAL NOT NULL, `height` REAL NOT NULL, `accuracyX` REAL NOT NULL, `accuracyY` REAL, `timestamp` INTEGER NOT NULL, `isPaused` INTEGER, `completedExerciseId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`completedExerciseId`) REFERENCES `completed_exercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Index on completedExerciseId, used when a parent exercise's samples are read or cascaded
        // away. Its name, completed_exercise_index, differs from the heart_beats index name, since
        // index names share one namespace in the file.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `completed_exercise_index` ON `positions` (`completedExerciseId`)")
        // Recently used music entries keyed by text id. durationSec, songsCount and recentTime are
        // required, and the author is stored as the two flat columns authorid and authorname with
        // no separator in the names. There are no foreign keys, so this table is independent of
        // all the others.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_music` (`id` TEXT NOT NULL, `url` TEXT, `name` TEXT, `durationSec` INTEGER NOT NULL, `songsCount` INTEGER NOT NULL, `coverImage` TEXT, `recentTime` INTEGER NOT NULL, `authorid` TEXT, `authorname` TEXT, PRIMARY KEY(`id`))")
        // Daily tips add tip-only columns in front of the shared card layout. detailURL and
        // dailyTipType are NOT NULL, and readDate, startDate and endDate are nullable INTEGER
        // values. The primary key is the shared text id, so storing a tip with an existing id
        // conflicts with that row rather than adding a second one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `daily_tips` (`detailURL` TEXT NOT NULL, `dailyTipType` TEXT NOT NULL, `readDate` INTEGER, `startDate` INTEGER, `endDate` INTEGER, `externalId` TEXT, `isParticipating` INTEGER, `termsUrl` TEXT, `iso3Locales` TEXT, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, PRIMARY KEY(`id`))")
        // Content cards repeat the events layout minus extraTag, including the coordinates_ pair,
        // and are the parent of content_card_blocks. Deleting a card therefore removes its blocks
        // and, one level further, the leaderboard rows of those blocks. For example, one card with
        // three blocks, each holding five leaderboard entries, removes 1 + 3 + 15 rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_cards` (`openInvites` INTEGER NOT NULL, `publicGuestList` INTEGER NOT NULL, `participantsCount` INTEGER, `participating` INTEGER NOT NULL, `showTerms` INTEGER, `terms` TEXT, `interactionStart` INTEGER, `interactionEnd` INTEGER, `introVideoUrl` TEXT, `genericType` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `coordinates_lat` REAL, `coordinates_lng` REAL, PRIMARY KEY(`id`))")
        // Blocks of a content card, linked by cardId with ON DELETE CASCADE. Here order is
        // nullable, unlike in workout_sections and exercises, so sorting on it must allow for NULL
        // values, which SQLite sorts first in ascending order. File and preview-file names and
        // URLs, and fileDuration as REAL, are all optional.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_card_blocks` (`id` TEXT NOT NULL, `order` INTEGER, `type` TEXT, `title` TEXT, `label` TEXT, `text` TEXT, `fileUrl` TEXT, `fileFilename` TEXT, `previewFileUrl` TEXT, `previewFileFileName` TEXT, `fileDuration` REAL, `cardId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cardId`) REFERENCES `content_cards`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Supports the cascade from content_cards and lookups of a card's blocks by cardId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `content_card_index` ON `content_card_blocks` (`cardId`)")
        // Heart-rate samples share the positions pattern: each row belongs to a completed exercise
        // through completedExerciseId and is deleted with it. heartbeat is a NOT NULL REAL and
        // timestamp a NOT NULL INTEGER, while isPaused may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `heart_beats` (`id` TEXT NOT NULL, `heartbeat` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `isPaused` INTEGER, `completedExerciseId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`completedExerciseId`) REFERENCES `completed_exercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Index on completedExerciseId for heart_beats. It is named completed_exercise_index_heart
        // so it does not collide with the positions index, because two CREATE INDEX IF NOT EXISTS
        // statements with the same name would leave the second table without its index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `completed_exercise_index_heart` ON `heart_beats` (`completedExerciseId`)")
        // Leaderboard rows attached to a content block by blockId, with rank, score, distance and
        // duration all optional and isPrivate required. This is the third level under
        // content_cards, so both card and block deletions reach it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_card_blocks_leaderboard` (`id` TEXT NOT NULL, `rank` INTEGER, `name` TEXT, `isPrivate` INTEGER NOT NULL, `userId` TEXT, `text` TEXT, `sex` TEXT, `profileImageUrl` TEXT, `score` INTEGER, `distance` REAL, `duration` REAL, `type` TEXT, `blockId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`blockId`) REFERENCES `content_card_blocks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Supports the cascade from content_card_blocks and lookups of a block's leaderboard by
        // blockId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `content_card_leaderboard_index` ON `content_card_blocks_leaderboard` (`blockId`)")
        // Challenges use the shared card layout with a few leading challenge-only columns and a
        // flattened start button in startButton_title and startButton_url. They are the parent of
        // challenge_progress.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `challenges` (`participantsCount` INTEGER, `interactionStart` INTEGER, `interactionEnd` INTEGER, `introVideoUrl` TEXT, `showTerms` INTEGER, `terms` TEXT, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `startButton_title` TEXT, `startButton_url` TEXT, PRIMARY KEY(`id`))")
        // Progress rows use an INTEGER id with AUTOINCREMENT, so the app does not choose ids and
        // new rows always get a larger id than any used before. completed and total are nullable
        // REAL and unit is free text, so a fraction such as 3.5 of 10.0 needs both values present
        // before it can be computed. Rows are deleted with their challenge.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `challenge_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completed` REAL, `total` REAL, `unit` TEXT, `date` INTEGER, `description` TEXT, `challengeId` TEXT, FOREIGN KEY(`challengeId`) REFERENCES `challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Supports the cascade from challenges and lookups of a challenge's progress by
        // challengeId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `challenge_index` ON `challenge_progress` (`challengeId`)")
        // Achievements carry challengeId and challengeName as plain copies with no foreign key, so
        // an achievement stays when its challenge row is deleted or replaced.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `achievements` (`id` TEXT NOT NULL, `statusString` TEXT, `url` TEXT, `badgeImageUrl` TEXT, `badgeTitle` TEXT, `achievedAt` INTEGER, `challengeId` TEXT, `challengeName` TEXT, PRIMARY KEY(`id`))")
        // Room's bookkeeping table, which holds the identity hash that later opens compare
        // against. It is created last, after all entity tables, and it is not in dropAllTables,
        // clearAllTables or the invalidation tracker lists, so it survives a destructive reset or
        // a clear.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row: running createAllTables
        // again overwrites that row rather than adding another. The hash literal must be
        // byte-for-byte the first hash given to the RoomOpenDelegate constructor, or later opens
        // will report a schema mismatch.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee134ea6e831e5b53160e4426b64cc60')")
      }

      // Removes all 24 entity tables for a destructive reset, in the same order createAllTables
      // built them. Dropping a table also drops its indexes, so no DROP INDEX statements are
      // needed. IF EXISTS lets this run against a file that is missing some tables, and
      // room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // Parents are dropped before their children, for example workouts before workout_sections.
        // With foreign keys on, dropping a parent first deletes its rows, and those deletes
        // cascade into child tables that are about to be dropped anyway.
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `interests`")
        connection.execSQL("DROP TABLE IF EXISTS `goals`")
        connection.execSQL("DROP TABLE IF EXISTS `opportunities`")
        connection.execSQL("DROP TABLE IF EXISTS `calendar`")
        connection.execSQL("DROP TABLE IF EXISTS `events`")
        connection.execSQL("DROP TABLE IF EXISTS `workouts`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_rating`")
        connection.execSQL("DROP TABLE IF EXISTS `workout_sections`")
        connection.execSQL("DROP TABLE IF EXISTS `exercises`")
        connection.execSQL("DROP TABLE IF EXISTS `cues`")
        connection.execSQL("DROP TABLE IF EXISTS `completed_workouts`")
        connection.execSQL("DROP TABLE IF EXISTS `completed_exercises`")
        connection.execSQL("DROP TABLE IF EXISTS `completed_cues`")
        connection.execSQL("DROP TABLE IF EXISTS `positions`")
        connection.execSQL("DROP TABLE IF EXISTS `recent_music`")
        connection.execSQL("DROP TABLE IF EXISTS `daily_tips`")
        connection.execSQL("DROP TABLE IF EXISTS `content_cards`")
        connection.execSQL("DROP TABLE IF EXISTS `content_card_blocks`")
        connection.execSQL("DROP TABLE IF EXISTS `heart_beats`")
        connection.execSQL("DROP TABLE IF EXISTS `content_card_blocks_leaderboard`")
        connection.execSQL("DROP TABLE IF EXISTS `challenges`")
        connection.execSQL("DROP TABLE IF EXISTS `challenge_progress`")
        connection.execSQL("DROP TABLE IF EXISTS `achievements`")
      }

      // Runs on every open, after creation or migration. The order matters: foreign keys are
      // switched on before the invalidation tracker is set up, so the tracker's own setup and
      // every later statement on this connection run with enforcement on.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the change tracking that lets observers of the 24 tables named in
        // createInvalidationTracker be told after writes. It needs this live connection, so it
        // cannot run before the file is open.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step and removes the library's FTS sync triggers, so a migration
      // does not trip over them. createAllTables here creates no FTS table and no trigger of its
      // own.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: a new file needs nothing beyond createAllTables, such as seed rows.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Left empty: nothing is re-created or backfilled after a migration. Schema checks happen in
      // onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Checks the on-disk schema table by table in the same order createAllTables uses, and stops
      // at the first table that differs. For each table it builds the expected TableInfo from
      // hand-written lists of columns, foreign keys and indexes, reads the actual TableInfo from
      // the connection, and compares the two with equals. A failed result carries text naming the
      // table and its entity class, followed by the expected and found descriptions. Room treats a
      // failed result as a fatal schema mismatch at open time.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Expected columns for users. Each TableInfo.Column gives the name, the declared type,
        // whether it is NOT NULL, its position in the primary key with 0 meaning not part of it, a
        // default value (null here, as no column declares DEFAULT), and where the definition came
        // from. For example, ("id", "TEXT", true, 1, ...) is a required text column and the first
        // and only key column, matching `id` TEXT NOT NULL with PRIMARY KEY(`id`). The map is
        // keyed by column name, so insertion order does not affect the comparison.
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("password", TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("sex", TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("dateOfBirth", TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("weight", TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("height", TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("goalId", TableInfo.Column("goalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("interestsIds", TableInfo.Column("interestsIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // isPrivate is the first NOT NULL column after id; followingCount and followersCount are
        // the others. Changing any of these three in the CREATE statement without changing the
        // flag here, or the other way round, makes validation fail for users.
        _columnsUsers.put("isPrivate", TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("profileImageKey", TableInfo.Column("profileImageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("profileImageUrl", TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("coverImageKey", TableInfo.Column("coverImageKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("totalScore", TableInfo.Column("totalScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("followingCount", TableInfo.Column("followingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("followersCount", TableInfo.Column("followersCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("provider", TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("providerId", TableInfo.Column("providerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("fbAccessToken", TableInfo.Column("fbAccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("twitterToken", TableInfo.Column("twitterToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("twitterTokenSecret", TableInfo.Column("twitterTokenSecret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("newsletter", TableInfo.Column("newsletter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("goal_id", TableInfo.Column("goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("goal_name", TableInfo.Column("goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("goal_selected", TableInfo.Column("goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("goal_description", TableInfo.Column("goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("settings_measurementSystem", TableInfo.Column("settings_measurementSystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("preferences_workoutInterval", TableInfo.Column("preferences_workoutInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("preferences_workoutTimeOfDay", TableInfo.Column("preferences_workoutTimeOfDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("preferences_workoutDuration", TableInfo.Column("preferences_workoutDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // users declares no foreign keys and no indexes, so these empty sets must match an on-disk
        // table that also has none. Adding an index in SQL without adding it here would make the
        // check fail.
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        // Assembles the expected description from the name and the three collections, ready to
        // compare with what read returns.
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        // Reads the live table's columns, foreign keys and indexes from the connection. A table
        // that does not exist comes back with no columns, so it fails the comparison instead of
        // throwing.
        val _existingUsers: TableInfo = read(connection, "users")
        // Any difference in a column's type, nullability or primary-key position, or in the
        // foreign-key or index sets, makes the descriptions unequal. The method then returns at
        // once, so later tables are not checked until this one passes.
        if (!_infoUsers.equals(_existingUsers)) {
          // The message starts with the table name and the entity class in parentheses, then an
          // "Expected:" line followed by the expected TableInfo, then a "Found:" line followed by
          // what was read from disk. trimMargin strips the leading whitespace and the | margin
          // characters from the literal lines, so the labels begin at the left edge.
          return ValidationResult(false, """
              |users(com.zalnezo.data.user.model.User).
              | Expected:
              |""".trimMargin() + _infoUsers + """
              | Found:
              |""".trimMargin() + _existingUsers)
        }
        // Expected schema for interests: text id key, required name and selected, optional
        // description, and no keys or indexes. The same shape is checked for goals next.
        val _columnsInterests: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInterests.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInterests.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInterests.put("selected", TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInterests.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInterests: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInterests: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInterests: TableInfo = TableInfo("interests", _columnsInterests,
            _foreignKeysInterests, _indicesInterests)
        val _existingInterests: TableInfo = read(connection, "interests")
        if (!_infoInterests.equals(_existingInterests)) {
          return ValidationResult(false, """
              |interests(com.zalnezo.data.interests.models.Interest).
              | Expected:
              |""".trimMargin() + _infoInterests + """
              | Found:
              |""".trimMargin() + _existingInterests)
        }
        // Expected schema for goals. It mirrors interests column for column, so a change made to
        // one of those two entity shapes usually has to be made in both places and in both CREATE
        // statements.
        val _columnsGoals: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGoals.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoals.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoals.put("selected", TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoals.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoals: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGoals: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGoals: TableInfo = TableInfo("goals", _columnsGoals, _foreignKeysGoals,
            _indicesGoals)
        val _existingGoals: TableInfo = read(connection, "goals")
        if (!_infoGoals.equals(_existingGoals)) {
          return ValidationResult(false, """
              |goals(com.zalnezo.data.goals.models.Goal).
              | Expected:
              |""".trimMargin() + _infoGoals + """
              | Found:
              |""".trimMargin() + _existingGoals)
        }
        // Expected schema for opportunities. It has 29 columns, with type, difficulty, duration
        // and location required as in the CREATE statement, and the trainer_ and goal_ copies all
        // nullable. No foreign keys or indexes are expected.
        val _columnsOpportunities: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOpportunities.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("difficulty", TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("containsRun", TableInfo.Column("containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("showLabel", TableInfo.Column("showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("isNew", TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_id", TableInfo.Column("trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_name", TableInfo.Column("trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_profileImageUrl", TableInfo.Column("trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_location", TableInfo.Column("trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_following", TableInfo.Column("trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_followers", TableInfo.Column("trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_state", TableInfo.Column("trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_about", TableInfo.Column("trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("trainer_instagramImageUrls", TableInfo.Column("trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("goal_id", TableInfo.Column("goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("goal_name", TableInfo.Column("goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("goal_selected", TableInfo.Column("goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpportunities.put("goal_description", TableInfo.Column("goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOpportunities: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOpportunities: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOpportunities: TableInfo = TableInfo("opportunities", _columnsOpportunities,
            _foreignKeysOpportunities, _indicesOpportunities)
        val _existingOpportunities: TableInfo = read(connection, "opportunities")
        if (!_infoOpportunities.equals(_existingOpportunities)) {
          return ValidationResult(false, """
              |opportunities(com.zalnezo.data.opportunities.models.OpportunityRoomEntity).
              | Expected:
              |""".trimMargin() + _infoOpportunities + """
              | Found:
              |""".trimMargin() + _existingOpportunities)
        }
        // Expected schema for calendar. Only id and duration are required; every opportunity_ copy
        // is nullable, unlike the same fields in the opportunities table. That difference must be
        // kept in both places, or validation fails on the nullability flags.
        val _columnsCalendar: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCalendar.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("plannedTime", TableInfo.Column("plannedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("mode", TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("completedWorkoutId", TableInfo.Column("completedWorkoutId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_id", TableInfo.Column("opportunity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_title", TableInfo.Column("opportunity_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_subtitle", TableInfo.Column("opportunity_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_description", TableInfo.Column("opportunity_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_coverImageUrl", TableInfo.Column("opportunity_coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_type", TableInfo.Column("opportunity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_difficulty", TableInfo.Column("opportunity_difficulty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_duration", TableInfo.Column("opportunity_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_location", TableInfo.Column("opportunity_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_startTime", TableInfo.Column("opportunity_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_endTime", TableInfo.Column("opportunity_endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_containsRun", TableInfo.Column("opportunity_containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_showLabel", TableInfo.Column("opportunity_showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_label", TableInfo.Column("opportunity_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_isNew", TableInfo.Column("opportunity_isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_url", TableInfo.Column("opportunity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_id", TableInfo.Column("opportunity_trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_name", TableInfo.Column("opportunity_trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_profileImageUrl", TableInfo.Column("opportunity_trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_location", TableInfo.Column("opportunity_trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_following", TableInfo.Column("opportunity_trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_followers", TableInfo.Column("opportunity_trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_state", TableInfo.Column("opportunity_trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_about", TableInfo.Column("opportunity_trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_trainer_instagramImageUrls", TableInfo.Column("opportunity_trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_goal_id", TableInfo.Column("opportunity_goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_goal_name", TableInfo.Column("opportunity_goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_goal_selected", TableInfo.Column("opportunity_goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalendar.put("opportunity_goal_description", TableInfo.Column("opportunity_goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCalendar: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCalendar: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCalendar: TableInfo = TableInfo("calendar", _columnsCalendar, _foreignKeysCalendar,
            _indicesCalendar)
        val _existingCalendar: TableInfo = read(connection, "calendar")
        if (!_infoCalendar.equals(_existingCalendar)) {
          return ValidationResult(false, """
              |calendar(com.zalnezo.data.calendar.models.PlannedOpportunityRoomEntity).
              | Expected:
              |""".trimMargin() + _infoCalendar + """
              | Found:
              |""".trimMargin() + _existingCalendar)
        }
        // Expected schema for events. The id column is entered in the middle of the map, after
        // genericType, just as it sits mid-table in SQL. Position in the map does not matter; only
        // the key position 1 marks it as the primary key.
        val _columnsEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEvents.put("extraTag", TableInfo.Column("extraTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("openInvites", TableInfo.Column("openInvites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("publicGuestList", TableInfo.Column("publicGuestList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("participantsCount", TableInfo.Column("participantsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("participating", TableInfo.Column("participating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("showTerms", TableInfo.Column("showTerms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("terms", TableInfo.Column("terms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("interactionStart", TableInfo.Column("interactionStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("interactionEnd", TableInfo.Column("interactionEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("introVideoUrl", TableInfo.Column("introVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("genericType", TableInfo.Column("genericType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("difficulty", TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("containsRun", TableInfo.Column("containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("showLabel", TableInfo.Column("showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("isNew", TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_id", TableInfo.Column("trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_name", TableInfo.Column("trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_profileImageUrl", TableInfo.Column("trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_location", TableInfo.Column("trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_following", TableInfo.Column("trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_followers", TableInfo.Column("trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_state", TableInfo.Column("trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_about", TableInfo.Column("trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("trainer_instagramImageUrls", TableInfo.Column("trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("goal_id", TableInfo.Column("goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("goal_name", TableInfo.Column("goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("goal_selected", TableInfo.Column("goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("goal_description", TableInfo.Column("goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("coordinates_lat", TableInfo.Column("coordinates_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvents.put("coordinates_lng", TableInfo.Column("coordinates_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents,
            _indicesEvents)
        val _existingEvents: TableInfo = read(connection, "events")
        if (!_infoEvents.equals(_existingEvents)) {
          return ValidationResult(false, """
              |events(com.zalnezo.data.events.models.EventRoomEntity).
              | Expected:
              |""".trimMargin() + _infoEvents + """
              | Found:
              |""".trimMargin() + _existingEvents)
        }
        // Expected schema for workouts. The workout-only columns come first and the shared card
        // columns after them, with id as the single key column and no foreign keys, because this
        // table is the parent and not a child.
        val _columnsWorkouts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkouts.put("minClientVersion", TableInfo.Column("minClientVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("introVideoUrl", TableInfo.Column("introVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("favourited", TableInfo.Column("favourited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("tracScore", TableInfo.Column("tracScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("streaming", TableInfo.Column("streaming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("difficulty", TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("containsRun", TableInfo.Column("containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("showLabel", TableInfo.Column("showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("isNew", TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_id", TableInfo.Column("trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_name", TableInfo.Column("trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_profileImageUrl", TableInfo.Column("trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_location", TableInfo.Column("trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_following", TableInfo.Column("trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_followers", TableInfo.Column("trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_state", TableInfo.Column("trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_about", TableInfo.Column("trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("trainer_instagramImageUrls", TableInfo.Column("trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("goal_id", TableInfo.Column("goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("goal_name", TableInfo.Column("goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("goal_selected", TableInfo.Column("goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkouts.put("goal_description", TableInfo.Column("goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkouts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorkouts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkouts: TableInfo = TableInfo("workouts", _columnsWorkouts, _foreignKeysWorkouts,
            _indicesWorkouts)
        val _existingWorkouts: TableInfo = read(connection, "workouts")
        if (!_infoWorkouts.equals(_existingWorkouts)) {
          return ValidationResult(false, """
              |workouts(com.zalnezo.data.workouts.models.WorkoutRoomEntity).
              | Expected:
              |""".trimMargin() + _infoWorkouts + """
              | Found:
              |""".trimMargin() + _existingWorkouts)
        }
        // Expected schema for workout_rating. completedWorkoutId carries key position 1, so the
        // table is keyed by the completed session and not by workoutId.
        val _columnsWorkoutRating: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutRating.put("completedWorkoutId", TableInfo.Column("completedWorkoutId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutRating.put("workoutId", TableInfo.Column("workoutId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutRating.put("rating", TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutRating.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutRating.put("comment", TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutRating.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutRating.put("deviceModel", TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutRating.put("deviceManufacturer", TableInfo.Column("deviceManufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutRating.put("isSynced", TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutRating: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWorkoutRating: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWorkoutRating: TableInfo = TableInfo("workout_rating", _columnsWorkoutRating,
            _foreignKeysWorkoutRating, _indicesWorkoutRating)
        val _existingWorkoutRating: TableInfo = read(connection, "workout_rating")
        if (!_infoWorkoutRating.equals(_existingWorkoutRating)) {
          return ValidationResult(false, """
              |workout_rating(com.zalnezo.data.workoutfeedback.models.WorkoutRating).
              | Expected:
              |""".trimMargin() + _infoWorkoutRating + """
              | Found:
              |""".trimMargin() + _existingWorkoutRating)
        }
        // Expected schema for workout_sections, the first table checked with a foreign key and an
        // index.
        val _columnsWorkoutSections: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWorkoutSections.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSections.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSections.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSections.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSections.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkoutSections.put("workoutId", TableInfo.Column("workoutId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkoutSections: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns, so this reads as workoutId referencing workouts.id
        // with CASCADE on delete and NO ACTION on update. Both action strings must match the SQL
        // clauses exactly for the sets to compare equal.
        _foreignKeysWorkoutSections.add(TableInfo.ForeignKey("workouts", "CASCADE", "NO ACTION",
            listOf("workoutId"), listOf("id")))
        val _indicesWorkoutSections: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expected index: name workout_index, not unique (false), over workoutId in ascending
        // order. A UNIQUE index or a different name on disk would fail the check.
        _indicesWorkoutSections.add(TableInfo.Index("workout_index", false, listOf("workoutId"),
            listOf("ASC")))
        val _infoWorkoutSections: TableInfo = TableInfo("workout_sections",
            _columnsWorkoutSections, _foreignKeysWorkoutSections, _indicesWorkoutSections)
        val _existingWorkoutSections: TableInfo = read(connection, "workout_sections")
        if (!_infoWorkoutSections.equals(_existingWorkoutSections)) {
          return ValidationResult(false, """
              |workout_sections(com.zalnezo.data.workouts.models.WorkoutSection).
              | Expected:
              |""".trimMargin() + _infoWorkoutSections + """
              | Found:
              |""".trimMargin() + _existingWorkoutSections)
        }
        // Expected schema for exercises: six required columns (id, order, kind, templateId, title,
        // countdown), the rest optional. One foreign key goes to workout_sections with CASCADE,
        // with the matching workout_section_index on sectionId.
        val _columnsExercises: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExercises.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("templateId", TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("scorePerUnit", TableInfo.Column("scorePerUnit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("amount", TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("countdown", TableInfo.Column("countdown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("previewVideoUrl", TableInfo.Column("previewVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("pauseImageUrl", TableInfo.Column("pauseImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("spokenTitleUrl", TableInfo.Column("spokenTitleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("spokenDuration", TableInfo.Column("spokenDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("loopVideo", TableInfo.Column("loopVideo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("calories", TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("hasAudioTrack", TableInfo.Column("hasAudioTrack", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("seekable", TableInfo.Column("seekable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExercises.put("sectionId", TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExercises: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysExercises.add(TableInfo.ForeignKey("workout_sections", "CASCADE", "NO ACTION",
            listOf("sectionId"), listOf("id")))
        val _indicesExercises: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesExercises.add(TableInfo.Index("workout_section_index", false, listOf("sectionId"),
            listOf("ASC")))
        val _infoExercises: TableInfo = TableInfo("exercises", _columnsExercises,
            _foreignKeysExercises, _indicesExercises)
        val _existingExercises: TableInfo = read(connection, "exercises")
        if (!_infoExercises.equals(_existingExercises)) {
          return ValidationResult(false, """
              |exercises(com.zalnezo.data.workouts.models.Exercise).
              | Expected:
              |""".trimMargin() + _infoExercises + """
              | Found:
              |""".trimMargin() + _existingExercises)
        }
        // Expected schema for cues. remoteId, order and audioUrl are required.
        val _columnsCues: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCues.put("remoteId", TableInfo.Column("remoteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCues.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCues.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCues.put("triggerType", TableInfo.Column("triggerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCues.put("triggerValue", TableInfo.Column("triggerValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCues.put("exerciseId", TableInfo.Column("exerciseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCues.put("exerciseTemplateId", TableInfo.Column("exerciseTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCues.put("workoutId", TableInfo.Column("workoutId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // cueId is listed last yet holds key position 1, matching `cueId` INTEGER PRIMARY KEY
        // AUTOINCREMENT in SQL; remoteId, listed first, has position 0 and is not part of the key.
        // AUTOINCREMENT itself is not part of the compared column description.
        _columnsCues.put("cueId", TableInfo.Column("cueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The only foreign key expected on cues is exerciseId to exercises.id with CASCADE on
        // delete. workoutId and exerciseTemplateId carry no constraint.
        val _foreignKeysCues: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCues.add(TableInfo.ForeignKey("exercises", "CASCADE", "NO ACTION",
            listOf("exerciseId"), listOf("id")))
        val _indicesCues: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCues.add(TableInfo.Index("exercise_index", false, listOf("exerciseId"),
            listOf("ASC")))
        val _infoCues: TableInfo = TableInfo("cues", _columnsCues, _foreignKeysCues, _indicesCues)
        val _existingCues: TableInfo = read(connection, "cues")
        if (!_infoCues.equals(_existingCues)) {
          return ValidationResult(false, """
              |cues(com.zalnezo.data.workouts.models.Cue).
              | Expected:
              |""".trimMargin() + _infoCues + """
              | Found:
              |""".trimMargin() + _existingCues)
        }
        // Expected schema for completed_workouts: 85 columns, the largest table here. The required
        // ones are id, startTime, duration, score, isFinished, isSynced and userCreated. The
        // workout_ and opportunity_ copies are all nullable, and no foreign keys or indexes are
        // expected.
        val _columnsCompletedWorkouts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCompletedWorkouts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workoutId", TableInfo.Column("workoutId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("duration", TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("score", TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("calories", TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("isFinished", TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("isSynced", TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("mode", TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("scheduledWorkoutId", TableInfo.Column("scheduledWorkoutId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("userCreated", TableInfo.Column("userCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("modifiedAt", TableInfo.Column("modifiedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("modeModified", TableInfo.Column("modeModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("startTimeModified", TableInfo.Column("startTimeModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("endTimeModified", TableInfo.Column("endTimeModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("durationModified", TableInfo.Column("durationModified", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("distanceModified", TableInfo.Column("distanceModified", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("caloriesModified", TableInfo.Column("caloriesModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("groupId", TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("isConfirmedForSync", TableInfo.Column("isConfirmedForSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_minClientVersion", TableInfo.Column("workout_minClientVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_introVideoUrl", TableInfo.Column("workout_introVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_favourited", TableInfo.Column("workout_favourited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_date", TableInfo.Column("workout_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_tracScore", TableInfo.Column("workout_tracScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_streaming", TableInfo.Column("workout_streaming", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_id", TableInfo.Column("workout_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_title", TableInfo.Column("workout_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_subtitle", TableInfo.Column("workout_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_description", TableInfo.Column("workout_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_coverImageUrl", TableInfo.Column("workout_coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_type", TableInfo.Column("workout_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_difficulty", TableInfo.Column("workout_difficulty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_duration", TableInfo.Column("workout_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_location", TableInfo.Column("workout_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_startTime", TableInfo.Column("workout_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_endTime", TableInfo.Column("workout_endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_containsRun", TableInfo.Column("workout_containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_showLabel", TableInfo.Column("workout_showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_label", TableInfo.Column("workout_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_isNew", TableInfo.Column("workout_isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_url", TableInfo.Column("workout_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_id", TableInfo.Column("workout_trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_name", TableInfo.Column("workout_trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_profileImageUrl", TableInfo.Column("workout_trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_location", TableInfo.Column("workout_trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_following", TableInfo.Column("workout_trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_followers", TableInfo.Column("workout_trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_state", TableInfo.Column("workout_trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_about", TableInfo.Column("workout_trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_trainer_instagramImageUrls", TableInfo.Column("workout_trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_goal_id", TableInfo.Column("workout_goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_goal_name", TableInfo.Column("workout_goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_goal_selected", TableInfo.Column("workout_goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("workout_goal_description", TableInfo.Column("workout_goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_id", TableInfo.Column("opportunity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_title", TableInfo.Column("opportunity_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_subtitle", TableInfo.Column("opportunity_subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_description", TableInfo.Column("opportunity_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_coverImageUrl", TableInfo.Column("opportunity_coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_type", TableInfo.Column("opportunity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_difficulty", TableInfo.Column("opportunity_difficulty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_duration", TableInfo.Column("opportunity_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_location", TableInfo.Column("opportunity_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_startTime", TableInfo.Column("opportunity_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_endTime", TableInfo.Column("opportunity_endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_containsRun", TableInfo.Column("opportunity_containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_showLabel", TableInfo.Column("opportunity_showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_label", TableInfo.Column("opportunity_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_isNew", TableInfo.Column("opportunity_isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_url", TableInfo.Column("opportunity_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_id", TableInfo.Column("opportunity_trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_name", TableInfo.Column("opportunity_trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_profileImageUrl", TableInfo.Column("opportunity_trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_location", TableInfo.Column("opportunity_trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_following", TableInfo.Column("opportunity_trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_followers", TableInfo.Column("opportunity_trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_state", TableInfo.Column("opportunity_trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_about", TableInfo.Column("opportunity_trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_trainer_instagramImageUrls", TableInfo.Column("opportunity_trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_goal_id", TableInfo.Column("opportunity_goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_goal_name", TableInfo.Column("opportunity_goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_goal_selected", TableInfo.Column("opportunity_goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedWorkouts.put("opportunity_goal_description", TableInfo.Column("opportunity_goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompletedWorkouts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCompletedWorkouts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCompletedWorkouts: TableInfo = TableInfo("completed_workouts",
            _columnsCompletedWorkouts, _foreignKeysCompletedWorkouts, _indicesCompletedWorkouts)
        val _existingCompletedWorkouts: TableInfo = read(connection, "completed_workouts")
        if (!_infoCompletedWorkouts.equals(_existingCompletedWorkouts)) {
          return ValidationResult(false, """
              |completed_workouts(com.zalnezo.data.workouts.completed.models.CompletedWorkoutRoomEntity).
              | Expected:
              |""".trimMargin() + _infoCompletedWorkouts + """
              | Found:
              |""".trimMargin() + _existingCompletedWorkouts)
        }
        // Expected schema for completed_exercises. The required columns are id, duration, score,
        // userCreated, currentPace, oldDistance and isRun, and the last_position_ pair is
        // nullable. The cascade to completed_workouts and its index close the block.
        val _columnsCompletedExercises: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCompletedExercises.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("exerciseId", TableInfo.Column("exerciseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("duration", TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("score", TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("calories", TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("completedWorkoutId", TableInfo.Column("completedWorkoutId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("country", TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("distanceInMeters", TableInfo.Column("distanceInMeters", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("distance", TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("maxAltitude", TableInfo.Column("maxAltitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("minAltitude", TableInfo.Column("minAltitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("meanAltitude", TableInfo.Column("meanAltitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("maxSpeed", TableInfo.Column("maxSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("meanSpeed", TableInfo.Column("meanSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("averageTimePerKm", TableInfo.Column("averageTimePerKm", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("steps", TableInfo.Column("steps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("userCreated", TableInfo.Column("userCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("modifiedAt", TableInfo.Column("modifiedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("startTimeModified", TableInfo.Column("startTimeModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("endTimeModified", TableInfo.Column("endTimeModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("distanceModified", TableInfo.Column("distanceModified", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("distanceInMetersModified", TableInfo.Column("distanceInMetersModified", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("durationModified", TableInfo.Column("durationModified", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("caloriesModified", TableInfo.Column("caloriesModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("meanSpeedModified", TableInfo.Column("meanSpeedModified", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("averageTimePerKmModified", TableInfo.Column("averageTimePerKmModified", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("mode", TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("runLocationType", TableInfo.Column("runLocationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("runLocationTypeModified", TableInfo.Column("runLocationTypeModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("modeModified", TableInfo.Column("modeModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("currentPace", TableInfo.Column("currentPace", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("oldDistance", TableInfo.Column("oldDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("isRun", TableInfo.Column("isRun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("last_position_lat", TableInfo.Column("last_position_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedExercises.put("last_position_lng", TableInfo.Column("last_position_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompletedExercises: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The child column completedWorkoutId refers to completed_workouts.id, deleting with the
        // parent; updates to the parent id are not carried over.
        _foreignKeysCompletedExercises.add(TableInfo.ForeignKey("completed_workouts", "CASCADE",
            "NO ACTION", listOf("completedWorkoutId"), listOf("id")))
        val _indicesCompletedExercises: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCompletedExercises.add(TableInfo.Index("completed_workout_index", false,
            listOf("completedWorkoutId"), listOf("ASC")))
        val _infoCompletedExercises: TableInfo = TableInfo("completed_exercises",
            _columnsCompletedExercises, _foreignKeysCompletedExercises, _indicesCompletedExercises)
        val _existingCompletedExercises: TableInfo = read(connection, "completed_exercises")
        if (!_infoCompletedExercises.equals(_existingCompletedExercises)) {
          return ValidationResult(false, """
              |completed_exercises(com.zalnezo.data.workouts.completed.models.CompletedExercise).
              | Expected:
              |""".trimMargin() + _infoCompletedExercises + """
              | Found:
              |""".trimMargin() + _existingCompletedExercises)
        }
        // Expected schema for completed_cues. All six columns are required and only id is in the
        // key; the integer and text cue references are plain columns with no foreign key.
        val _columnsCompletedCues: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCompletedCues.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedCues.put("cuesId", TableInfo.Column("cuesId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedCues.put("cuesRemoteId", TableInfo.Column("cuesRemoteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedCues.put("exerciseId", TableInfo.Column("exerciseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedCues.put("exerciseTemplateId", TableInfo.Column("exerciseTemplateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCompletedCues.put("workoutId", TableInfo.Column("workoutId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompletedCues: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCompletedCues: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCompletedCues: TableInfo = TableInfo("completed_cues", _columnsCompletedCues,
            _foreignKeysCompletedCues, _indicesCompletedCues)
        val _existingCompletedCues: TableInfo = read(connection, "completed_cues")
        if (!_infoCompletedCues.equals(_existingCompletedCues)) {
          return ValidationResult(false, """
              |completed_cues(com.zalnezo.data.workouts.completed.models.CompletedCue).
              | Expected:
              |""".trimMargin() + _infoCompletedCues + """
              | Found:
              |""".trimMargin() + _existingCompletedCues)
        }
        // Expected schema for positions: six required numeric columns, nullable accuracyY and
        // isPaused, and a cascade from completed_exercises indexed as completed_exercise_index.
        val _columnsPositions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPositions.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("lat", TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("lng", TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("height", TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("accuracyX", TableInfo.Column("accuracyX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("accuracyY", TableInfo.Column("accuracyY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("isPaused", TableInfo.Column("isPaused", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositions.put("completedExerciseId", TableInfo.Column("completedExerciseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPositions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysPositions.add(TableInfo.ForeignKey("completed_exercises", "CASCADE", "NO ACTION",
            listOf("completedExerciseId"), listOf("id")))
        val _indicesPositions: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPositions.add(TableInfo.Index("completed_exercise_index", false,
            listOf("completedExerciseId"), listOf("ASC")))
        val _infoPositions: TableInfo = TableInfo("positions", _columnsPositions,
            _foreignKeysPositions, _indicesPositions)
        val _existingPositions: TableInfo = read(connection, "positions")
        if (!_infoPositions.equals(_existingPositions)) {
          return ValidationResult(false, """
              |positions(com.zalnezo.data.run.position.Position).
              | Expected:
              |""".trimMargin() + _infoPositions + """
              | Found:
              |""".trimMargin() + _existingPositions)
        }
        // Expected schema for recent_music: text id key, with durationSec, songsCount and
        // recentTime required and everything else optional.
        val _columnsRecentMusic: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentMusic.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentMusic.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentMusic.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentMusic.put("durationSec", TableInfo.Column("durationSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentMusic.put("songsCount", TableInfo.Column("songsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentMusic.put("coverImage", TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentMusic.put("recentTime", TableInfo.Column("recentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentMusic.put("authorid", TableInfo.Column("authorid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentMusic.put("authorname", TableInfo.Column("authorname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentMusic: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentMusic: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentMusic: TableInfo = TableInfo("recent_music", _columnsRecentMusic,
            _foreignKeysRecentMusic, _indicesRecentMusic)
        val _existingRecentMusic: TableInfo = read(connection, "recent_music")
        if (!_infoRecentMusic.equals(_existingRecentMusic)) {
          return ValidationResult(false, """
              |recent_music(com.zalnezo.data.music.model.PlaylistInfo).
              | Expected:
              |""".trimMargin() + _infoRecentMusic + """
              | Found:
              |""".trimMargin() + _existingRecentMusic)
        }
        // Expected schema for daily_tips. detailURL and dailyTipType are required on top of the
        // shared card requirements. The id key is listed after the tip-only columns, the same
        // order as the CREATE statement, although only key position decides.
        val _columnsDailyTips: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDailyTips.put("detailURL", TableInfo.Column("detailURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("dailyTipType", TableInfo.Column("dailyTipType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("readDate", TableInfo.Column("readDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("externalId", TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("isParticipating", TableInfo.Column("isParticipating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("termsUrl", TableInfo.Column("termsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("iso3Locales", TableInfo.Column("iso3Locales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("difficulty", TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("containsRun", TableInfo.Column("containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("showLabel", TableInfo.Column("showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("isNew", TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_id", TableInfo.Column("trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_name", TableInfo.Column("trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_profileImageUrl", TableInfo.Column("trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_location", TableInfo.Column("trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_following", TableInfo.Column("trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_followers", TableInfo.Column("trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_state", TableInfo.Column("trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_about", TableInfo.Column("trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("trainer_instagramImageUrls", TableInfo.Column("trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("goal_id", TableInfo.Column("goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("goal_name", TableInfo.Column("goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("goal_selected", TableInfo.Column("goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyTips.put("goal_description", TableInfo.Column("goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyTips: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDailyTips: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDailyTips: TableInfo = TableInfo("daily_tips", _columnsDailyTips,
            _foreignKeysDailyTips, _indicesDailyTips)
        val _existingDailyTips: TableInfo = read(connection, "daily_tips")
        if (!_infoDailyTips.equals(_existingDailyTips)) {
          return ValidationResult(false, """
              |daily_tips(com.zalnezo.data.dailytip.models.DailyTipItemRoomEntity).
              | Expected:
              |""".trimMargin() + _infoDailyTips + """
              | Found:
              |""".trimMargin() + _existingDailyTips)
        }
        // Expected schema for content_cards. It matches events minus extraTag, so edits to the
        // shared card shape must also be repeated here and in its CREATE statement.
        val _columnsContentCards: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentCards.put("openInvites", TableInfo.Column("openInvites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("publicGuestList", TableInfo.Column("publicGuestList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("participantsCount", TableInfo.Column("participantsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("participating", TableInfo.Column("participating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("showTerms", TableInfo.Column("showTerms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("terms", TableInfo.Column("terms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("interactionStart", TableInfo.Column("interactionStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("interactionEnd", TableInfo.Column("interactionEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("introVideoUrl", TableInfo.Column("introVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("genericType", TableInfo.Column("genericType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("difficulty", TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("containsRun", TableInfo.Column("containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("showLabel", TableInfo.Column("showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("isNew", TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_id", TableInfo.Column("trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_name", TableInfo.Column("trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_profileImageUrl", TableInfo.Column("trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_location", TableInfo.Column("trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_following", TableInfo.Column("trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_followers", TableInfo.Column("trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_state", TableInfo.Column("trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_about", TableInfo.Column("trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("trainer_instagramImageUrls", TableInfo.Column("trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("goal_id", TableInfo.Column("goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("goal_name", TableInfo.Column("goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("goal_selected", TableInfo.Column("goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("goal_description", TableInfo.Column("goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("coordinates_lat", TableInfo.Column("coordinates_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCards.put("coordinates_lng", TableInfo.Column("coordinates_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentCards: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentCards: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentCards: TableInfo = TableInfo("content_cards", _columnsContentCards,
            _foreignKeysContentCards, _indicesContentCards)
        val _existingContentCards: TableInfo = read(connection, "content_cards")
        if (!_infoContentCards.equals(_existingContentCards)) {
          return ValidationResult(false, """
              |content_cards(com.zalnezo.data.contentcards.models.ContentCardRoomEntity).
              | Expected:
              |""".trimMargin() + _infoContentCards + """
              | Found:
              |""".trimMargin() + _existingContentCards)
        }
        // Expected schema for content_card_blocks. order is expected as nullable INTEGER here; the
        // NOT NULL order columns of workout_sections and exercises are separate definitions.
        val _columnsContentCardBlocks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentCardBlocks.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("fileUrl", TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("fileFilename", TableInfo.Column("fileFilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("previewFileUrl", TableInfo.Column("previewFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("previewFileFileName", TableInfo.Column("previewFileFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("fileDuration", TableInfo.Column("fileDuration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocks.put("cardId", TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentCardBlocks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysContentCardBlocks.add(TableInfo.ForeignKey("content_cards", "CASCADE",
            "NO ACTION", listOf("cardId"), listOf("id")))
        val _indicesContentCardBlocks: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesContentCardBlocks.add(TableInfo.Index("content_card_index", false,
            listOf("cardId"), listOf("ASC")))
        val _infoContentCardBlocks: TableInfo = TableInfo("content_card_blocks",
            _columnsContentCardBlocks, _foreignKeysContentCardBlocks, _indicesContentCardBlocks)
        val _existingContentCardBlocks: TableInfo = read(connection, "content_card_blocks")
        if (!_infoContentCardBlocks.equals(_existingContentCardBlocks)) {
          return ValidationResult(false, """
              |content_card_blocks(com.zalnezo.data.contentcards.models.BaseContentBlock).
              | Expected:
              |""".trimMargin() + _infoContentCardBlocks + """
              | Found:
              |""".trimMargin() + _existingContentCardBlocks)
        }
        // Expected schema for heart_beats, with its foreign key to completed_exercises and the
        // separately named completed_exercise_index_heart index.
        val _columnsHeartBeats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHeartBeats.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartBeats.put("heartbeat", TableInfo.Column("heartbeat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartBeats.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartBeats.put("isPaused", TableInfo.Column("isPaused", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartBeats.put("completedExerciseId", TableInfo.Column("completedExerciseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHeartBeats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysHeartBeats.add(TableInfo.ForeignKey("completed_exercises", "CASCADE",
            "NO ACTION", listOf("completedExerciseId"), listOf("id")))
        val _indicesHeartBeats: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesHeartBeats.add(TableInfo.Index("completed_exercise_index_heart", false,
            listOf("completedExerciseId"), listOf("ASC")))
        val _infoHeartBeats: TableInfo = TableInfo("heart_beats", _columnsHeartBeats,
            _foreignKeysHeartBeats, _indicesHeartBeats)
        val _existingHeartBeats: TableInfo = read(connection, "heart_beats")
        if (!_infoHeartBeats.equals(_existingHeartBeats)) {
          return ValidationResult(false, """
              |heart_beats(com.zalnezo.data.run.heartrate.HeartBeat).
              | Expected:
              |""".trimMargin() + _infoHeartBeats + """
              | Found:
              |""".trimMargin() + _existingHeartBeats)
        }
        // Expected schema for content_card_blocks_leaderboard. isPrivate is the only required
        // column besides id, and blockId carries the cascade to content_card_blocks.
        val _columnsContentCardBlocksLeaderboard: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentCardBlocksLeaderboard.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("rank", TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("isPrivate", TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("sex", TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("profileImageUrl", TableInfo.Column("profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("score", TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("distance", TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("duration", TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCardBlocksLeaderboard.put("blockId", TableInfo.Column("blockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentCardBlocksLeaderboard: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysContentCardBlocksLeaderboard.add(TableInfo.ForeignKey("content_card_blocks",
            "CASCADE", "NO ACTION", listOf("blockId"), listOf("id")))
        val _indicesContentCardBlocksLeaderboard: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesContentCardBlocksLeaderboard.add(TableInfo.Index("content_card_leaderboard_index",
            false, listOf("blockId"), listOf("ASC")))
        val _infoContentCardBlocksLeaderboard: TableInfo = TableInfo("content_card_blocks_leaderboard",
            _columnsContentCardBlocksLeaderboard, _foreignKeysContentCardBlocksLeaderboard,
            _indicesContentCardBlocksLeaderboard)
        val _existingContentCardBlocksLeaderboard: TableInfo = read(connection,
            "content_card_blocks_leaderboard")
        if (!_infoContentCardBlocksLeaderboard.equals(_existingContentCardBlocksLeaderboard)) {
          return ValidationResult(false, """
              |content_card_blocks_leaderboard(com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem).
              | Expected:
              |""".trimMargin() + _infoContentCardBlocksLeaderboard + """
              | Found:
              |""".trimMargin() + _existingContentCardBlocksLeaderboard)
        }
        // Expected schema for challenges: shared card columns plus the startButton_ pair, with no
        // foreign keys, because challenges is a parent and not a child.
        val _columnsChallenges: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChallenges.put("participantsCount", TableInfo.Column("participantsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("interactionStart", TableInfo.Column("interactionStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("interactionEnd", TableInfo.Column("interactionEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("introVideoUrl", TableInfo.Column("introVideoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("showTerms", TableInfo.Column("showTerms", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("terms", TableInfo.Column("terms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("difficulty", TableInfo.Column("difficulty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("containsRun", TableInfo.Column("containsRun", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("showLabel", TableInfo.Column("showLabel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("isNew", TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_id", TableInfo.Column("trainer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_name", TableInfo.Column("trainer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_profileImageUrl", TableInfo.Column("trainer_profileImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_location", TableInfo.Column("trainer_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_following", TableInfo.Column("trainer_following", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_followers", TableInfo.Column("trainer_followers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_state", TableInfo.Column("trainer_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_about", TableInfo.Column("trainer_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("trainer_instagramImageUrls", TableInfo.Column("trainer_instagramImageUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("goal_id", TableInfo.Column("goal_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("goal_name", TableInfo.Column("goal_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("goal_selected", TableInfo.Column("goal_selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("goal_description", TableInfo.Column("goal_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("startButton_title", TableInfo.Column("startButton_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallenges.put("startButton_url", TableInfo.Column("startButton_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChallenges: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChallenges: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChallenges: TableInfo = TableInfo("challenges", _columnsChallenges,
            _foreignKeysChallenges, _indicesChallenges)
        val _existingChallenges: TableInfo = read(connection, "challenges")
        if (!_infoChallenges.equals(_existingChallenges)) {
          return ValidationResult(false, """
              |challenges(com.zalnezo.data.challenges.model.ChallengeRoomEntity).
              | Expected:
              |""".trimMargin() + _infoChallenges + """
              | Found:
              |""".trimMargin() + _existingChallenges)
        }
        // Expected schema for challenge_progress. id is an INTEGER key at position 1, unlike the
        // text keys of most tables, and challengeId carries the cascade to challenges with the
        // challenge_index index.
        val _columnsChallengeProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChallengeProgress.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeProgress.put("completed", TableInfo.Column("completed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeProgress.put("total", TableInfo.Column("total", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeProgress.put("unit", TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeProgress.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeProgress.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChallengeProgress.put("challengeId", TableInfo.Column("challengeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChallengeProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysChallengeProgress.add(TableInfo.ForeignKey("challenges", "CASCADE", "NO ACTION",
            listOf("challengeId"), listOf("id")))
        val _indicesChallengeProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesChallengeProgress.add(TableInfo.Index("challenge_index", false,
            listOf("challengeId"), listOf("ASC")))
        val _infoChallengeProgress: TableInfo = TableInfo("challenge_progress",
            _columnsChallengeProgress, _foreignKeysChallengeProgress, _indicesChallengeProgress)
        val _existingChallengeProgress: TableInfo = read(connection, "challenge_progress")
        if (!_infoChallengeProgress.equals(_existingChallengeProgress)) {
          return ValidationResult(false, """
              |challenge_progress(com.zalnezo.data.challenges.model.ChallengeProgress).
              | Expected:
              |""".trimMargin() + _infoChallengeProgress + """
              | Found:
              |""".trimMargin() + _existingChallengeProgress)
        }
        // Expected schema for achievements, the last table checked. Eight columns, only id
        // required, and no keys or indexes.
        val _columnsAchievements: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAchievements.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievements.put("statusString", TableInfo.Column("statusString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievements.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievements.put("badgeImageUrl", TableInfo.Column("badgeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievements.put("badgeTitle", TableInfo.Column("badgeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievements.put("achievedAt", TableInfo.Column("achievedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievements.put("challengeId", TableInfo.Column("challengeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievements.put("challengeName", TableInfo.Column("challengeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAchievements: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAchievements: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAchievements: TableInfo = TableInfo("achievements", _columnsAchievements,
            _foreignKeysAchievements, _indicesAchievements)
        val _existingAchievements: TableInfo = read(connection, "achievements")
        if (!_infoAchievements.equals(_existingAchievements)) {
          return ValidationResult(false, """
              |achievements(com.zalnezo.data.challenges.model.Achievement).
              | Expected:
              |""".trimMargin() + _infoAchievements + """
              | Found:
              |""".trimMargin() + _existingAchievements)
        }
        // Reached only when all 24 tables matched; success carries no message.
        return ValidationResult(true, null)
      }
    }
    // Room holds on to this delegate and calls its callbacks during open, so the object must stay
    // free of per-call state; every callback works only through the connection passed in.
    return _openDelegate
  }

  /**
   * Lists the tables whose writes Room watches, so observers of DAO queries can be told which
   * tables changed and re-run their queries. A table left out of this list would still be written,
   * but observers of it would never be notified.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no FTS table has a shadow table to map back to a watched name.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because the schema defines no views whose underlying tables would need tracking.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The tracker is built for this database with the same 24 table names, in the same order, that
    // createAllTables creates. room_master_table is left out, so writes to it notify no observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "interests", "goals",
        "opportunities", "calendar", "events", "workouts", "workout_rating", "workout_sections",
        "exercises", "cues", "completed_workouts", "completed_exercises", "completed_cues",
        "positions", "recent_music", "daily_tips", "content_cards", "content_card_blocks",
        "heart_beats", "content_card_blocks_leaderboard", "challenges", "challenge_progress",
        "achievements")
  }

  /**
   * Deletes every row from the 24 entity tables while keeping the tables, indexes and
   * room_master_table, so the schema stays valid and no migration runs on the next open.
   */
  public override fun clearAllTables() {
    // The true argument tells the library that the schema declares foreign keys, so the clear has
    // to deal with constraints while parents and children, such as workouts and workout_sections,
    // are emptied in the order listed. Each table name must match a created table, or the delete
    // for it fails.
    super.performClear(true, "users", "interests", "goals", "opportunities", "calendar", "events",
        "workouts", "workout_rating", "workout_sections", "exercises", "cues", "completed_workouts",
        "completed_exercises", "completed_cues", "positions", "recent_music", "daily_tips",
        "content_cards", "content_card_blocks", "heart_beats", "content_card_blocks_leaderboard",
        "challenges", "challenge_progress", "achievements")
  }

  /**
   * Maps each DAO interface to the type-converter classes its implementation needs. Room uses this
   * to check that every required converter has been supplied when the database is built. Each list
   * comes from the matching _Impl class, so this method states no converter by name.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // One entry per DAO, 24 in all, keyed by the interface's KClass. A DAO added to the database
    // but not to this map would not have its converter needs checked.
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InterestDao::class, InterestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GoalDao::class, GoalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OpportunitiesDao::class, OpportunitiesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CalendarDao::class, CalendarDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutDao::class, WorkoutDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutRatingDao::class, WorkoutRatingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkoutSectionDao::class, WorkoutSectionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExerciseDao::class, ExerciseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CueDao::class, CueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CompletedWorkoutDao::class,
        CompletedWorkoutDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CompletedExerciseDao::class,
        CompletedExerciseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CompletedCueDao::class, CompletedCueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PositionDao::class, PositionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentMusicDao::class, RecentMusicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DailyTipDao::class, DailyTipDao_Impl.getRequiredConverters())
    // This entry reads requiredConverters as a property on ContentCardDao_Impl instead of calling
    // getRequiredConverters(). In Kotlin both forms reach the same kind of companion member, but
    // only the form shown here compiles against this class.
    _typeConvertersMap.put(ContentCardDao::class, ContentCardDao_Impl.requiredConverters)
    _typeConvertersMap.put(ContentBlocksDao::class, ContentBlocksDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContentBlocksLeaderboardDao::class,
        ContentBlocksLeaderboardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HeartBeatDao::class, HeartBeatDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChallengesDao::class, ChallengesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChallengesProgressDao::class,
        ChallengesProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AchievementsDao::class, AchievementsDao_Impl.getRequiredConverters())
    // Returned as the mutable map built above; callers receive it through the read-only Map type.
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: this database declares no AutoMigrationSpec classes that the builder has
   * to be given.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): kotlin.collections.Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so none of the moves between schema versions come from automatic
   * migrations. Opening a file stored at an older version than 110 relies on Migration objects or
   * fallback settings given when the database is built; the autoMigrationSpecs argument is not
   * read.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each public accessor returns the lazily built DAO from its field, so the first call constructs
   * the _Impl and every later call returns that same object.
   */
  public override fun userDao(): UserDao = _userDao.value

  public override fun interestDao(): InterestDao = _interestDao.value

  public override fun goalDao(): GoalDao = _goalDao.value

  public override fun opportunitiesDao(): OpportunitiesDao = _opportunitiesDao.value

  public override fun calendarDao(): CalendarDao = _calendarDao.value

  public override fun eventDao(): EventDao = _eventDao.value

  public override fun workoutDao(): WorkoutDao = _workoutDao.value

  public override fun workoutRatingDao(): WorkoutRatingDao = _workoutRatingDao.value

  public override fun workoutSectionDao(): WorkoutSectionDao = _workoutSectionDao.value

  public override fun exerciseDao(): ExerciseDao = _exerciseDao.value

  public override fun cueDao(): CueDao = _cueDao.value

  public override fun completedWorkoutDao(): CompletedWorkoutDao = _completedWorkoutDao.value

  public override fun completedExerciseDao(): CompletedExerciseDao = _completedExerciseDao.value

  /**
   * Plural accessor name over the singular _completedCueDao field.
   */
  public override fun completedCuesDao(): CompletedCueDao = _completedCueDao.value

  public override fun positionDao(): PositionDao = _positionDao.value

  public override fun recentMusicDao(): RecentMusicDao = _recentMusicDao.value

  public override fun dailyTipDao(): DailyTipDao = _dailyTipDao.value

  public override fun contentCardDao(): ContentCardDao = _contentCardDao.value

  /**
   * Returns the ContentBlocksDao held in _contentBlocksDao, under a name that includes "Card".
   */
  public override fun contentCardBlocksDao(): ContentBlocksDao = _contentBlocksDao.value

  /**
   * Returns the DAO held in _contentBlocksLeaderboardDao; the override modifier and the
   * declaration are split across two lines only for length.
   */
  public override
      fun contentCardBlocksLeaderboardDao(): ContentBlocksLeaderboardDao = _contentBlocksLeaderboardDao.value

  /**
   * Named for heart rate but returns the HeartBeatDao built from _heartBeatDao.
   */
  public override fun heartRateDao(): HeartBeatDao = _heartBeatDao.value

  /**
   * Singular accessor returning the ChallengesDao from _challengesDao.
   */
  public override fun challengeDao(): ChallengesDao = _challengesDao.value

  /**
   * Returns the ChallengesProgressDao from _challengesProgressDao.
   */
  public override fun challengeProgressDao(): ChallengesProgressDao = _challengesProgressDao.value

  /**
   * Last accessor, returning the AchievementsDao built around this database on first use.
   */
  public override fun achievementDao(): AchievementsDao = _achievementsDao.value
}
