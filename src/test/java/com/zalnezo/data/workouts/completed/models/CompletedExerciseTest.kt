/*
 * Checks how a completed exercise derives score, calories, distance, speed and pace from the
 * user's weight and unit. The @Before stores a 70 kg weight under keyWeight and sets ToolkitApp's
 * context and constants before any CompletedExercise is built. The @After puts the global unit
 * back to SI, so an imperial test cannot leak into the next.
 */
package com.zalnezo.data.workouts.completed.models

import android.app.Application
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.zenderio.toolkit.kotlin.Global.Constants
import com.zenderio.toolkit.kotlin.Global.ToolkitApp
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.opportunities.models.Difficulty
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.data.workouts.models.SectionType
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.userUnitPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CompletedExerciseTest {

    @Before
    fun storeWeight() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        ToolkitApp.context = context
        ToolkitApp.constants = object : Constants { override val BASE_URL = "" }
        SharedData(PreferenceManager.getDefaultSharedPreferences(context)).saveDouble("keyWeight", 70.0)
        userUnitPreference = RunUnit.SI // the app's start picks the unit from the locale (en-US here)
    }

    @After
    fun resetUnit() {
        userUnitPreference = RunUnit.SI
    }

    /**
     * Only the type and progress vary; progress counts seconds, so 1800 is the 30 minutes used in
     * the expected numbers.
     */
    private fun exercise(kind: ExerciseType, progressSeconds: Long) =
        Exercise("e1", 0, kind, "tpl", "Squats", null, null, null, null, false, null, null, null,
            null, null, null, null, null, null).apply { progress = progressSeconds }

    @Test
    fun workoutExerciseScoresByWeightAndTimeAndBurnsByDifficultyOrSection() {
        val byDifficulty = CompletedExercise(id = "c1", exerciseId = "e1")
        byDifficulty.complete(exercise(ExerciseType.TIME, 1800), Difficulty.INTERMEDIATE)
        assertEquals(21, byDifficulty.score)       // ceil(70 kg x 30 min / 100)
        assertEquals(245, byDifficulty.calories)   // 70 kg x MET 7 x 0.5 h

        val warmUp = CompletedExercise(id = "c2", exerciseId = "e1")
        warmUp.complete(exercise(ExerciseType.TIME, 1800), Difficulty.ADVANCED, SectionType.WARM_UP)
        assertEquals(140, warmUp.calories)          // the section's MET 4 wins over the difficulty

        val media = CompletedExercise(id = "c3", exerciseId = "e1")
        media.complete(exercise(ExerciseType.MEDIA, 1800), Difficulty.ADVANCED)
        assertEquals(0, media.score)
        assertEquals(0, media.calories)
    }

    @Test
    fun runScoresByDistanceAndBurnsBySpeed() {
        val run = CompletedExercise.fromManuallyAddedRun(RunLocationType.INDOOR)
        // Duration and distance are set first, then updateManualRunExercise derives speed, pace
        // and calories from them.
        run.duration = 1500.0
        run.modifiedDistance = 5.0
        run.updateManualRunExercise()
        assertEquals(12.0, run.meanSpeed!!, 1e-9)   // 5 km in 25 min
        assertEquals(300.0, run.averageTimePerKm ?: 0.0, 0.0)
        assertEquals(350, run.calories)              // 70 kg x 12 km/h x 1500 s / 3600

        // A distance exercise scores from the run's distance: 5000 m / 200 m = 25. Its progress of
        // 0 does not replace the run's 1500 s.
        run.complete(exercise(ExerciseType.DISTANCE, 0))
        assertEquals(25, run.score)                  // one point per 200 m
        assertEquals(1500.0, run.duration, 0.0)      // a run keeps its own duration
    }

    @Test
    fun editedDistanceIsEnteredAndShownInTheUsersUnit() {
        userUnitPreference = RunUnit.IMPERIAL
        val recorded = CompletedExercise.fromRun(runLocationType = RunLocationType.OUTDOOR).apply { distance = 5.0 }
        // Entered in miles under IMPERIAL: 2 mi x 1.609344 = 3.218688 km, while the recorded 5.0
        // km is kept apart.
        recorded.modifiedDistance = 2.0
        assertEquals(3.218688, recorded.distanceModified!!, 1e-9)
        assertEquals(3218.688, recorded.distanceInMetersModified!!, 1e-6)
        assertEquals(5.0, recorded.distance!!, 0.0)
        assertEquals(2.0, recorded.modifiedDistance!!, 1e-9)

        val manual = CompletedExercise.fromManuallyAddedRun(RunLocationType.OUTDOOR)
        // On a manual run the entered miles set distance itself: 1 mi becomes 1.609344 km and
        // 1609.344 m.
        manual.modifiedDistance = 1.0
        assertEquals(1.609344, manual.distance!!, 1e-9)
        assertEquals(1609.344, manual.staticDistance, 1e-6)

        userUnitPreference = RunUnit.SI
        val metric = CompletedExercise(id = "c4", exerciseId = null, distance = 4.2)
        // Under SI, 4.2 km is 4200 m, and an edited 3.0 reads back unchanged.
        assertEquals(4200.0, metric.staticDistance, 1e-9)
        metric.modifiedDistance = 3.0
        assertEquals(3.0, metric.modifiedDistance!!, 0.0)
    }

    /**
     * Places a fix that many metres north of a fixed start, at 111,277 m per degree of latitude,
     * and passes the speed as kmh / 3.6, that is metres per second.
     */
    private fun position(metersNorth: Double, paused: Boolean = false, kmh: Double = 12.0) =
        Position("p$metersNorth", 52.52 + metersNorth / 111_277.0, 13.405, kmh / 3.6, 34.0, 5.0, null, Date(), paused)

    @Test
    fun outdoorRunSumsPositionsOutsidePausesAndDerivesSpeedAndPace() {
        val run = CompletedExercise.fromRun(runLocationType = RunLocationType.OUTDOOR)
        run.duration = 650.0
        // The stretch that starts at a paused position is left out: 1000 + 500 + 450 m count.
        run.positions = listOf(position(0.0), position(1000.0), position(1500.0, paused = true, kmh = 30.0), position(2500.0), position(2950.0, kmh = 14.4))
        run.updateRunExercise()
        // The 2 m tolerance allows for the degree-to-metre conversion the positions went through.
        assertEquals(1950.0, run.distanceInMeters!!, 2.0)
        assertEquals(run.distanceInMeters!! / 1000, run.distance!!, 1e-9)
        // 1950 m in 650 s is 3 m/s, or 10.8 km/h. Pace is 650 s / 1.95 km = 333.3 s/km, and the
        // score is 1950 / 200 = 9.75, floored to 9. Calories are 70 x 10.8 x 650 / 3600 = 136.5,
        // rounded up to 137.
        assertEquals(10.8, run.meanSpeed!!, 0.02)                  // km/h
        assertEquals(14.4, run.maxSpeed!!, 1e-6)                   // the paused fix's speed doesn't count
        assertEquals(333.3, run.averageTimePerKm!!, 0.5)           // s/km
        assertEquals(run.averageTimePerKm!!, run.meanPace!!, 1e-9)
        assertEquals(9, run.score)                                 // one point per full 200 m
        assertEquals(137, run.calories)                            // ceil(70 kg x 10.8 km/h x 650 s / 3600)

        // A pace slower than an hour per km means the positions went wrong: none is shown.
        run.positions = listOf(position(0.0), position(100.0))
        // 100 m in 650 s is 6500 s/km, beyond the hour-per-km limit, so meanPace is null.
        run.updateRunExercise()
        assertNull(run.meanPace)
    }
}
