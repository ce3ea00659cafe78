/*
 * Defines the app's Room database: the entity classes that become its tables, the type converters
 * used to store fields SQLite cannot hold directly, one DAO getter per data area, and a chain of
 * raw-SQL migrations from schema version 72 up to VERSION. create builds the database on a file.
 * When that file is first opened, Room compares its stored version with VERSION and runs the
 * Migration objects whose start and end versions link the two. Each migration either appends
 * columns with ALTER TABLE or rebuilds a table: it creates a table named with a _new suffix,
 * copies rows into it, drops the old table and renames the new one. After the last step Room
 * checks the resulting tables against what the entities declare, so the SQL here has to leave each
 * table shaped exactly as its entity class describes it.
 */
package com.zalnezo.data.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zalnezo.data.achievements.local.AchievementsDao
import com.zalnezo.data.calendar.local.CalendarDao
import com.zalnezo.data.challenges.local.ChallengesDao
import com.zalnezo.data.challenges.local.ChallengesProgressDao
import com.zalnezo.data.contentcards.local.ContentBlocksDao
import com.zalnezo.data.contentcards.local.ContentBlocksLeaderboardDao
import com.zalnezo.data.contentcards.local.ContentCardDao
import com.zalnezo.data.dailytip.DailyTipDao
import com.zalnezo.data.dailytip.models.DailyTipGroupType
import com.zalnezo.data.dailytip.models.DailyTipGroupTypeConverter
import com.zalnezo.data.dailytip.models.DailyTipItemInterface
import com.zalnezo.data.database.converter.DateTypeConverter
import com.zalnezo.data.database.converter.ListConverters
import com.zalnezo.data.events.local.EventDao
import com.zalnezo.data.goals.local.GoalDao
import com.zalnezo.data.interests.local.InterestDao
import com.zalnezo.data.music.local.RecentMusicDao
import com.zalnezo.data.opportunities.local.OpportunitiesDao
import com.zalnezo.data.run.heartrate.HeartBeatDao
import com.zalnezo.data.run.position.PositionDao
import com.zalnezo.data.user.local.UserDao
import com.zalnezo.data.workoutfeedback.local.WorkoutRatingDao
import com.zalnezo.data.workouts.completed.local.CompletedCueDao
import com.zalnezo.data.workouts.completed.local.CompletedExerciseDao
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutDao
import com.zalnezo.data.workouts.local.CueDao
import com.zalnezo.data.workouts.local.ExerciseDao
import com.zalnezo.data.workouts.local.WorkoutDao
import com.zalnezo.data.workouts.local.WorkoutSectionDao
import com.zalnezo.data.calendar.models.PlannedOpportunityRoomEntity
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.challenges.model.ChallengeRoomEntity
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
import com.zalnezo.data.contentcards.models.ContentCardBlockTypeConverter
import com.zalnezo.data.contentcards.models.ContentCardRoomEntity
import com.zalnezo.data.dailytip.models.DailyTipItemRoomEntity
import com.zalnezo.data.events.models.EventRoomEntity
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.opportunities.models.DifficultyConverter
import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import com.zalnezo.data.opportunities.models.OpportunityTypeConverter
import com.zalnezo.data.people.UserStateConverter
import com.zalnezo.data.run.RunLocationTypeConverter
import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.shared.dob.DateOfBirthConverter
import com.zalnezo.data.user.model.MeasurementSystemConverter
import com.zalnezo.data.user.model.SexTypeConverter
import com.zalnezo.data.user.model.User
import com.zalnezo.data.workoutfeedback.models.RatingIssueTagConverter
import com.zalnezo.data.workoutfeedback.models.WorkoutRating
import com.zalnezo.data.workouts.completed.models.CompletedCue
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutRoomEntity
import com.zalnezo.data.workouts.completed.models.ExerciseModeConverter
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseTypeConverter
import com.zalnezo.data.workouts.models.SectionTypeAdapter
import com.zalnezo.data.workouts.models.WorkoutRoomEntity
import com.zalnezo.data.workouts.models.WorkoutSection

/**
 * Each listed class becomes a table that Room validates after every upgrade. Adding, removing or
 * reshaping an entity changes the schema, so it needs a VERSION bump and a matching Migration in
 * getMigrations, or opening an existing file fails.
 */
@Database(
    entities = [
        Goal::class,
        User::class,
        Interest::class,
        CompletedWorkoutRoomEntity::class,
        CompletedExercise::class,
        Position::class,
        OpportunityRoomEntity::class,
        PlannedOpportunityRoomEntity::class,
        DailyTipItemRoomEntity::class,
        EventRoomEntity::class,
        WorkoutRoomEntity::class,
        WorkoutSection::class,
        Exercise::class,
        CompletedCue::class,
        BaseContentBlock::class,
        ContentCardRoomEntity::class,
        HeartBeat::class,
        WorkoutRating::class,
        ContentBlockLeaderboardItem::class,
        ChallengeRoomEntity::class,
        ChallengeProgress::class,
        Cue::class,
        PlaylistInfo::class,
        Achievement::class
    ],
    version = PumatracDatabase.VERSION
)
/**
 * Converters registered at database level apply to every entity and DAO of this database.
 * Migration 77→78 also builds three of them directly, so values it writes by hand have the same
 * stored form Room's generated code would write.
 */
@TypeConverters(
    DailyTipGroupTypeConverter::class,
    OpportunityTypeConverter::class,
    DifficultyConverter::class,
    UserStateConverter::class,
    ExerciseModeConverter::class,
    RunLocationTypeConverter::class,
    RatingIssueTagConverter::class,
    ListConverters::class,
    DateTypeConverter::class,
    ContentCardBlockTypeConverter::class,
    SexTypeConverter::class,
    MeasurementSystemConverter::class,
    DateOfBirthConverter::class,
    SectionTypeAdapter::class,
    ExerciseTypeConverter::class
)

/**
 * Room generates the concrete subclass and each DAO getter's body at build time. Callers get DAO
 * instances only through these getters on an instance returned by create.
 */
