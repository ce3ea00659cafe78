/*
 * Tracks an indoor run by counting steps, as a foreground service of type data sync on Android Q
 * and later. onCreate picks the step source once: FitStepsCounterService when a signed-in Google
 * account exists, otherwise SensorStepsCounterService. Resuming registers that source's receiver
 * and subscribes to its step updates, and each update is written to the repository as exercise
 * distance. Pausing and destroying unregister the receiver and dispose the subscription again.
 */
package com.zalnezo.ui.run.engine

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.zalnezo.utils.extensions.safeDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.Logger

@AndroidEntryPoint
class IndoorRunService : Hilt_IndoorRunService() {
    /**
     * Set in onCreate and read by every later lifecycle method, so a call before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stepsCounterService: StepsCounterService
    private var stepsDisposable: Disposable? = null
    /**
     * Null below Android Q, where this foreground service type constant does not exist.
     */
    override val foregroundServiceType: Int? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        } else {
            null
        }

    override fun onCreate() {
        super.onCreate()
        val account = GoogleSignIn.getLastSignedInAccount(this)
        // The choice holds for the whole life of the service; signing in or out afterwards does
        // not switch sources.
        stepsCounterService = when {
            account != null -> FitStepsCounterService(this)
            else -> SensorStepsCounterService(this)
        }
    }

    override fun pause(abortRun: Boolean) {
        super.pause(abortRun)
        stopStepUpdate()
    }

    override fun resume(intent: Intent?) {
        super.resume(intent)
        startStepUpdate()
    }

    override fun onDestroy() {
        stopStepUpdate()
        super.onDestroy()
    }

    private fun startStepUpdate() {
        stepsCounterService.registerReceiver()
        // Disposing first keeps a repeated resume from leaving two subscriptions that would each
        // save the same steps.
        stepsDisposable?.safeDispose()
        stepsDisposable = stepsCounterService
            .getStepUpdates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { stepUpdate ->
                    saveDistance(stepUpdate)
                },
                {
                    // An error ends the stream, so no further steps are saved until the next
                    // resume subscribes again.
                    Logger.v("ERROR STEP UPDATE $it")
                }
            )
    }

    private fun stopStepUpdate() {
        stepsCounterService.unregisterReceiver()
        stepsDisposable?.safeDispose()
    }

    private fun saveDistance(steps: Int) {
        // Updates are step increments, so each one is saved and none is cancelled by the next.
        // Without an exercise id the method returns and nothing is saved.
        runRepository
            .updateExerciseDistance(completedExerciseId ?: return, steps)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.d("Successfully saved steps $steps for exercise with id $completedExerciseId")
                },
                { error ->
                    Logger.e(error, "Was not able to save steps $steps for exercise with id $completedExerciseId")
                }
            )
    }
}
