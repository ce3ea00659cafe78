package com.zalnezo.ui.workouts.download

import com.zalnezo.ui.workouts.WorkoutJobs
import com.zalnezo.utils.extensions.workoutVideoDirectory
import com.zenderio.toolkit.kotlin.Utils.extensions.md5
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Starting a workout that isn't on the device downloads its media from the back end, then opens the player. */
class WorkoutDownloadTest : WorkoutJobs() {

    @Test
    fun downloadsTheWorkoutsMediaThenOpensThePlayer() {
        val overview = openOverview("Full body HIIT")
        downloadAndStart(overview)
        // Images, spoken titles and durations, and the cue's sound of the workout's exercises.
        listOf("squats.png", "squats-title.wav", "five-minutes.wav", "halfway.wav", "jumping-jacks-pause.png").forEach {
            assertTrue(it, File(workoutVideoDirectory, it.md5()).length() > 0)
        }
        assertTrue(overview.isFinishing)
    }
}