abstract class PumatracDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun goalDao(): GoalDao

    abstract fun calendarDao(): CalendarDao

    abstract fun interestDao(): InterestDao

    abstract fun completedWorkoutDao(): CompletedWorkoutDao

    abstract fun completedExerciseDao(): CompletedExerciseDao

    abstract fun positionDao(): PositionDao

    abstract fun opportunitiesDao(): OpportunitiesDao

    abstract fun dailyTipDao(): DailyTipDao

    abstract fun eventDao(): EventDao

    abstract fun workoutDao(): WorkoutDao

    abstract fun workoutSectionDao(): WorkoutSectionDao

    abstract fun exerciseDao(): ExerciseDao
   
    abstract fun completedCuesDao(): CompletedCueDao

    abstract fun contentCardDao(): ContentCardDao

    abstract fun contentCardBlocksDao(): ContentBlocksDao

    abstract fun heartRateDao(): HeartBeatDao

    abstract fun workoutRatingDao(): WorkoutRatingDao

    abstract fun contentCardBlocksLeaderboardDao():  ContentBlocksLeaderboardDao

    abstract fun challengeDao(): ChallengesDao

    abstract fun challengeProgressDao(): ChallengesProgressDao

    abstract fun cueDao(): CueDao

    abstract fun recentMusicDao(): RecentMusicDao

    abstract fun achievementDao(): AchievementsDao

    companion object {
        /**
         * Must equal the end version of the last Migration in getMigrations, which is 110 today.
         * If VERSION is raised without a migration that ends at the new number, Room finds no
         * upgrade path for existing files. No destructive fallback is set in create, so opening
         * the database then throws.
         */
        const val VERSION = 110
        /**
         * Holds the same text as the file name that create passes to the builder.
         */
        const val DB_NAME = "pumatrac-db"

        /**
         * Steps straight from 72 to 76. A file at version 73, 74 or 75 therefore has no step that
         * starts at its version, and Room cannot reach VERSION from it. The same is true of any
         * file older than 72.
         */
        private val MIGRATION_72_76 = object : Migration(72, 76) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is also
                // given. Every existing daily tip gets 'APP_TOUR', and the new column is appended
                // after all current columns.
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN dailyTipType TEXT NOT NULL default 'APP_TOUR'")
                }
            }

        private val MIGRATION_76_77 = object : Migration(76, 77) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuilds users because SQLite's ALTER TABLE cannot change an existing column's
                // constraints or order. The column list here becomes the table layout that later
                // users migrations build on.
                database.execSQL("CREATE TABLE IF NOT EXISTS `users_new` (`firstName` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `password` TEXT, `name` TEXT, `sex` TEXT, `dateOfBirth` INTEGER, `weight` REAL, `height` REAL, `country` TEXT, `location` TEXT, `goalId` TEXT, `interestsIds` TEXT, `isPrivate` INTEGER NOT NULL, `profileImageKey` TEXT, `profileImageUrl` TEXT, `coverImageKey` TEXT, `totalScore` INTEGER, `followingCount` INTEGER NOT NULL, `followersCount` INTEGER NOT NULL, `provider` TEXT, `providerId` TEXT, `fbAccessToken` TEXT, `twitterToken` TEXT, `twitterTokenSecret` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `goal_id` TEXT, `goal_name` TEXT, `settings_measurementSystem` TEXT, `preferences_workoutInterval` INTEGER, `preferences_workoutTimeOfDay` TEXT, `preferences_workoutDuration` INTEGER, PRIMARY KEY(`id`))")
                // SELECT * copies by position. It relies on users holding exactly these 33 columns
                // in the same order. A different column count makes SQLite raise an error, and the
                // upgrade aborts.
                database.execSQL("INSERT INTO `users_new` SELECT * FROM users")
                database.execSQL("DROP TABLE users")
                // The rename runs only after the old users is dropped, because the name must be
                // free first.
                database.execSQL("ALTER TABLE users_new RENAME TO users")
            }
        }

        private val MIGRATION_77_78 = object : Migration(77, 78) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All five new columns are nullable, so existing rows get NULL in each. The UPDATE
                // below needs these columns to exist, so the ALTERs must stay ahead of it.
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN externalId TEXT")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN isParticipating INTEGER")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN startDate INTEGER")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN endDate INTEGER")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN iso3Locales TEXT")

                // Inside run, startDate, endDate, iso3Locales and externalId are read from
                // DailyTipItemInterface.trainForFame. Those values become the content of the rows
                // rewritten below.
                DailyTipItemInterface.trainForFame.run {
                    val dailyTipGroupTypeConverter = DailyTipGroupTypeConverter()
                    val dateTypeConverter = DateTypeConverter()
                    val listConverters = ListConverters()

                    // If the converter returns null, the string template writes the text null.
                    // SQLite reads an unquoted null as the NULL keyword, so startDate or endDate
                    // is stored as NULL for that case.
                    val startDateLong: Long? = dateTypeConverter.toLong(startDate.time)
                    val endDateLong: Long? = dateTypeConverter.toLong(endDate.time)
                    // Produces the same text form ListConverters gives a list when Room stores it,
                    // so rows written here read back through the normal converters.
                    val iso3LocalesString: String? = listConverters.fromList(iso3Locales)

                    // Every row whose dailyTipType matches the stored form of INFO is turned into
                    // a PROMOTION row. Each carries trainForFame's externalId, dates and locales,
                    // with isParticipating set to 0 and readDate cleared. LIKE with no wildcard
                    // compares the whole string and ignores case for ASCII letters. If no row
                    // holds INFO, nothing changes.
                    database.execSQL("UPDATE daily_tips SET dailyTipType = '${dailyTipGroupTypeConverter.toString(DailyTipGroupType.PROMOTION)}', " +
                            "externalId = '${externalId}', isParticipating = 0, readDate = NULL, " +
                            "startDate = ${startDateLong}, endDate = ${endDateLong}, " +
                            "iso3Locales = '${iso3LocalesString}' " +
                            "WHERE dailyTipType LIKE '${dailyTipGroupTypeConverter.toString(DailyTipGroupType.INFO)}'")
                }
            }
        }

        private val MIGRATION_78_79 = object : Migration(78, 79) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable, so rows this migration does not update keep termsUrl NULL.
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN termsUrl TEXT")

                // Matches only rows carrying trainForFame's externalId, which is the value 77→78
                // wrote into former INFO rows. A database where that step found no INFO row has no
                // match, and termsUrl stays NULL in every row.
                DailyTipItemInterface.trainForFame.run {
                    database.execSQL("UPDATE daily_tips SET termsUrl = '${termsUrl}' " +
                            "WHERE externalId LIKE '${externalId}'")
                }
            }
        }

        private val MIGRATION_79_80 = object : Migration(79, 80) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Three nullable columns for completed exercises, so every earlier exercise reads
                // NULL for each.
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN runLocationType TEXT")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN steps INTEGER")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN mode TEXT")
            }
        }

        private val MIGRATION_80_81 = object : Migration(80, 81) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing completed workouts get NULL, meaning none is linked to a scheduled
                // workout after the upgrade.
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN scheduledWorkoutId TEXT default NULL")
            }
        }

        private val MIGRATION_81_82 = object : Migration(81, 82) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates the content card table from scratch. IF NOT EXISTS leaves an already
                // present table as it is. The trainer_ and goal_ prefixed columns hold nested
                // trainer and goal fields flattened into the card row.
                database.execSQL("CREATE TABLE IF NOT EXISTS content_cards (`participating` INTEGER NOT NULL, `showTerms` INTEGER, `terms` TEXT, `introVideoUrl` TEXT, `genericType` TEXT NOT NULL, `infoTextTitle` TEXT, `bottomActionEndText` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `goal_id` TEXT, `goal_name` TEXT, PRIMARY KEY(`id`))")
                // Each block row points to its card through cardId, with ON DELETE CASCADE
                // declared on that link. cardId is nullable, so a block can be stored with no
                // card.
                database.execSQL("CREATE TABLE IF NOT EXISTS content_card_blocks (`id` TEXT NOT NULL, `order` INTEGER, `type` TEXT, `title` TEXT, `label` TEXT, `text` TEXT, `fileUrl` TEXT, `fileFilename` TEXT, `previewFileUrl` TEXT, `previewFileFileName` TEXT, `fileDuration` REAL, `cardId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cardId`) REFERENCES `content_cards`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Indexes blocks by cardId, the column that lookups of a card's blocks and the
                // declared cascade both search.
                database.execSQL("CREATE  INDEX `content_card_index` ON content_card_blocks (`cardId`)")
                // Adds a nullable label and showLabel pair to each content table. Existing rows
                // read NULL for both.
                database.execSQL("ALTER TABLE opportunities ADD COLUMN showLabel INTEGER default NULL")
                database.execSQL("ALTER TABLE opportunities ADD COLUMN label TEXT default NULL")
                database.execSQL("ALTER TABLE events ADD COLUMN label TEXT default NULL")
                database.execSQL("ALTER TABLE events ADD COLUMN showLabel INTEGER default NULL")
                database.execSQL("ALTER TABLE workouts ADD COLUMN label TEXT default NULL")
                database.execSQL("ALTER TABLE workouts ADD COLUMN showLabel INTEGER default NULL")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN label TEXT default NULL")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN showLabel INTEGER default NULL")
                // The prefixed columns repeat the same two fields in the opportunity and workout
                // copies that calendar and completed_workouts rows carry. Each plain column added
                // to a content table is matched by a prefixed one in these two tables.
                database.execSQL("ALTER TABLE calendar ADD COLUMN opportunity_label TEXT default NULL")
                database.execSQL("ALTER TABLE calendar ADD COLUMN opportunity_showLabel INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN opportunity_label TEXT default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN opportunity_showLabel INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN workout_label TEXT default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN workout_showLabel INTEGER default NULL")
            }
        }

        private val MIGRATION_82_83 = object : Migration(82, 83) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both columns are nullable, so existing cards have no interaction window after
                // the upgrade.
                database.execSQL("ALTER TABLE content_cards ADD COLUMN interactionStart INTEGER default NULL")
                database.execSQL("ALTER TABLE content_cards ADD COLUMN interactionEnd INTEGER default NULL")
            }
        }

        private val MIGRATION_83_84 = object : Migration(83, 84) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable. Earlier exercises read NULL for subtitle.
                database.execSQL("ALTER TABLE exercises ADD COLUMN subtitle TEXT default NULL")
            }
        }

        private val MIGRATION_84_85 = object : Migration(84, 85) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable. Earlier sections read NULL for duration.
                database.execSQL("ALTER TABLE workout_sections ADD COLUMN duration INTEGER default NULL")
            }
        }

        private val MIGRATION_85_86 = object : Migration(85, 86) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable. Earlier completed workouts belong to no group.
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN groupId TEXT default NULL")
            }
        }

        private val MIGRATION_86_87 = object : Migration(86, 87) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuilds completed_cues to add finished as NOT NULL. SQLite's ADD COLUMN cannot
                // add a NOT NULL column without a default, so the rebuild does it instead.
                database.execSQL("CREATE TABLE IF NOT EXISTS `completed_cues_new` (`id` TEXT NOT NULL, `cuesId` TEXT NOT NULL, `cuesFile` TEXT NOT NULL, `order` INTEGER NOT NULL, `exerciseTemplateId` TEXT NOT NULL, `finished` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Created before the copy so that the unique rule is already in force while rows
                // are inserted.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `cue_index` ON `completed_cues_new` (`cuesId`)")
                // OR IGNORE skips any row whose cuesId is already in the new table. For example,
                // three old rows sharing one cuesId become a single row. Every copied row gets
                // finished = 0, since the old table has no such column.
                database.execSQL("INSERT OR IGNORE INTO `completed_cues_new`(`id`,`cuesId`,`cuesFile`,`order`,`exerciseTemplateId`,`finished`) SELECT `id`,`cuesId`,`cuesFile`,`order`,`exerciseTemplateId`,0 FROM completed_cues")
                database.execSQL("DROP TABLE completed_cues")
                // The unique index stays attached to the renamed table and keeps the name
                // cue_index.
                database.execSQL("ALTER TABLE completed_cues_new RENAME TO completed_cues")
            }
        }

        private val MIGRATION_87_88 = object : Migration(87, 88) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ALTER TABLE appends newsletter after every existing users column. That position
                // is why 94→95 names columns in its copy.
                database.execSQL("ALTER TABLE users ADD COLUMN newsletter INTEGER default NULL")
                }
            }

        private val MIGRATION_88_89 = object : Migration(88, 89) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds favourited to workouts, and 311 adds the same field to the workout copy
                // kept inside completed_workouts. Both are nullable.
                database.execSQL("ALTER TABLE workouts ADD COLUMN favourited INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN workout_favourited INTEGER default NULL")
            }
        }

        private val MIGRATION_89_90 = object : Migration(89, 90) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable terms fields for events. Existing events read NULL.
                database.execSQL("ALTER TABLE events ADD COLUMN showTerms INTEGER default NULL")
                database.execSQL("ALTER TABLE events ADD COLUMN terms TEXT default NULL")
            }
        }


        private val MIGRATION_90_91 = object : Migration(90, 91) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // New table of heart rate samples. Each sample optionally points at a completed
                // exercise, with ON DELETE CASCADE declared on that link. heartbeat and timestamp
                // are required on every row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `heart_beats` (`id` TEXT NOT NULL, `heartbeat` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `isPaused` INTEGER, `completedExerciseId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`completedExerciseId`) REFERENCES `completed_exercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Indexes samples by completedExerciseId for per-exercise reads and for the
                // declared cascade.
                database.execSQL("CREATE INDEX `completed_exercise_index_heart` ON `heart_beats` (`completedExerciseId`)")
            }
        }

        private val MIGRATION_91_92 = object : Migration(91, 92) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable. Earlier completed workouts hold NULL rather than a confirmed or
                // unconfirmed value.
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN isConfirmedForSync INTEGER default NULL")
            }
        }

        private val MIGRATION_92_93 = object : Migration(92, 93) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // userCreated is NOT NULL, so SQLite needs the default. Every existing completed
                // workout gets 0. The *Modified columns that follow are nullable, so earlier
                // workouts start with no edited values.
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN userCreated INTEGER default 0 NOT NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN modifiedAt INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN modeModified TEXT default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN startTimeModified INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN endTimeModified INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN durationModified REAL default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN distanceModified REAL default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN caloriesModified INTEGER default NULL")
                // Completed exercises get the same pattern: userCreated is 0 on existing rows and
                // each *Modified column is NULL. Exercises also gain edited forms of distance in
                // meters, mean speed, time per kilometre and run location type.
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN userCreated INTEGER default 0 NOT NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN modifiedAt INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN modeModified TEXT default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN startTimeModified INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN endTimeModified INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN durationModified REAL default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN distanceModified REAL default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN distanceInMetersModified REAL default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN caloriesModified INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN meanSpeedModified REAL default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN averageTimePerKmModified REAL default NULL")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN runLocationTypeModified TEXT default NULL")
            }
        }

        private val MIGRATION_93_94 = object : Migration(93, 94) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The primary key is completedWorkoutId, so the table holds at most one rating per
                // completed workout. A second insert with the same id conflicts.
                database.execSQL("CREATE TABLE IF NOT EXISTS `workout_rating` (`completedWorkoutId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, `rating` INTEGER NOT NULL, `tags` TEXT, `comment` TEXT, `timestamp` INTEGER NOT NULL, `deviceModel` TEXT, `deviceManufacturer` TEXT, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`completedWorkoutId`))")
            }
        }

        private val MIGRATION_94_95 = object : Migration(94, 95) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 1 on isPrivate applies only to inserts that leave isPrivate out. The
                // copy below supplies each row's own value, so existing users keep theirs.
                database.execSQL("CREATE TABLE IF NOT EXISTS `users_new` (`firstName` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `password` TEXT, `name` TEXT, `sex` TEXT, `dateOfBirth` INTEGER, `weight` REAL, `height` REAL, `country` TEXT, `location` TEXT, `goalId` TEXT, `interestsIds` TEXT, `isPrivate` INTEGER NOT NULL DEFAULT 1, `profileImageKey` TEXT, `profileImageUrl` TEXT, `coverImageKey` TEXT, `totalScore` INTEGER, `followingCount` INTEGER NOT NULL, `followersCount` INTEGER NOT NULL, `provider` TEXT, `providerId` TEXT, `fbAccessToken` TEXT, `twitterToken` TEXT, `twitterTokenSecret` TEXT, `newsletter` INTEGER, `goal_selected` INTEGER, `goal_description` TEXT, `goal_id` TEXT, `goal_name` TEXT, `settings_measurementSystem` TEXT, `preferences_workoutInterval` INTEGER, `preferences_workoutTimeOfDay` TEXT, `preferences_workoutDuration` INTEGER, PRIMARY KEY(`id`))")
                // The copy names its columns, because 87→88 appended newsletter at the end of
                // users while users_new has it after twitterTokenSecret.
                database.execSQL("INSERT INTO `users_new` (`firstName`, `id`, `email`, `password`, `name`, `sex`, `dateOfBirth`, `weight`, `height`, `country`, `location`, `goalId`, `interestsIds`, `isPrivate`, `profileImageKey`, `profileImageUrl`, `coverImageKey`, `totalScore`, `followingCount`, `followersCount`, `provider`, `providerId`, `fbAccessToken`, `twitterToken`, `twitterTokenSecret`, `newsletter`, `goal_selected`, `goal_description`, `goal_id`, `goal_name`, `settings_measurementSystem`, `preferences_workoutInterval`, `preferences_workoutTimeOfDay`, `preferences_workoutDuration`) SELECT `firstName`, `id`, `email`, `password`, `name`, `sex`, `dateOfBirth`, `weight`, `height`, `country`, `location`, `goalId`, `interestsIds`, `isPrivate`, `profileImageKey`, `profileImageUrl`, `coverImageKey`, `totalScore`, `followingCount`, `followersCount`, `provider`, `providerId`, `fbAccessToken`, `twitterToken`, `twitterTokenSecret`, `newsletter`, `goal_selected`, `goal_description`, `goal_id`, `goal_name`, `settings_measurementSystem`, `preferences_workoutInterval`, `preferences_workoutTimeOfDay`, `preferences_workoutDuration` FROM users")
                // The old users is dropped only after the copy, so a failing copy aborts before
                // any user row is lost.
                database.execSQL("DROP TABLE users")
                database.execSQL("ALTER TABLE users_new RENAME TO users")
            }
        }

        private val MIGRATION_95_96 = object : Migration(95, 96) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Coordinates are nullable. openInvites and publicGuestList are NOT NULL, so they
                // need a default, and every existing card gets 0 for both.
                database.execSQL("ALTER TABLE content_cards ADD COLUMN coordinates_lat REAL")
                database.execSQL("ALTER TABLE content_cards ADD COLUMN coordinates_lng REAL")
                database.execSQL("ALTER TABLE content_cards ADD COLUMN openInvites INTEGER default 0 NOT NULL")
                database.execSQL("ALTER TABLE content_cards ADD COLUMN publicGuestList INTEGER default 0 NOT NULL")
                // Nullable, so an existing card reads NULL for participantsCount, not a count of
                // 0.
                database.execSQL("ALTER TABLE content_cards ADD COLUMN participantsCount INTEGER")

                // Events get the same nullable interaction window that content_cards received in
                // 82→83.
                database.execSQL("ALTER TABLE events ADD COLUMN interactionStart INTEGER default NULL")
                database.execSQL("ALTER TABLE events ADD COLUMN interactionEnd INTEGER default NULL")
                // Every existing event gets genericType 'EVENT', the only value this step can give
                // rows that had none.
                database.execSQL("ALTER TABLE events ADD COLUMN genericType TEXT default 'EVENT' NOT NULL")
            }
        }

        private val MIGRATION_96_97 = object : Migration(96, 97) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds a nullable endTime to each content table. Existing rows have no end time.
                database.execSQL("ALTER TABLE opportunities ADD COLUMN endTime INTEGER default NULL")
                database.execSQL("ALTER TABLE content_cards ADD COLUMN endTime INTEGER default NULL")
                database.execSQL("ALTER TABLE events ADD COLUMN endTime INTEGER default NULL")
                database.execSQL("ALTER TABLE workouts ADD COLUMN endTime INTEGER default NULL")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN endTime INTEGER default NULL")

                // The embedded opportunity and workout copies in completed_workouts, and the
                // opportunity copy in calendar, get the same endTime field under prefixed names.
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN opportunity_endTime INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN workout_endTime INTEGER default NULL")
                database.execSQL("ALTER TABLE calendar ADD COLUMN opportunity_endTime INTEGER default NULL")

                // Adds a nullable url to each content table. Existing rows read NULL.
                database.execSQL("ALTER TABLE opportunities ADD COLUMN url TEXT default NULL")
                database.execSQL("ALTER TABLE content_cards ADD COLUMN url TEXT default NULL")
                database.execSQL("ALTER TABLE events ADD COLUMN url TEXT default NULL")
                database.execSQL("ALTER TABLE workouts ADD COLUMN url TEXT default NULL")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN url TEXT default NULL")

                // The prefixed url columns keep the embedded copies in completed_workouts and
                // calendar aligned with the tables above.
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN opportunity_url TEXT default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN workout_url TEXT default NULL")
                database.execSQL("ALTER TABLE calendar ADD COLUMN opportunity_url TEXT default NULL")
            }
        }

        private val MIGRATION_97_98 = object : Migration(97, 98) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Leaderboard rows belong to a content block through blockId, with ON DELETE
                // CASCADE declared on that link. isPrivate is required, which a freshly created
                // table can demand without a default.
                database.execSQL("CREATE TABLE IF NOT EXISTS `content_card_blocks_leaderboard` (`id` TEXT NOT NULL, `rank` INTEGER, `name` TEXT, `isPrivate` INTEGER NOT NULL, `userId` TEXT, `text` TEXT, `sex` TEXT, `profileImageUrl` TEXT, `score` INTEGER, `type` TEXT, `blockId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`blockId`) REFERENCES `content_card_blocks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Indexes leaderboard rows by blockId for per-block reads and for the declared
                // cascade.
                database.execSQL("CREATE INDEX IF NOT EXISTS `content_card_leaderboard_index` ON `content_card_blocks_leaderboard` (`blockId`)")
            }
        }

        private val MIGRATION_98_99 = object : Migration(98, 99) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // New challenges table with the same trainer_ and goal_ flattened columns as the
                // other content tables.
                database.execSQL("CREATE TABLE IF NOT EXISTS `challenges` (`interactionStart` INTEGER, `interactionEnd` INTEGER, `introVideoUrl` TEXT, `showTerms` INTEGER, `terms` TEXT, `infoTextTitle` TEXT, `bottomActionEndText` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `goal_id` TEXT, `goal_name` TEXT, PRIMARY KEY(`id`))")
                // Progress rows use an AUTOINCREMENT integer key, so SQLite assigns increasing ids
                // and never reuses one. Each row may point at a challenge, with ON DELETE CASCADE
                // declared on that link.
                database.execSQL("CREATE TABLE IF NOT EXISTS `challenge_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completed` REAL, `total` REAL, `unit` TEXT, `date` INTEGER, `description` TEXT, `challengeId` TEXT, FOREIGN KEY(`challengeId`) REFERENCES `challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Indexes progress by challengeId for per-challenge reads and for the declared
                // cascade.
                database.execSQL("CREATE INDEX IF NOT EXISTS `challenge_index` ON `challenge_progress` (`challengeId`)")

            }
        }

        private val MIGRATION_99_100 = object : Migration(99, 100) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable streaming flag on workouts, mirrored on the workout copy in
                // completed_workouts by 435.
                database.execSQL("ALTER TABLE workouts ADD COLUMN streaming INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN workout_streaming INTEGER default NULL")
                // These two columns default to 0 but stay nullable. Existing exercises get 0, and
                // later inserts that supply NULL are still accepted.
                database.execSQL("ALTER TABLE exercises ADD COLUMN hasAudioTrack INTEGER default 0")
                database.execSQL("ALTER TABLE exercises ADD COLUMN seekable INTEGER default 0")
                // Nullable. Existing completed cues read NULL for cuesAudioUrl.
                database.execSQL("ALTER TABLE completed_cues ADD COLUMN cuesAudioUrl TEXT default NULL")
            }
        }

        private val MIGRATION_100_101 = object : Migration(100, 101) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Gives cues an AUTOINCREMENT integer key cueId. The old text id moves to the
                // required remoteId column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `cues_new` (`cueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` TEXT NOT NULL, `order` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `triggerType` TEXT, `triggerValue` REAL, `exerciseId` TEXT, FOREIGN KEY(`exerciseId`) REFERENCES `exercises`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // cueId is left out of the column list, so SQLite numbers copied rows 1, 2, 3 and
                // so on as they are inserted. Each old id lands in remoteId, and both trigger
                // columns are NULL. OR IGNORE skips a row that breaks a NOT NULL rule. For
                // example, an old cue with audioUrl NULL is not copied.
                database.execSQL("INSERT OR IGNORE INTO `cues_new`(`remoteId`,`order`,`audioUrl`,`triggerType`,`triggerValue`,`exerciseId`) SELECT `id`,`order`,`audioUrl`,NULL,NULL,`exerciseId` FROM cues")
                // Dropping the old cues also drops its indexes, which frees the name
                // exercise_index for the statement below.
                database.execSQL("DROP TABLE cues")
                database.execSQL("ALTER TABLE cues_new RENAME TO cues")
                // Created after the rename so the index is attached to the final cues table under
                // the freed name.
                database.execSQL("CREATE INDEX IF NOT EXISTS `exercise_index` ON `cues` (`exerciseId`)")
            }
        }

        private val MIGRATION_101_102 = object : Migration(101, 102) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds a nullable isNew flag to each content table, challenges included. Existing
                // rows read NULL.
                database.execSQL("ALTER TABLE opportunities ADD COLUMN isNew INTEGER default NULL")
                database.execSQL("ALTER TABLE content_cards ADD COLUMN isNew INTEGER default NULL")
                database.execSQL("ALTER TABLE events ADD COLUMN isNew INTEGER default NULL")
                database.execSQL("ALTER TABLE workouts ADD COLUMN isNew INTEGER default NULL")
                database.execSQL("ALTER TABLE daily_tips ADD COLUMN isNew INTEGER default NULL")
                database.execSQL("ALTER TABLE challenges ADD COLUMN isNew INTEGER default NULL")
                // Prefixed isNew columns keep the embedded copies in completed_workouts and
                // calendar in line with the tables above.
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN opportunity_isNew INTEGER default NULL")
                database.execSQL("ALTER TABLE completed_workouts ADD COLUMN workout_isNew INTEGER default NULL")
                database.execSQL("ALTER TABLE calendar ADD COLUMN opportunity_isNew INTEGER default NULL")
            }
        }
        private val MIGRATION_102_103 = object : Migration(102, 103) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The two startButton_ columns are nullable. Existing challenges have no start
                // button data.
                database.execSQL("ALTER TABLE challenges ADD COLUMN startButton_title TEXT default NULL")
                database.execSQL("ALTER TABLE challenges ADD COLUMN startButton_url TEXT default NULL")
            }
        }

        private val MIGRATION_103_104 = object : Migration(103, 104) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Drops completed_cues with no copy, so every completed-cue record is discarded by
                // this step. The table is then recreated empty with a new shape.
                database.execSQL("DROP TABLE completed_cues")
                // The new shape holds an integer cuesId next to a text cuesRemoteId, the two id
                // forms cues has had since 100→101. Every column is required, so an insert missing
                // any of them fails.
                database.execSQL("CREATE TABLE IF NOT EXISTS `completed_cues` (`id` TEXT NOT NULL, `cuesId` INTEGER NOT NULL, `cuesRemoteId` TEXT NOT NULL, `exerciseId` TEXT NOT NULL, `exerciseTemplateId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Existing cues get NULL for workoutId and exerciseTemplateId.
                database.execSQL("ALTER TABLE cues ADD COLUMN workoutId TEXT default NULL")
                database.execSQL("ALTER TABLE cues ADD COLUMN exerciseTemplateId TEXT default NULL")
            }
        }

        private val MIGRATION_104_105 = object : Migration(104, 105) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // ALTER TABLE appends lastName as the last column of users before the rebuild, and
                // the copy below reads it by name.
                database.execSQL("ALTER TABLE users ADD COLUMN lastName TEXT default NULL")
                // In users_new, firstName loses its NOT NULL rule, id moves to the front, and
                // lastName sits right after firstName.
                database.execSQL("CREATE TABLE IF NOT EXISTS `users_new` (`id` TEXT NOT NULL, `email` TEXT, `password` TEXT, `firstName` TEXT, `lastName` TEXT, `name` TEXT, `sex` TEXT, `dateOfBirth` INTEGER, `weight` REAL, `height` REAL, `country` TEXT, `location` TEXT, `goalId` TEXT, `interestsIds` TEXT, `isPrivate` INTEGER NOT NULL, `profileImageKey` TEXT, `profileImageUrl` TEXT, `coverImageKey` TEXT, `totalScore` INTEGER, `followingCount` INTEGER NOT NULL, `followersCount` INTEGER NOT NULL, `provider` TEXT, `providerId` TEXT, `fbAccessToken` TEXT, `twitterToken` TEXT, `twitterTokenSecret` TEXT, `newsletter` INTEGER, `goal_selected` INTEGER, `goal_description` TEXT, `goal_id` TEXT, `goal_name` TEXT, `settings_measurementSystem` TEXT, `preferences_workoutInterval` INTEGER, `preferences_workoutTimeOfDay` TEXT, `preferences_workoutDuration` INTEGER, PRIMARY KEY(`id`))")
                // users_new puts id first, so the copy names its columns. OR IGNORE skips any row
                // that would break a constraint of users_new instead of aborting the upgrade.
                database.execSQL("INSERT OR IGNORE INTO `users_new` (`id`, `email`, `password`, `firstName`, `lastName`, `name`, `sex`, `dateOfBirth`, `weight`, `height`, `country`, `location`, `goalId`, `interestsIds`, `isPrivate`, `profileImageKey`, `profileImageUrl`, `coverImageKey`, `totalScore`, `followingCount`, `followersCount`, `provider`, `providerId`, `fbAccessToken`, `twitterToken`, `twitterTokenSecret`, `newsletter`, `goal_selected`, `goal_description`, `goal_id`, `goal_name`, `settings_measurementSystem`, `preferences_workoutInterval`, `preferences_workoutTimeOfDay`, `preferences_workoutDuration`) SELECT `id`, `email`, `password`, `firstName`, `lastName`, `name`, `sex`, `dateOfBirth`, `weight`, `height`, `country`, `location`, `goalId`, `interestsIds`, `isPrivate`, `profileImageKey`, `profileImageUrl`, `coverImageKey`, `totalScore`, `followingCount`, `followersCount`, `provider`, `providerId`, `fbAccessToken`, `twitterToken`, `twitterTokenSecret`, `newsletter`, `goal_selected`, `goal_description`, `goal_id`, `goal_name`, `settings_measurementSystem`, `preferences_workoutInterval`, `preferences_workoutTimeOfDay`, `preferences_workoutDuration` FROM users")
                // The old users is dropped only after the copy has run, so every copyable row is
                // already in users_new.
                database.execSQL("DROP TABLE users")
                database.execSQL("ALTER TABLE users_new RENAME TO users")
            }
        }

        private val MIGRATION_105_106 = object : Migration(105, 106) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nullable. Existing challenges read NULL for participantsCount.
                database.execSQL("ALTER TABLE challenges ADD COLUMN participantsCount INTEGER default NULL")
            }
        }

        private val MIGRATION_106_107 = object : Migration(106, 107) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // New achievements table keyed by a text id. Every other column is nullable.
                database.execSQL("CREATE TABLE IF NOT EXISTS `achievements` (`id` TEXT NOT NULL, `statusString` TEXT, `url` TEXT, `badgeImageUrl` TEXT, `badgeTitle` TEXT, `achievedAt` INTEGER, `challengeId` TEXT, `challengeName` TEXT, PRIMARY KEY(`id`))")
            }
        }

        private val MIGRATION_107_108 = object : Migration(107, 108) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Leaderboard rows gain nullable distance and duration. Existing rows read NULL
                // for both.
                database.execSQL("ALTER TABLE content_card_blocks_leaderboard ADD COLUMN distance REAL default NULL")
                database.execSQL("ALTER TABLE content_card_blocks_leaderboard ADD COLUMN duration REAL default NULL")
            }
        }

        private val MIGRATION_108_109 = object : Migration(108, 109) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Defines the daily_tips layout expected at version 109.
                database.execSQL("CREATE TABLE IF NOT EXISTS `daily_tips_new` (`detailURL` TEXT NOT NULL, `dailyTipType` TEXT NOT NULL, `bottomActionEndText` TEXT NOT NULL, `infoTextTitle` TEXT, `readDate` INTEGER, `startDate` INTEGER, `endDate` INTEGER, `externalId` TEXT, `isParticipating` INTEGER, `termsUrl` TEXT, `iso3Locales` TEXT, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, PRIMARY KEY(`id`))")
                // No rows are copied into daily_tips_new before this drop. Every daily tip,
                // including rows rewritten by 77→78 and 78→79, is discarded, and the table is
                // empty after this step.
                database.execSQL("DROP TABLE daily_tips")
                database.execSQL("ALTER TABLE daily_tips_new RENAME TO daily_tips")
                // Both columns are NOT NULL, so each needs a default. Every existing completed
                // exercise gets 0.0 for oldDistance and currentPace.
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN oldDistance REAL NOT NULL default 0.0")
                database.execSQL("ALTER TABLE completed_exercises ADD COLUMN currentPace REAL NOT NULL default 0.0")
            }
        }

        private val MIGRATION_109_110 = object : Migration(109, 110) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Runs six independent table rebuilds in this order. Each touches its own table,
                // and each must finish its drop before its rename.
                migrateEvents(db = database)
                migrateWorkouts(db = database)
                migrateCompletedWorkouts(db = database)
                migrateDailyTips(db = database)
                migrateContentCards(db = database)
                migrateChallenges(db = database)
            }
            // Rebuilds events to change its column layout.
            private fun migrateEvents(db: SupportSQLiteDatabase){
                // update tables
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `events_new` (`extraTag` TEXT, `openInvites` INTEGER NOT NULL, `publicGuestList` INTEGER NOT NULL, `participantsCount` INTEGER, `participating` INTEGER NOT NULL, `showTerms` INTEGER, `terms` TEXT, `interactionStart` INTEGER, `interactionEnd` INTEGER, `introVideoUrl` TEXT, `genericType` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `coordinates_lat` REAL, `coordinates_lng` REAL, PRIMARY KEY(`id`))"
                )
                // Columns are copied by name, so their order in the old events table does not
                // matter. Every row gets type 'EVENT', whatever it held before.
                db.execSQL(
                    "INSERT INTO `events_new` (`extraTag`, `openInvites`, `publicGuestList`, `participantsCount`, `participating`, `showTerms`, `terms`, `interactionStart`, `interactionEnd`, `introVideoUrl`, `genericType`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, `type`, `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description`, `coordinates_lat`, `coordinates_lng`)\nSELECT `extraTag`, `openInvites`, `publicGuestList`, `participantsCount`, `participating`, `showTerms`, `terms`, `interactionStart`, `interactionEnd`, `introVideoUrl`, `genericType`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, 'EVENT', `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description`, `coordinates_lat`, `coordinates_lng` from events"
                )
                // The old events is dropped only after the copy, and the rename needs the name
                // free.
                db.execSQL("DROP table events")
                db.execSQL("ALTER TABLE events_new RENAME TO events")
            }

            // Rebuilds workouts with the same columns in a new order.
            private fun migrateWorkouts(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `workouts_new` (`minClientVersion` TEXT, `introVideoUrl` TEXT, `favourited` INTEGER, `date` INTEGER, `tracScore` INTEGER, `streaming` INTEGER, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, PRIMARY KEY(`id`))"
                )
                // Copies every listed column unchanged by name. An old column not in the list is
                // lost when the old table is dropped.
                db.execSQL(
                    "INSERT INTO `workouts_new` (`minClientVersion`, `introVideoUrl`, `favourited`, `date`, `tracScore`, `streaming`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, `type`, `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description`)\nSELECT `minClientVersion`, `introVideoUrl`, `favourited`, `date`, `tracScore`, `streaming`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, `type`, `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description` from workouts "
                )
                db.execSQL("DROP table workouts")
                db.execSQL("ALTER TABLE workouts_new RENAME TO workouts")
            }
            // Rebuilds completed_workouts, including its flattened workout_ and opportunity_
            // copies.
            private fun migrateCompletedWorkouts(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `completed_workouts_new` (`id` TEXT NOT NULL, `workoutId` TEXT, `startTime` INTEGER NOT NULL, `duration` REAL NOT NULL, `score` INTEGER NOT NULL, `calories` INTEGER, `endTime` INTEGER, `isFinished` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `mode` TEXT, `scheduledWorkoutId` TEXT, `userCreated` INTEGER NOT NULL, `modifiedAt` INTEGER, `modeModified` TEXT, `startTimeModified` INTEGER, `endTimeModified` INTEGER, `durationModified` REAL, `distanceModified` REAL, `caloriesModified` INTEGER, `groupId` TEXT, `isConfirmedForSync` INTEGER, `workout_minClientVersion` TEXT, `workout_introVideoUrl` TEXT, `workout_favourited` INTEGER, `workout_date` INTEGER, `workout_tracScore` INTEGER, `workout_streaming` INTEGER, `workout_id` TEXT, `workout_title` TEXT, `workout_subtitle` TEXT, `workout_description` TEXT, `workout_coverImageUrl` TEXT, `workout_type` TEXT, `workout_difficulty` TEXT, `workout_duration` INTEGER, `workout_location` TEXT, `workout_startTime` INTEGER, `workout_endTime` INTEGER, `workout_containsRun` INTEGER, `workout_showLabel` INTEGER, `workout_label` TEXT, `workout_isNew` INTEGER, `workout_url` TEXT, `workout_trainer_id` TEXT, `workout_trainer_name` TEXT, `workout_trainer_profileImageUrl` TEXT, `workout_trainer_location` TEXT, `workout_trainer_following` INTEGER, `workout_trainer_followers` INTEGER, `workout_trainer_state` TEXT, `workout_trainer_about` TEXT, `workout_trainer_instagramImageUrls` TEXT, `workout_goal_id` TEXT, `workout_goal_name` TEXT, `workout_goal_selected` INTEGER, `workout_goal_description` TEXT, `opportunity_id` TEXT, `opportunity_title` TEXT, `opportunity_subtitle` TEXT, `opportunity_description` TEXT, `opportunity_coverImageUrl` TEXT, `opportunity_type` TEXT, `opportunity_difficulty` TEXT, `opportunity_duration` INTEGER, `opportunity_location` TEXT, `opportunity_startTime` INTEGER, `opportunity_endTime` INTEGER, `opportunity_containsRun` INTEGER, `opportunity_showLabel` INTEGER, `opportunity_label` TEXT, `opportunity_isNew` INTEGER, `opportunity_url` TEXT, `opportunity_trainer_id` TEXT, `opportunity_trainer_name` TEXT, `opportunity_trainer_profileImageUrl` TEXT, `opportunity_trainer_location` TEXT, `opportunity_trainer_following` INTEGER, `opportunity_trainer_followers` INTEGER, `opportunity_trainer_state` TEXT, `opportunity_trainer_about` TEXT, `opportunity_trainer_instagramImageUrls` TEXT, `opportunity_goal_id` TEXT, `opportunity_goal_name` TEXT, `opportunity_goal_selected` INTEGER, `opportunity_goal_description` TEXT, PRIMARY KEY(`id`))"
                )

                // Copies by name. Any old completed_workouts column not named here, and its
                // values, disappears with the DROP below.
                db.execSQL(
                    "INSERT INTO `completed_workouts_new` (`id`, `workoutId`, `startTime`, `duration`, `score`, `calories`, `endTime`, `isFinished`, `isSynced`, `mode`, `scheduledWorkoutId`, `userCreated`, `modifiedAt`, `modeModified`, `startTimeModified`, `endTimeModified`, `durationModified`, `distanceModified`, `caloriesModified`, `groupId`, `isConfirmedForSync`, `workout_minClientVersion`, `workout_introVideoUrl`, `workout_favourited`, `workout_date`, `workout_tracScore`, `workout_streaming`, `workout_id`, `workout_title`, `workout_subtitle`, `workout_description`, `workout_coverImageUrl`, `workout_type`, `workout_difficulty`, `workout_duration`, `workout_location`, `workout_startTime`, `workout_endTime`, `workout_containsRun`, `workout_showLabel`, `workout_label`, `workout_isNew`, `workout_url`, `workout_trainer_id`, `workout_trainer_name`, `workout_trainer_profileImageUrl`, `workout_trainer_location`, `workout_trainer_following`, `workout_trainer_followers`, `workout_trainer_state`, `workout_trainer_about`, `workout_trainer_instagramImageUrls`, `workout_goal_id`, `workout_goal_name`, `workout_goal_selected`, `workout_goal_description`, `opportunity_id`, `opportunity_title`, `opportunity_subtitle`, `opportunity_description`, `opportunity_coverImageUrl`, `opportunity_type`, `opportunity_difficulty`, `opportunity_duration`, `opportunity_location`, `opportunity_startTime`, `opportunity_endTime`, `opportunity_containsRun`, `opportunity_showLabel`, `opportunity_label`, `opportunity_isNew`, `opportunity_url`, `opportunity_trainer_id`, `opportunity_trainer_name`, `opportunity_trainer_profileImageUrl`, `opportunity_trainer_location`, `opportunity_trainer_following`, `opportunity_trainer_followers`, `opportunity_trainer_state`, `opportunity_trainer_about`, `opportunity_trainer_instagramImageUrls`, `opportunity_goal_id`, `opportunity_goal_name`, `opportunity_goal_selected`, `opportunity_goal_description`) \nSELECT `id`, `workoutId`, `startTime`, `duration`, `score`, `calories`, `endTime`, `isFinished`, `isSynced`, `mode`, `scheduledWorkoutId`, `userCreated`, `modifiedAt`, `modeModified`, `startTimeModified`, `endTimeModified`, `durationModified`, `distanceModified`, `caloriesModified`, `groupId`, `isConfirmedForSync`, `workout_minClientVersion`, `workout_introVideoUrl`, `workout_favourited`, `workout_date`, `workout_tracScore`, `workout_streaming`, `workout_id`, `workout_title`, `workout_subtitle`, `workout_description`, `workout_coverImageUrl`, `workout_type`, `workout_difficulty`, `workout_duration`, `workout_location`, `workout_startTime`, `workout_endTime`, `workout_containsRun`, `workout_showLabel`, `workout_label`, `workout_isNew`, `workout_url`, `workout_trainer_id`, `workout_trainer_name`, `workout_trainer_profileImageUrl`, `workout_trainer_location`, `workout_trainer_following`, `workout_trainer_followers`, `workout_trainer_state`, `workout_trainer_about`, `workout_trainer_instagramImageUrls`, `workout_goal_id`, `workout_goal_name`, `workout_goal_selected`, `workout_goal_description`, `opportunity_id`, `opportunity_title`, `opportunity_subtitle`, `opportunity_description`, `opportunity_coverImageUrl`, `opportunity_type`, `opportunity_difficulty`, `opportunity_duration`, `opportunity_location`, `opportunity_startTime`, `opportunity_endTime`, `opportunity_containsRun`, `opportunity_showLabel`, `opportunity_label`, `opportunity_isNew`, `opportunity_url`, `opportunity_trainer_id`, `opportunity_trainer_name`, `opportunity_trainer_profileImageUrl`, `opportunity_trainer_location`, `opportunity_trainer_following`, `opportunity_trainer_followers`, `opportunity_trainer_state`, `opportunity_trainer_about`, `opportunity_trainer_instagramImageUrls`, `opportunity_goal_id`, `opportunity_goal_name`, `opportunity_goal_selected`, `opportunity_goal_description` from completed_workouts "
                )

                // The drop comes after the copy, so completed workout history survives the
                // rebuild.
                db.execSQL("DROP table completed_workouts")
                db.execSQL("ALTER TABLE completed_workouts_new RENAME TO completed_workouts")
            }

            // daily_tips_new has no bottomActionEndText or infoTextTitle, unlike the table built
            // in 108→109.
            private fun migrateDailyTips(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `daily_tips_new` (`detailURL` TEXT NOT NULL, `dailyTipType` TEXT NOT NULL, `readDate` INTEGER, `startDate` INTEGER, `endDate` INTEGER, `externalId` TEXT, `isParticipating` INTEGER, `termsUrl` TEXT, `iso3Locales` TEXT, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, PRIMARY KEY(`id`))"
                )
                // The copy does not read the two removed columns, so their values are discarded
                // along with the old table.
                db.execSQL(
                    "INSERT INTO `daily_tips_new` (`detailURL`, `dailyTipType`, `readDate`, `startDate`, `endDate`, `externalId`, `isParticipating`, `termsUrl`, `iso3Locales`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, `type`, `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description`) \nSELECT `detailURL`, `dailyTipType`, `readDate`, `startDate`, `endDate`, `externalId`, `isParticipating`, `termsUrl`, `iso3Locales`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, `type`, `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description` from daily_tips"
                )
                db.execSQL("DROP table daily_tips")
                db.execSQL("ALTER TABLE daily_tips_new RENAME TO daily_tips")
            }

            // Rebuilds content_cards with its column layout for version 110.
            private fun migrateContentCards(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `content_cards_new` (`openInvites` INTEGER NOT NULL, `publicGuestList` INTEGER NOT NULL, `participantsCount` INTEGER, `participating` INTEGER NOT NULL, `showTerms` INTEGER, `terms` TEXT, `interactionStart` INTEGER, `interactionEnd` INTEGER, `introVideoUrl` TEXT, `genericType` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `coordinates_lat` REAL, `coordinates_lng` REAL, PRIMARY KEY(`id`))"
                )
                // Copies by name, except that every card gets type 'ARTICLE' whatever it held
                // before.
                db.execSQL(
                    "INSERT INTO `content_cards_new` (`openInvites`, `publicGuestList`, `participantsCount`, `participating`, `showTerms`, `terms`, `interactionStart`, `interactionEnd`, `introVideoUrl`, `genericType`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, `type`, `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description`, `coordinates_lat`, `coordinates_lng`) \nSELECT `openInvites`, `publicGuestList`, `participantsCount`, `participating`, `showTerms`, `terms`, `interactionStart`, `interactionEnd`, `introVideoUrl`, `genericType`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, 'ARTICLE', `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description`, `coordinates_lat`, `coordinates_lng` from content_cards"
                )
                // The rename needs the name content_cards free, so it comes after this drop.
                db.execSQL("DROP table content_cards")
                db.execSQL("ALTER TABLE content_cards_new RENAME TO content_cards")
            }

            // Rebuilds challenges with the same columns in a new order.
            private fun migrateChallenges(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `challenges_new` (`participantsCount` INTEGER, `interactionStart` INTEGER, `interactionEnd` INTEGER, `introVideoUrl` TEXT, `showTerms` INTEGER, `terms` TEXT, `id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `coverImageUrl` TEXT, `type` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `duration` INTEGER NOT NULL, `location` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `containsRun` INTEGER, `showLabel` INTEGER, `label` TEXT, `isNew` INTEGER, `url` TEXT, `trainer_id` TEXT, `trainer_name` TEXT, `trainer_profileImageUrl` TEXT, `trainer_location` TEXT, `trainer_following` INTEGER, `trainer_followers` INTEGER, `trainer_state` TEXT, `trainer_about` TEXT, `trainer_instagramImageUrls` TEXT, `goal_id` TEXT, `goal_name` TEXT, `goal_selected` INTEGER, `goal_description` TEXT, `startButton_title` TEXT, `startButton_url` TEXT, PRIMARY KEY(`id`))"
                )
                // Copies every listed column unchanged by name. Columns not in the list are lost
                // with the old table.
                db.execSQL(
                    "INSERT INTO `challenges_new` (`participantsCount`, `interactionStart`, `interactionEnd`, `introVideoUrl`, `showTerms`, `terms`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, `type`, `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description`, `startButton_title`, `startButton_url`) \nSELECT `participantsCount`, `interactionStart`, `interactionEnd`, `introVideoUrl`, `showTerms`, `terms`, `id`, `title`, `subtitle`, `description`, `coverImageUrl`, `type`, `difficulty`, `duration`, `location`, `startTime`, `endTime`, `containsRun`, `showLabel`, `label`, `isNew`, `url`, `trainer_id`, `trainer_name`, `trainer_profileImageUrl`, `trainer_location`, `trainer_following`, `trainer_followers`, `trainer_state`, `trainer_about`, `trainer_instagramImageUrls`, `goal_id`, `goal_name`, `goal_selected`, `goal_description`, `startButton_title`, `startButton_url` from challenges"
                )
                db.execSQL("DROP table challenges")
                db.execSQL("ALTER TABLE challenges_new RENAME TO challenges")
            }
        }

        /**
         * Lists all 35 migrations: one from 72 to 76 and one for each single step from 76 to 110.
         * Room chains them by their start and end versions, not by their place in this array. Room
         * runs every step of a path inside one onUpgrade call, which the platform open helper
         * wraps in a transaction, so an exception in any statement rolls back the whole upgrade.
         */
        private fun getMigrations() = arrayOf(
            MIGRATION_72_76, MIGRATION_76_77, MIGRATION_77_78, MIGRATION_78_79, MIGRATION_79_80,
            MIGRATION_80_81, MIGRATION_81_82, MIGRATION_82_83, MIGRATION_83_84, MIGRATION_84_85,
            MIGRATION_85_86, MIGRATION_86_87, MIGRATION_87_88, MIGRATION_88_89, MIGRATION_89_90,
            MIGRATION_90_91, MIGRATION_91_92, MIGRATION_92_93, MIGRATION_93_94, MIGRATION_94_95,
            MIGRATION_95_96, MIGRATION_96_97, MIGRATION_97_98, MIGRATION_98_99, MIGRATION_99_100,
            MIGRATION_100_101, MIGRATION_101_102, MIGRATION_102_103, MIGRATION_103_104, MIGRATION_104_105,
            MIGRATION_105_106, MIGRATION_106_107, MIGRATION_107_108,
            MIGRATION_108_109, MIGRATION_109_110
        )

        /**
         * Each call builds a new database object over the same file. Room does not open the file
         * until the first access. Pending migrations run at that first open.
         */
        fun create(context: Context) = Room
            .databaseBuilder(context, PumatracDatabase::class.java, "pumatrac-db")
            .addMigrations(*getMigrations())
            .build()
    }
}
