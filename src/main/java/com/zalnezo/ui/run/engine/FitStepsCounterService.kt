/*
 * Feeds live step counts from the Google Fit sensors API into an RxJava BehaviorProcessor.
 * registerReceiver asks for step-count deltas sampled each second for the last signed-in account
 * and attaches this object as the listener. Each data point pushes its integer field values into
 * the processor, which getStepUpdates hands out. unregisterReceiver detaches the listener; both
 * calls report their outcome only to the log.
 */
package com.zalnezo.ui.run.engine

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.OnDataPointListener
import com.google.android.gms.fitness.request.SensorRequest
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import unnamed.Logger

class FitStepsCounterService constructor(private val context: Context) : StepsCounterService,
    OnDataPointListener {

    /**
     * Starts at 0 and replays the latest value to each new subscriber.
     */
    private var stepsCountChange: BehaviorProcessor<Int> = BehaviorProcessor.createDefault(0)

    override fun onDataPoint(dataPoint: DataPoint) {
        dataPoint.dataType.fields.map { field ->
            val value = dataPoint.getValue(field)

            Logger.v("STEPS COUNT: $value.asInt() - DISTANCE: ${value.asInt() * .8f}")
            // Each value is a step delta for the sample period, not a running total.
            stepsCountChange.onNext(value.asInt())
        }
    }

    override fun getStepUpdates(): BehaviorProcessor<Int> {
        return stepsCountChange
    }

    override fun registerReceiver() {
        val account = GoogleSignIn.getLastSignedInAccount(context)
            ?: throw Exception("No signed in")

        val sensorRequest = SensorRequest.Builder()
            .setDataType(DataType.AGGREGATE_STEP_COUNT_DELTA)
            .setAccuracyMode(3)
            .setSamplingRate(1, TimeUnit.SECONDS)
            .build()

        Fitness
            .getSensorsClient(context, account)
            .add(sensorRequest, this)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    Logger.i("Listener registered!")
                } else {
                    it.exception?.apply { Logger.e(this, "Listener not registered.") }
                }
            }

        // The processor is replaced after the add is issued. Subscribers should therefore call
        // getStepUpdates after registerReceiver, or they keep the old processor.
        stepsCountChange = BehaviorProcessor.createDefault(0)
    }

    override fun unregisterReceiver() {
        // The !! throws if no account is signed in at this point.
        val account = GoogleSignIn.getLastSignedInAccount(context)!!

        Fitness
            .getSensorsClient(context, account)
            .remove(this)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    Logger.i("Listener removed!")
                } else {
                    it.exception?.apply { Logger.e(this, "Listener not removed.") }
                }
            }

    }
}
