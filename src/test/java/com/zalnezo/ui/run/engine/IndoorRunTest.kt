package com.zalnezo.ui.run.engine

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnezo.R
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.testing.JobTest
import com.zalnezo.testing.touch
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.splash.SplashActivity
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.toUnitDistanceRounded
import com.zalnezo.utils.extensions.userUnitPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/** An indoor run from the Run tab, counted by the step sensor in the foreground service and finished. */
class IndoorRunTest : JobTest() {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the run type switch is drawn
    @Config(qualifiers = "w360dp-h740dp")
    fun indoorRunCountsStepsAndFinishes() {
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        sensors.addSensor(stepCounter)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val service = Robolectric.buildService(IndoorRunService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, IndoorRunService::class.java), service.get().onBind(Intent()))

        // As startSignedIn, keeping the token to read the back end afterwards.
        val token = signedInPastConsents()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = launch<MainActivity>(nextStarted()!!).also { idle(2000); shadowOf(app).clearNextStartedActivities() }
        main.findViewById<BottomNavigationView>(R.id.bottomBar)!!.selectedItemId = R.id.actionRun
        idle(2000)
        // Both run types read on the switch: in each label's box its text stands out from what lies behind it. Indoor is taken by a touch.
        val drawn = main.window.decorView.let { d -> Bitmap.createBitmap(d.width, d.height, Bitmap.Config.ARGB_8888).also { d.draw(Canvas(it)) } }
        listOf(R.id.tvOutdoor, R.id.tvIndoor).map { main.findViewById<View>(it)!! }.forEach { v -> val at = IntArray(2).also(v::getLocationInWindow)
            val reds = (0 until v.width).flatMap { x -> (0 until v.height).map { y -> Color.red(drawn.getPixel(at[0] + x, at[1] + y)) } }
            assertTrue("${v.id}: ${reds.min()}..${reds.max()}", reds.max() - reds.min() > 64) }
        touch(main.findViewById(R.id.tvIndoor)!!)
        idle(500)
        main.findViewById<View>(R.id.btnStart)!!.performClick()
        idle(2000)
        val start = shadowOf(app).nextStartedService
        assertEquals(IndoorRunService::class.java.name, start?.component?.className)
        service.withIntent(start).startCommand(0, 1)
        assertTrue(shadowOf(service.get()).lastForegroundNotification != null)

        // The counter reports totals since boot (the first reading is the baseline). Each increment is saved by a
        // read-modify-write of the run's row while the one-second ticker rewrites the same row: 60 readings one by
        // one across several ticks, then 5 bursts of 8 (the sensor batches up to 5 s), 3 steps each.
        val id = start.getStringExtra("keyCompletedExerciseId")!!
        fun storedSteps() = service.get().runRepository.getSimpleCompletedExercise(id).subscribeOn(Schedulers.io()).blockingGet().steps
        var total = 5000f
        fun send() = sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter)
            .setValues(floatArrayOf(total)).setTimestamp(System.nanoTime()).build())
        send()
        repeat(60) { total += 3; send(); idle(150) }
        repeat(5) { repeat(8) { total += 3; send() }; idle(500) }
        var steps: Int? = null
        waitUntil(5000) { steps = storedSteps(); steps == 300 }
        assertEquals("steps stored of 300 fed", 300, steps)
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.btnStop)!!.performClick()
        val summary = nextStarted(8000)
        assertEquals(FinishedActivity::class.java.name, summary?.component?.className)
        // The summary shows the distance of the steps stored, in the user's unit (300 steps at 0.76 m each), and
        // syncs the run from Room to the back end.
        val finished = launch<FinishedActivity>(summary!!)
        val list = finished.findViewById<ViewGroup>(R.id.statsList)!!
        var shown: String? = null
        val showsDistance = waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            shown = list.findViewById<TextView>(R.id.tvOpportunityHighlightTop)?.text?.toString(); shown == 228.0.toUnitDistanceRounded().toString() }
        assertTrue("shown $shown", showsDistance)
        var stored = ""
        assertTrue(stored, waitUntil { stored = http("GET", "users/me/completed_workouts", token = token); stored.contains("\"steps\":300") })
        assertTrue(stored, stored.contains("\"distance\":0.228") && stored.contains("\"mode\":\"treadmill\""))
    }

    /**
     * The ticker's current pace, stored in the run's row: every even second, two seconds over the distance the steps
     * added since the last even second that saw some; an odd second or a window without steps keeps the pace.
     */
    @Test
    fun tickerPacesTheDistanceOfEachTwoSecondWindow() {
        val unit = userUnitPreference
        userUnitPreference = RunUnit.SI
        val repository = Robolectric.buildService(IndoorRunService::class.java).create().get().runRepository
        val id = UUID.randomUUID().toString()
        repository.createSimpleRun(id, RunLocationType.INDOOR).blockingAwait()
        fun tick() = repository.updateExerciseDuration(id).blockingGet().currentPace
        repository.updateExerciseDistance(id, 10).blockingGet()        // 7.6 m
        assertEquals(0.0, tick(), 0.0)                                  // second 1
        assertEquals(2 / 0.0076, tick(), 1e-6)                          // second 2: 7.6 m, 263 s/km
        repository.updateExerciseDistance(id, 5).blockingGet()         // 11.4 m
        assertEquals(2 / 0.0076, tick(), 1e-6)                          // second 3
        assertEquals(2 / 0.0038, tick(), 1e-6)                          // second 4: the 3.8 m since second 2
        assertEquals(2 / 0.0038, tick(), 1e-6)
        assertEquals(2 / 0.0038, tick(), 1e-6)                          // second 6: no new distance
        userUnitPreference = unit
    }
}
