/*
 * indoorRun() wraps one indoor run (distance 3.0, 200 calories, score 15) in a domain model that
 * reuses the run's id. The tests check that a declined run is held back while a declined workout
 * still syncs. They also check that prepareSaveOnRemote sets the mode and keeps the totals, and
 * that copyFrom takes the remote's synced and finished state while keeping the local score and
 * exercises.
 */
package com.zalnezo.data.workouts.completed.models

import android.app.Application
import com.zalnezo.data.run.RunLocationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** Which finished workouts go to the back end, what they carry there, and what a back-end copy marks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CompletedWorkoutSyncStateTest {

    private fun indoorRun() = CompletedExercise.fromRun(runLocationType = RunLocationType.INDOOR).let { run ->
        run.distance = 3.0; run.calories = 200; run.score = 15
        CompletedWorkoutDomainModel(id = run.id, workoutId = null, completedExercises = listOf(run))
    }

    @Test
    fun onlyRunsTheUserDeclinedStayOffTheBackEnd() {
        assertTrue(indoorRun().shouldSync())                                       // never asked
        assertFalse(indoorRun().copy(isConfirmedForSync = false).shouldSync())     // declined when finishing
        val workout = CompletedWorkoutDomainModel(id = "w1", workoutId = "workout-hiit", isConfirmedForSync = false,
            completedExercises = listOf(CompletedExercise(id = "c1", exerciseId = "e1", mode = ExerciseMode.WORKOUT)))
        assertTrue(workout.shouldSync())                                           // workouts always go
    }

    @Test
    fun uploadCarriesTheRunsTotalsAndModeAndTheBackEndCopyMarksItSynced() {
        val run = indoorRun()
        run.prepareSaveOnRemote()
        // An indoor run goes up in treadmill mode.
        assertEquals(ExerciseMode.TREADMILL, run.mode)
        assertEquals(3.0, run.distance!!, 0.0)
        assertEquals(200, run.calories)
        assertEquals(15, run.score)

        // The remote carries only its id and an end time; its score and exercises are left at
        // their defaults.
        val remote = CompletedWorkoutDomainModel(id = run.id, workoutId = null, endTime = Date())
        val merged = run.copyFrom(remote)
        assertTrue(merged.isSynced && merged.isFinished)
        assertEquals(15, merged.score)                                             // a remote 0 keeps the local score
        assertEquals(run.completedExercises, merged.completedExercises)
    }
}
