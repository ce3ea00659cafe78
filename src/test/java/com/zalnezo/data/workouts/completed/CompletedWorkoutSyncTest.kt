/*
 * Uses JobTest's helpers to sign in past consents and store a manual indoor run. It checks that
 * the back end's list holds no completed exercises yet, then launches MainActivity, idles, and
 * reads the list again.
 */
package com.zalnezo.data.workouts.completed

import android.content.Intent
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A workout stored while the summary never opened is uploaded when the main screen starts. */
class CompletedWorkoutSyncTest : JobTest() {

    @Test
    fun unsyncedWorkoutUploadedOnMainStart() {
        val token = signedInPastConsents()
        saveManualRun("8.2", 40, RunLocationType.INDOOR)
        assertFalse(http("GET", "users/me/completed_workouts", token = token).contains("completedExercises"))

        launch<MainActivity>(Intent(app, MainActivity::class.java))
        idle(3000)
        val synced = http("GET", "users/me/completed_workouts", token = token)
        // Passing the body as the message shows what came back if the check fails.
        assertTrue(synced, synced.contains("\"userCreated\":true"))
    }
}
