/*
 * Checks two tracking rules without any screens: which fixes the run Kalman filter passes on
 * (non-null) or drops (null), and what the step counter service emits for a series of raw readings
 * fed straight into onSensorChanged.
 */
package com.zalnezo.ui.run.engine

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import com.zalnezo.data.run.KalmanFilter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The rules the run services track by: which location fixes the outdoor run keeps, and how step counter readings become steps. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RunTrackingRulesTest {

    /**
     * Builds a fix metersNorth due north of a fixed point, reporting 4 m/s, seconds after a fixed
     * base time; metersNorth is divided into degrees added to the latitude.
     */
    private fun fix(metersNorth: Double, seconds: Int, accuracy: Float = 5f) = Location("fused").apply {
        latitude = 52.52 + metersNorth / 111_277.0; longitude = 13.405; this.accuracy = accuracy; speed = 4f
        time = 1_700_000_000_000L + seconds * 1000L
    }

    @Test
    fun runFilterKeepsASteadyRunAndDropsPoorShortJumpingAndLateFixes() {
        // One filter takes all eleven fixes, 20 m every 5 s, which is the reported 4 m/s, so none
        // may be dropped; each rejection case below gets a fresh filter, and apply feeds it a
        // first fix so only the second result is checked.
        val steady = KalmanFilter.runKalmanFilter()
        (0..10).forEach { assertNotNull("fix $it", steady.process(fix(it * 20.0, it * 5))) }

        assertNull(KalmanFilter.runKalmanFilter().process(fix(0.0, 0, accuracy = 150f)))       // worse than 100 m
        assertNull(KalmanFilter.runKalmanFilter().process(fix(0.0, 0).apply { verticalAccuracyMeters = 150f }))  // altitude worse than 100 m
        assertNull(KalmanFilter.runKalmanFilter().apply { process(fix(0.0, 0)) }.process(fix(2.0, 5)))      // under 5 m on
        assertNull(KalmanFilter.runKalmanFilter().apply { process(fix(0.0, 0)) }.process(fix(200.0, 5)))    // 40 m/s while 4 m/s is reported
        assertNull(KalmanFilter.runKalmanFilter().apply { process(fix(0.0, 10)) }.process(fix(20.0, 5)))    // older than the last fix
    }

    @Test
    fun stepCounterReportsStepsSinceItsFirstReadingAndRebasesAfterAReboot() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(sensor)
        val counter = SensorStepsCounterService(app)
        counter.registerReceiver()
        // Subscribed before any reading, so every emission is recorded.
        val steps = counter.getStepUpdates().test()
        // Traced: 1000 gives 0, 1004 and 1010 give 4 and 6 (the rise from the reading before), the
        // repeated 1010 and the drop to 3 emit nothing, then 3 to 10 gives 7.
        listOf(1000f, 1004f, 1010f, 1010f, 3f, 10f).forEach {
            counter.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(it)).setTimestamp(1L).build())
        }
        steps.assertValues(0, 4, 6, 7)
    }
}
