/*
 * Turns the cumulative step-counter sensor into step increments published on a BehaviorProcessor.
 * registerReceiver resets the counters, replaces the processor and listens to the default step
 * counter. Each reading is compared with a baseline taken from the first reading, and only growth
 * beyond the steps already reported is emitted. unregisterReceiver stops listening and zeroes the
 * counters.
 */
package com.zalnezo.ui.run.engine

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject

import unnamed.Logger

class SensorStepsCounterService @Inject constructor(
    private val context: Context
) : SensorEventListener, StepsCounterService {

    /**
     * Replaced on every registerReceiver, so getStepUpdates must be called again after registering. It
     * emits increments, not totals.
     */
    private var stepsCountChange = BehaviorProcessor.createDefault(0)
    override fun getStepUpdates(): BehaviorProcessor<Int> = stepsCountChange

    /**
     * stepsSinceBoot is the baseline reading, where 0 means no baseline has been taken yet.
     * stepsReported is the number of steps already emitted since that baseline.
     */
    private var stepsSinceBoot = 0
    private var stepsReported = 0

    /**
     * The listener is removed first so that repeated calls do not register it twice. The last
     * argument is the maximum report latency in microseconds, so readings may be batched for up to
     * 5 seconds.
     */
    override fun registerReceiver() {
        val sensorManager: SensorManager? = context
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        sensorManager?.let { manager ->
            try {
                manager.unregisterListener(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        stepsSinceBoot = 0
        stepsReported = 0
        stepsCountChange = BehaviorProcessor.createDefault(0)
        sensorManager?.let { manager ->
            val stepsCounterSensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            manager.registerListener(
                this, stepsCounterSensor, SensorManager.SENSOR_DELAY_NORMAL, 5000000
            )
        }
    }

    override fun unregisterReceiver() {
        stepsSinceBoot = 0
        stepsReported = 0
        try {
            val sensorManager: SensorManager? = context
                .getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            sensorManager?.unregisterListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.values?.firstOrNull()?.let { stepCountVal ->
            if (!(stepCountVal > Integer.MAX_VALUE)) { // 2147483647
                val stepCount = stepCountVal.toInt() // Get total steps count since boot
                trackCounter(stepCount)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Example: a first reading of 1200 sets the baseline, giving a total of 0, so nothing is
     * emitted. A reading of 1205 gives a total of 5, emits 5 and sets stepsReported to 5. A
     * reading of 1203 gives a remainder of -2, so nothing is emitted. A reading of 10, which is
     * below the baseline, resets the baseline to 10.
     */
    private fun trackCounter(count: Int) {
        // Initial counter value from now at DEVICE BOOT OR TRASHED STATE
        if (this.stepsSinceBoot == 0 || this.stepsSinceBoot > count) {
            this.stepsSinceBoot = count
            this.stepsReported = 0
        }

        // Get total steps since device boot
        val total = count - this.stepsSinceBoot

        // Check difference between latest reported steps & current step
        // value
        val remainder = total - this.stepsReported
        if (remainder > 0) {
            stepsCountChange.onNext(remainder)
            this.stepsReported += remainder
            // The distance shown here uses 0.8 per step and appears only in the log.
            Logger.v("STEPS COUNT: ${this.stepsReported} - DISTANCE: ${this.stepsReported * 0.8f}")
        }
    }
}
