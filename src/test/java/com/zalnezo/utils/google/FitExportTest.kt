/*
 * Checks what CompletedGoogleFitWrapper.getInsertSessionObject builds from a completed workout.
 * Each case builds a workout holding a single exercise that shares the workout's start and end.
 * The tests read back the session's activity, the distance point in metres and the heart-rate
 * points, which are kept only inside the workout's window. A workout with no end time must throw.
 */
package com.zalnezo.utils.google

import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.zalnezo.data.run.heartrate.HeartBeat
import com.zalnezo.data.workouts.completed.google.CompletedGoogleFitWrapper
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.completed.models.ExerciseMode
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the Google Fit export: the Fit session and data sets a completed run becomes. */
@RunWith(RobolectricTestRunner::class)
class FitExportTest {
    /**
     * A fixed start keeps the window the same on every run; the end is 30 minutes after it.
     */
    private val start = Date(1_765_000_000_000)
    private val end = Date(start.time + 30 * 60_000)

    /**
     * The exercise's heartbeats are set after it is built, through apply. Passing end = null gives
     * the workout and its exercise no end time.
     */
    private fun run(mode: ExerciseMode, end: Date? = this.end, heartRates: List<HeartBeat>? = null) = CompletedWorkoutDomainModel(
        "w1", null, startTime = start, endTime = end, calories = 300,
        completedExercises = listOf(CompletedExercise("w1", null, start, end, distance = 5.2, steps = 6000, mode = mode).apply { heartbeats = heartRates }))

    private fun export(workout: CompletedWorkoutDomainModel) = CompletedGoogleFitWrapper.getInsertSessionObject(workout, "com.zalnezo")

    @Test
    fun aRunIsExportedAsItsKindWithItsDistanceInMetres() {
        val outdoor = export(run(ExerciseMode.OUTDOOR))
        assertEquals(FitnessActivities.RUNNING, outdoor.session.activity)
        val distance = outdoor.dataSets.single { it.dataSource.dataType == DataType.TYPE_DISTANCE_DELTA }.dataPoints.single()
        // The exercise distance is in kilometres: 5.2 × 1000 = 5200 m in the Fit point.
        assertEquals(5200f, distance.getValue(Field.FIELD_DISTANCE).asFloat(), 0.01f)
        assertEquals(FitnessActivities.RUNNING_TREADMILL, export(run(ExerciseMode.TREADMILL)).session.activity)
    }

    @Test
    fun heartRatesOutsideTheWorkoutAreLeftOut() {
        // h1 is one minute after the start, inside the window; h2 is one minute after the end,
        // outside it, so only 150 bpm remains.
        val beats = listOf(HeartBeat("h1", 150.0, Date(start.time + 60_000)), HeartBeat("h2", 90.0, Date(end.time + 60_000)))
        val heart = export(run(ExerciseMode.OUTDOOR, heartRates = beats)).dataSets.single { it.dataSource.dataType == DataType.TYPE_HEART_RATE_BPM }
        assertEquals(listOf(150f), heart.dataPoints.map { it.getValue(Field.FIELD_BPM).asFloat() })
    }

    /**
     * Any Exception subtype satisfies this test, not only one particular kind.
     */
    @Test(expected = Exception::class)
    fun anUnfinishedWorkoutIsNotExported() {
        export(run(ExerciseMode.OUTDOOR, end = null))
    }
}
