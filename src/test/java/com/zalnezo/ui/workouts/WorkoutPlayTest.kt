package com.zalnezo.ui.workouts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.zalnezo.R
import com.zalnezo.data.database.PumatracDatabase
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.testing.find
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.workouts.overview.elements.WorkoutCurrentSectionListItem
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentSectionUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import java.time.Duration

/**
 * A downloaded timed workout plays to its end, with its first exercise's video and cue, the voice coach on a
 * pause, and is recorded as completed.
 */
class WorkoutPlayTest : WorkoutJobs() {

    @Test
    fun playsATimedWorkoutToItsEndAndRecordsIt() {
        val overview = openOverview("Full body HIIT")
        val player = launch<WorkoutActivity>(downloadAndStart(overview))
        assertTrue(waitUntil { find(player, "Jumping jacks") != null })

        // Once the exercise's video is ready its first cue plays, and when played it is kept as played for the exercise.
        val db = PumatracDatabase.create(app)
        assertTrue(waitUntil { played(db) == listOf("hiit-c1") })

        // Paused, the voice coach says so: its clip (not silence) reaches the audio output while the exercise is held.
        val heard = mutableListOf<ByteArray>()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(heard) { heard += data.copyOf() } }
        player.findViewById<View>(R.id.btnPlayPause)!!.performClick()
        assertTrue(waitUntil { synchronized(heard) { heard.any { pcm -> pcm.any { it != 0.toByte() } } } })

        // Paused, the clock stands: twenty minutes later (more than the whole workout) it still isn't over.
        advance(Duration.ofMinutes(20))
        assertNull(shadowOf(app).nextStartedActivity)
        player.findViewById<View>(R.id.btnPlayPause)!!.performClick()
        idle(500)

        // The workout's 15 minutes, on the looper's clock (the exercises save on background threads as they end).
        var finished: android.content.Intent? = null
        repeat(400) { if (finished == null) { advance(Duration.ofSeconds(5)); finished = shadowOf(app).nextStartedActivity } }
        assertEquals(FinishedActivity::class.java.name, finished?.component?.className)
        val id = finished!!.getStringExtra("keyCompletedWorkoutId")!!
        val recorded = overview.completedWorkoutRepository.get(id).blockingGet()
        assertTrue(recorded.isFinished)
        assertEquals(5, recorded.completedExercises!!.count { it.isFinished() })
        db.close()
    }

    @Test
    fun theExerciseVideoPlaysOnWhenTheAppComesBack() {
        val screen = Robolectric.buildActivity(WorkoutActivity::class.java, downloadAndStart(openOverview("Full body HIIT"))).setup()
        assertTrue(waitUntil { videos(screen.get().window.decorView).any { it.player?.playWhenReady == true } })

        // The user switches to another app and back: the workout and its video go on.
        screen.pause().stop()
        idle(500)
        screen.start().resume()
        assertTrue(waitUntil(5000) { videos(screen.get().window.decorView).any { it.player?.playWhenReady == true } })
    }

    private fun videos(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { videos(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aWorkoutThatCannotBeLoadedShowsAnError() {
        startSignedIn()
        val player = launch<WorkoutActivity>(WorkoutActivity.intent(app, "no-such-completed-workout"))
        assertTrue(waitUntil { player.supportFragmentManager.findFragmentByTag("infoDialog") != null })
    }

    @Test
    fun thePauseListShowsWhatIsLeftOfTheCurrentExercise() {
        // The pause list gives the current row the exercise's amount and the seconds played.
        val row = WorkoutCurrentSectionListItem(app)
        row.onDataReady(WorkoutListCurrentSectionUiModel("hiit-e3", "Squats", ExerciseType.TIME, null, 60, 20.0, "Circuit", false))
        assertEquals("0:40", row.findViewById<TextView>(R.id.exerciseDuration)!!.text.toString())
    }

    private fun played(db: PumatracDatabase): List<String> = db.completedCuesDao().getPlayedCuesForTemplateSingle("tpl-jumping-jacks")
        .subscribeOn(Schedulers.io()).blockingGet().map { it.cuesRemoteId }

    private fun advance(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        Thread.sleep(30)
        idle(100)
    }
}
