package com.zalnezo.ui.run.engine

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.view.View
import com.zalnezo.R
import com.zalnezo.testing.JobTest
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** Job 15: an indoor run from the Run tab, counted from step-sensor events by the foreground service and finished. */
class IndoorRunTest : JobTest() {

    @Test
    fun indoorRunCountsStepsAndFinishes() {
        val email = signUpAndSignIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION,
            Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER).also { sensors.addSensor(it) }
        val service = Robolectric.buildService(IndoorRunService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, IndoorRunService::class.java), service.get().onBind(Intent()))

        val main = launch<MainActivity>(Intent(app, MainActivity::class.java))
        main.findViewById<View>(R.id.bottomBar)!!.findViewById<View>(R.id.actionRun)!!.performClick()
        idle()
        main.findViewById<View>(R.id.tvIndoor)!!.performClick()
        main.findViewById<View>(R.id.btnStart)!!.performClick()
        idle(2000)
        val start = shadowOf(app).nextStartedService
        assertEquals(IndoorRunService::class.java.name, start?.component?.className)
        service.withIntent(start).startCommand(0, 1)
        assertTrue(shadowOf(service.get()).lastForegroundNotification != null)

        // The counter reports steps since boot: 1000 is the baseline, 1300 is 300 steps (228 m at 0.76 m a step).
        for (total in listOf(1000f, 1100f, 1300f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(floatArrayOf(total)).setTimestamp(System.nanoTime()).build())
            idle(500)
        }
        idle(1000)
        main.findViewById<View>(R.id.btnStop)!!.performClick()
        val summary = nextStarted(8000)
        assertEquals(FinishedActivity::class.java.name, summary?.component?.className)
        idle(2000)
        val token = Regex("\"authToken\"\\s*:\\s*\"([^\"]+)\"")
            .find(http("POST", "sessions", """{"email":"$email","password":"secret12"}"""))!!.groupValues[1]
        val stored = http("GET", "users/me/completed_workouts", token = token)
        assertTrue(stored, stored.contains("228.0") || stored.contains("0.228"))
    }
}
