package com.zalnezo.ui.run.engine

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnezo.R
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.main.MainActivity
import com.zalnezo.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Job 15: an indoor run from the Run tab, counted by the step sensor in the foreground service and finished. */
class IndoorRunTest : JobTest() {

    @Test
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
        main.findViewById<View>(R.id.tvIndoor)!!.performClick()
        main.findViewById<View>(R.id.btnStart)!!.performClick()
        idle(2000)
        val start = shadowOf(app).nextStartedService
        assertEquals(IndoorRunService::class.java.name, start?.component?.className)
        service.withIntent(start).startCommand(0, 1)
        assertTrue(shadowOf(service.get()).lastForegroundNotification != null)

        // The counter reports totals since boot: the first reading is the baseline, then 120 and 130 more steps.
        listOf(5000f, 5120f, 5250f).forEach { total ->
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(floatArrayOf(total))
                .setTimestamp(System.nanoTime()).build())
            idle(500)
        }
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.btnStop)!!.performClick()
        val summary = nextStarted(8000)
        assertEquals(FinishedActivity::class.java.name, summary?.component?.className)
        // The summary syncs the run from Room to the back end: 250 steps at 0.76 m each.
        launch<FinishedActivity>(summary!!)
        var stored = ""
        assertTrue(stored, waitUntil { stored = http("GET", "users/me/completed_workouts", token = token); stored.contains("\"steps\":250") })
        assertTrue(stored, stored.contains("\"distance\":0.19") && stored.contains("\"mode\":\"treadmill\""))
    }
}
