/*
 * Opens PumatracDatabase through its own create factory under Robolectric. It checks the schema
 * version, an upgrade from 104 that must keep the stored user, and write-then-read round trips
 * through the DAOs. The round trips are grouped into profile, catalogue and training record
 * families. Each test opens the database in open and closes it in close. The upgrade test closes
 * and reopens in between, so Room meets the lowered version on the second open. The shared trainer
 * and opportunity fixtures are embedded or copied under new ids by most of the entities below.
 */
package com.zalnezo.data.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalnezo.data.calendar.models.PlannedOpportunityRoomEntity
import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.challenges.model.ChallengeRoomEntity
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
import com.zalnezo.data.contentcards.models.ContentCardRoomEntity
import com.zalnezo.data.dailytip.models.DailyTipGroupType
import com.zalnezo.data.dailytip.models.DailyTipItemRoomEntity
import com.zalnezo.data.events.models.Coordinates
import com.zalnezo.data.events.models.EventRoomEntity
import com.zalnezo.data.goals.models.Goal
import com.zalnezo.data.interests.models.Interest
import com.zalnezo.data.music.model.PlaylistInfo
import com.zalnezo.data.opportunities.models.OpportunityRoomEntity
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.user.model.User
import com.zalnezo.data.workoutfeedback.models.WorkoutRating
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutRoomEntity
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import com.zalnezo.data.workouts.completed.models.LastPosition
import com.zalnezo.data.workouts.models.Cue
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.data.workouts.models.WorkoutRoomEntity
import com.zalnezo.data.workouts.models.WorkoutSection
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own application class, so the database is exercised
 * without the app's startup work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PumatracDatabaseTest {
    /**
     * Reassigned in the upgrade test, so close acts on whichever instance is current.
     */
    private lateinit var db: PumatracDatabase

    private val trainer = Trainer(id = "t1", name = "Tina", profileImageUrl = null, location = "Berlin", instagramImageUrls = listOf("i1"))
    /**
     * Other entities copy this one under their own ids (ev1, cc1, ch1, d1), so their rows never
     * share o1 with the workout.
     */
    private val opportunity = OpportunityRoomEntity(id = "o1", title = "Intervals", trainer = trainer, goal = Goal("g1", "Fit"), duration = 1800, startTime = Date(1_000))

    @Before
    fun open() {
        db = PumatracDatabase.create(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() = db.close()

    @Test
    fun opensAtVersion110() {
        // Getting the writable database makes Room create or migrate the file first, so this is
        // the version the file carries afterwards.
        assertEquals(110, db.openHelper.writableDatabase.version)
    }

    @Test
    fun upgradeFrom104KeepsTheStoredUser() {
        // The fresh file, shaped back to 104: users in the order 94→95 left it, and without the columns 105 to 110 add.
        db.openHelper.writableDatabase.apply {
            // SQLite cannot reorder columns in place, so the table is dropped and created again in
            // its older layout.
            execSQL("DROP TABLE users")
            execSQL("CREATE TABLE `users` (`firstName` TEXT NOT NULL, `id` TEXT NOT NULL, `email` TEXT, `password` TEXT, `name` TEXT, `sex` TEXT, `dateOfBirth` INTEGER, `weight` REAL, `height` REAL, `country` TEXT, `location` TEXT, `goalId` TEXT, `interestsIds` TEXT, `isPrivate` INTEGER NOT NULL DEFAULT 1, `profileImageKey` TEXT, `profileImageUrl` TEXT, `coverImageKey` TEXT, `totalScore` INTEGER, `followingCount` INTEGER NOT NULL, `followersCount` INTEGER NOT NULL, `provider` TEXT, `providerId` TEXT, `fbAccessToken` TEXT, `twitterToken` TEXT, `twitterTokenSecret` TEXT, `newsletter` INTEGER, `goal_selected` INTEGER, `goal_description` TEXT, `goal_id` TEXT, `goal_name` TEXT, `settings_measurementSystem` TEXT, `preferences_workoutInterval` INTEGER, `preferences_workoutTimeOfDay` TEXT, `preferences_workoutDuration` INTEGER, PRIMARY KEY(`id`))")
            // Fills the NOT NULL columns plus email, which are the three values read back, and
            // leaves the rest null.
            execSQL("INSERT INTO users (firstName, id, email, isPrivate, followingCount, followersCount) VALUES ('Ann', 'u1', 'ann@example.org', 1, 0, 0)")
            // Each entry is table.column. The loop splits at the dot and drops that column from
            // that table.
            for (column in listOf("challenges.participantsCount", "content_card_blocks_leaderboard.distance", "content_card_blocks_leaderboard.duration",
                    "completed_exercises.oldDistance", "completed_exercises.currentPace")) {
                execSQL("ALTER TABLE ${column.substringBefore('.')} DROP COLUMN ${column.substringAfter('.')}")
            }
            // Lowering the stored user version to 104 is what makes the next open run the upgrade
            // path up to 110.
            version = 104
        }
        // Closing releases the file, so the new instance goes through Room's open path with the
        // lowered version.
        db.close()
        db = PumatracDatabase.create(ApplicationProvider.getApplicationContext())
        val user = db.userDao().getUserMaybe().blockingGet()
        // Comparing one list of the three fields shows all of them in a single failure. A missing
        // user shows as three nulls.
        assertEquals(listOf("u1", "Ann", "ann@example.org"), listOf(user?.id, user?.firstName, user?.email))
    }

    @Test
    fun profileFamilyStoresAndReadsBack() {
        // Nullable fields are given as null explicitly. The round trip then checks only email.
        val user = User(id = "u1", email = "ann@example.org", password = null, name = "Ann", sex = null, dateOfBirth = null,
            weight = 70.0, height = 170.0, country = "DE", settings = null, newsletter = false)
        db.userDao().create(user).blockingAwait()
        // The query is observed, and blockingFirst takes its first emission, which already holds
        // the row because the insert was awaited.
        assertEquals("ann@example.org", db.userDao().get().blockingFirst().email)

        db.goalDao().insert(Goal("g1", "Fit", true)).blockingAwait()
        assertEquals(listOf(Goal("g1", "Fit", true)), db.goalDao().get().blockingFirst())

        db.interestDao().insert(Interest("i1", "Yoga")).blockingAwait()
        assertEquals(listOf(Interest("i1", "Yoga")), db.interestDao().get().blockingFirst())
    }

    @Test
    fun catalogueFamilyStoresAndReadsBack() {
        // Whole-entity equality also covers the nested trainer, goal and start date read back from
        // the row.
        db.opportunitiesDao().insert(opportunity).blockingAwait()
        assertEquals(listOf(opportunity), db.opportunitiesDao().get().blockingFirst())

        // The workout wraps the shared opportunity, so its id is o1, which the section and cue
        // name as workoutId.
        val workout = WorkoutRoomEntity(opportunity, tracScore = 12)
        val section = WorkoutSection("s1", 0, SectionType.WARM_UP, "Warm up", 60, workoutId = "o1")
        // Positional arguments follow Exercise's constructor. The nulls and the false fill fields
        // this test never reads.
        val exercise = Exercise("e1", 0, ExerciseType.MEDIA, "tpl1", "Jacks", null, null, null, null, false, null, null, null,
            null, null, null, null, null, null, sectionId = "s1")
        val cue = Cue("c1", 0, "https://cdn.example/cue.mp3", exerciseId = "e1", workoutId = "o1")
        // A plain @Transaction call, kept off the main thread as the app's callers do.
        Completable.fromAction { db.workoutDao().insertWithDependencies(workout, listOf(section), listOf(exercise), listOf(cue)) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        // Each child row is read back through its own DAO, keyed by the parent id it was stored
        // with.
        assertEquals(workout, db.workoutDao().get("o1").blockingGet())
        assertEquals("Warm up", db.workoutSectionDao().getSectionsForWorkout("o1").blockingGet().single().title)
        assertEquals("Jacks", db.exerciseDao().get("e1").blockingGet().title)
        assertEquals("c1", db.cueDao().getCuesForExercise("e1").blockingGet().single().remoteId)

        val event = EventRoomEntity(opportunity.copy(id = "ev1"), coordinates = Coordinates(52.5, 13.4), participating = true)
        db.eventDao().insert(event).blockingAwait()
        assertEquals(event, db.eventDao().get("ev1").blockingGet())

        val card = ContentCardRoomEntity(opportunity.copy(id = "cc1"))
        db.contentCardDao().insert(card).blockingAwait()
        assertEquals(card, db.contentCardDao().get("cc1").blockingGet())
        // Inserted after the card it names by cardId. The leaderboard item below likewise follows
        // the block it names by blockId.
        db.contentCardBlocksDao().insert(BaseContentBlock(id = "b1", title = "Hello", cardId = "cc1")).blockingAwait()
        assertEquals("Hello", db.contentCardBlocksDao().getBlocksForCard("cc1").blockingGet().single().title)
        db.contentCardBlocksLeaderboardDao().insert(ContentBlockLeaderboardItem(id = "l1", rank = 1, sex = null, blockId = "b1")).blockingAwait()
        assertEquals(1, db.contentCardBlocksLeaderboardDao().getLeaderboardForBlockId("b1").blockingGet().single().rank)

        // Besides a new id, the copy sets the type to CHALLENGE.
        val challenge = ChallengeRoomEntity(opportunity.copy(id = "ch1", type = OpportunityType.CHALLENGE), participantsCount = 3)
        db.challengeDao().insert(challenge).blockingAwait()
        assertEquals(challenge, db.challengeDao().get("ch1").blockingGet())
        db.challengeProgressDao().insert(ChallengeProgress(completed = 2.0, total = 5.0, challengeId = "ch1")).blockingAwait()
        // single() fails if the challenge has no progress row or more than one.
        assertEquals(5.0, db.challengeProgressDao().getForChallenge("ch1").blockingGet().single().total)

        val tip = DailyTipItemRoomEntity(opportunity.copy(id = "d1"), "https://tips.example/1", DailyTipGroupType.APP_TOUR, iso3Locales = listOf("deu"))
        db.dailyTipDao().insert(tip).blockingAwait()
        // Looked up by its URL rather than by id.
        assertEquals(tip, db.dailyTipDao().getSpecific("https://tips.example/1").blockingGet())

        db.achievementDao().insert(Achievement(id = "a1", badgeTitle = "First run")).blockingAwait()
        assertEquals("First run", db.achievementDao().get().blockingGet().single().badgeTitle)

        db.recentMusicDao().insert(PlaylistInfo(id = "p1", name = "Morning", songsCount = 4)).blockingAwait()
        // This query is observed, hence blockingFirst. The achievement query above is one-shot,
        // hence blockingGet.
        assertEquals("Morning", db.recentMusicDao().get().blockingFirst().single().name)
    }

    @Test
    fun trainingRecordFamilyStoresAndReadsBack() {
        // It embeds a workout built from the same opportunity. With isConfirmedForSync false, it
        // is also expected back from getUnSynced.
        val completedWorkout = CompletedWorkoutRoomEntity(id = "cw1", workoutId = "o1", startTime = Date(5_000), duration = 600.0,
            score = 7, isFinished = true, mode = ExerciseMode.OUTDOOR, workout = WorkoutRoomEntity(opportunity), opportunity = opportunity,
            isConfirmedForSync = false)
        db.completedWorkoutDao().insert(completedWorkout).blockingAwait()
        assertEquals(completedWorkout, db.completedWorkoutDao().get("cw1").blockingGet())
        assertEquals(listOf(completedWorkout), db.completedWorkoutDao().getUnSynced().blockingGet())

        // exerciseId is null, so the row links only to the completed workout cw1.
        val exercise = CompletedExercise(id = "ce1", exerciseId = null, completedWorkoutId = "cw1", distance = 5.0,
            lastPosition = LastPosition(52.5, 13.4), mode = ExerciseMode.OUTDOOR, persistedIsRun = true)
        db.completedExerciseDao().insert(exercise).blockingAwait()
        assertEquals(exercise, db.completedExerciseDao().getCompletedExercisesForCompletedWorkout("cw1").blockingGet().single())

        // The position and the heart beat both point at ce1 and are read back as that exercise's
        // lists.
        val position = Position("pos1", 52.5, 13.4, 3.0, 34.0, 5.0, null, Date(6_000), completedExerciseId = "ce1")
        db.positionDao().insert(position).blockingAwait()
        assertEquals(listOf(position), db.positionDao().getPositionsForExercise("ce1").blockingGet())

        val beat = HeartBeat("hb1", 128.0, Date(6_000), completedExerciseId = "ce1")
        db.heartRateDao().insert(beat).blockingAwait()
        assertEquals(listOf(beat), db.heartRateDao().getHearRatesForExercise("ce1").blockingGet())

        // Looked up by the workout id o1, not by the completed workout cw1.
        val rating = WorkoutRating("cw1", "o1", 4, null, deviceModel = null, deviceManufacturer = null)
        db.workoutRatingDao().insert(rating).blockingAwait()
        assertEquals(rating, db.workoutRatingDao().getWorkoutRating("o1").blockingGet())

        // Read back both by completed workout id and through getSingle, which here holds only this
        // row.
        val planned = PlannedOpportunityRoomEntity(id = "pl1", plannedTime = Date(9_000), opportunity = opportunity, completedWorkoutId = "cw1")
        db.calendarDao().insert(planned).blockingAwait()
        assertEquals(planned, db.calendarDao().getByCompletedWorkoutId("cw1").blockingGet())
        assertEquals(listOf(planned), db.calendarDao().getSingle().blockingGet())
    }
}
