/*
 * Runs a timed exercise session as a foreground service. onStartCommand puts the service in the
 * foreground with the platform module's notification, stores the exercise and workout ids from the
 * intent, and routes the intent action to pause, resume or the platform module. While the session
 * runs, a one-second interval saves the exercise duration through the repository and passes each
 * result to the platform module, and a partial wake lock is held from startTimeUpdates until
 * stopTimeUpdates. Clients bind through RunBinder and observe runStatus and runFallback. The
 * companion tracks whether a service is active and builds start intents for the outdoor or indoor
 * subclass.
 */
package com.zalnezo.ui.run.engine

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.os.bundleOf

import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.AppClassBase
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.run.RunRepository
import com.zalnezo.di.CommonBinder
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.safeDispose

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.Logger

/**
 * Subclasses supply foregroundServiceType. The shown intents start either OutdoorRunService or
 * IndoorRunService, so the static state in the companion is shared by both.
 */
abstract class RunService : Service() {

    @Inject
    lateinit var platformRunModule: IPlatformRunModule

    @Inject
    lateinit var runRepository: RunRepository

    /**
     * saveDurationDisposable is shared by the per-tick duration save and the post-pause refresh,
     * so starting either one cancels the other.
     */
    private var timeDisposable: Disposable? = null
    private var saveDurationDisposable: Disposable? = null
    /**
     * Invoked once at the end of onDestroy and then cleared, so it cannot fire twice.
     */
    private var onServiceDestroyed: (() -> Unit)? = null
    private var logoutStatusDisposable: Disposable? = null

    /**
     * Created on first use and null when no PowerManager is available. A partial lock keeps the
     * CPU awake with the screen off, so the one-second interval keeps ticking.
     */
    private val wakeLock by lazy {
        (applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager)
            ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Pumatrac::RunServiceWakelockTag")
    }

    /**
     * Emits true after resume and false after a pause that does not abort. It has no initial
     * value, so subscribers receive nothing until the first pause or resume, and later subscribers
     * get the latest value replayed.
     */
    protected val runStatusProcessor = BehaviorProcessor.create<Boolean>()
    fun runStatus(): Flowable<Boolean> = runStatusProcessor

    protected val autoPausedStatusProcessor = BehaviorProcessor.create<Boolean>()

    /**
     * Starts as false and becomes true only when onStartCommand finds no exercise id. hide() stops
     * callers from casting back to the processor and emitting.
     */
    private val fallbackProcessor = BehaviorProcessor.createDefault(false)
    fun runFallback(): Flowable<Boolean> = fallbackProcessor.hide()

    private val runBinder by lazy { RunBinder() }

    /**
     * When this is null, or when running below Android Q, onStartCommand uses the two-argument
     * startForeground without a type.
     */
    abstract val foregroundServiceType: Int?

    fun playRunInfo() {
        platformRunModule.setRunInfoPlayTrigger(true)
    }

    /**
     * With abortRun set, the run status is not published and the notification is not refreshed;
     * the timer stops and the service stops itself. Otherwise false is published, ticking stops
     * and the exercise is reloaded once to update the notification.
     */
    open fun pause(abortRun: Boolean = false) {
        Logger.d("Pausing location and time updates")
        platformRunModule.pause(abortRun)
        if (!abortRun) {
            runStatusProcessor.onNext(false)
            stopTimeUpdates()
            updateNotificationDataAfterPause()
        } else {
            stopTimeUpdates()
            stopSelf()
        }
    }

    /**
     * The timer starts before the platform module resumes, and true is published only after both
     * have been started.
     */
    open fun resume(intent: Intent? = null) {
        Logger.d("Resuming location and time updates")
        startTimeUpdates()
        platformRunModule.resume(intent)
        runStatusProcessor.onNext(true)
    }

    /**
     * When AppClassBase reports an exception (treated here as a logout), the run is aborted and
     * the service stops. The subscription is delivered on the main thread because pause touches
     * the service and the platform module.
     */
    override fun onCreate() {
        logoutStatusDisposable?.safeDispose()
        logoutStatusDisposable = AppClassBase.listenForException()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pause(true)
                stopSelf()
                Logger.d("Successfully processed logout action")
            }, { throwable ->
                Logger.e(throwable, "Error while processing logout action")
            })
    }

    @SuppressLint("WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && foregroundServiceType != null) {
            startForeground(
                platformRunModule.notificationId,
                platformRunModule.buildNotification(this),
                foregroundServiceType!!
            )
        } else {
            startForeground(
                platformRunModule.notificationId,
                platformRunModule.buildNotification(this)
            )
        }

        // If the intent carries no workout id, any id stored by an earlier start is kept.
        if (intent?.hasExtra("keyCompletedWorkoutId") == true) {
            completedWorkoutId = intent.getStringExtra("keyCompletedWorkoutId")
        }

        // The session continues when either this intent carries an exercise id or an earlier start
        // already stored one. That covers a null intent on a system restart.
        // START_REDELIVER_INTENT asks the system to restart the service with the last intent if it
        // is killed.
        if (intent?.hasExtra("keyCompletedExerciseId") == true || completedExerciseId != null) {
            if (intent?.hasExtra("keyCompletedExerciseId") == true) {
                completedExerciseId = intent.getStringExtra("keyCompletedExerciseId")
            }
            platformRunModule.onStart(intent, this, completedExerciseId, completedWorkoutId)

            handleIntentAction(intent)
            Logger.d("onStartCommand with id $completedExerciseId")
            activeCompletedExerciseId = completedExerciseId
            isServiceActive = true
            return Service.START_REDELIVER_INTENT
        }

        // With no exercise id at all, observers are told through runFallback, the foreground
        // notification is removed, and START_NOT_STICKY keeps the system from restarting the
        // service.
        fallbackProcessor.onNext(true)

        Logger.e(NewInstanceException(), "Was not able to create service because of empty exercise id")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        stopSelf()

        return Service.START_NOT_STICKY
    }

    /**
     * The checks run in order: the pause action wins first, then any action the platform module
     * claims. Every other intent, including null, resumes the run.
     */
    private fun handleIntentAction(intent: Intent?) {
        when {
            intent?.action == "run_action_pause" -> pause(false)
            platformRunModule.supportsIntentActions(intent) -> platformRunModule.handleIntentAction(
                intent
            )
            else -> resume(intent)
        }
    }

    /**
     * The wake lock is acquired without a timeout, and failures are ignored, so timing still
     * starts. The previous interval is disposed first so repeated calls do not stack tickers.
     */
    protected fun startTimeUpdates() {
        try {
            wakeLock?.let {
                if (!it.isHeld) {
                    it.acquire()
                }
            }
        } catch (e: Exception) {
        }

        timeDisposable?.safeDispose()
        // interval emits on RxJava's computation scheduler by default, and the first tick arrives
        // one second after subscription. Each tick is moved to the main thread before the duration
        // is saved.
        timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateExerciseDuration()
            }, {
                Logger.e(it, "Was not able to updateWithUri time")
            })
    }

    fun stopTimeUpdates() {
        try {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
        } catch (e: Exception) {
        }

        timeDisposable?.safeDispose()
        saveDurationDisposable?.safeDispose()
    }

    /**
     * Each tick cancels the previous save before starting a new one. A save that takes longer than
     * a second is therefore dropped in favour of the next tick. Nothing is saved while no exercise
     * id is stored.
     */
    private fun updateExerciseDuration() {
        saveDurationDisposable?.safeDispose()

        completedExerciseId ?: return

        saveDurationDisposable = runRepository.updateExerciseDuration(completedExerciseId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                saveDurationDisposable?.safeDispose()
                platformRunModule.onExerciseUpdate(it)
                Logger.d("Successfully saved new duration for exercise with id $completedExerciseId")
            }, {
                saveDurationDisposable?.safeDispose()
                Logger.e(it, "Was not able to save new duration for exercise with id $completedExerciseId")
            })
    }

    /**
     * Loads the exercise once so the notification shows the values frozen at pause. Errors are
     * ignored silently.
     */
    protected fun updateNotificationDataAfterPause() {
        saveDurationDisposable?.safeDispose()

        completedExerciseId ?: return

        saveDurationDisposable = runRepository.getSimpleCompletedExercise(completedExerciseId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                saveDurationDisposable?.safeDispose()
                platformRunModule.onExerciseUpdate(it)
            }, {
                saveDurationDisposable?.safeDispose()
            })
    }

    /**
     * Time updates and the logout subscription are stopped before the platform module is
     * destroyed. The static flags are cleared last, so isServiceActive reads false only after
     * teardown.
     */
    override fun onDestroy() {
        Logger.d("Destroying run service")
        stopTimeUpdates()
        logoutStatusDisposable?.safeDispose()
        platformRunModule.destroy()
        super.onDestroy()
        isServiceActive = false
        activeCompletedExerciseId = null
        onServiceDestroyed?.let { it() }
        onServiceDestroyed = null
    }

    /**
     * Binding also marks the service active, even when it was not started through onStartCommand.
     */
    override fun onBind(intent: Intent?): IBinder {
        isServiceActive = true
        return runBinder
    }

    inner class RunBinder : Binder(), CommonBinder {
        override fun getService(): RunService {
            return this@RunService
        }
    }

    /**
     * Set only in onStartCommand and kept across later starts, so resume, tick and pause keep
     * using the same ids.
     */
    protected var completedExerciseId: String? = null
        private set
    protected var completedWorkoutId: String? = null
        private set

    companion object {

        @Volatile
        var isServiceActive: Boolean = false
            private set

        @Volatile
        var activeCompletedExerciseId: String? = null
            private set

        /**
         * OUTDOOR selects OutdoorRunService; every other location type selects IndoorRunService.
         * The exercise id here is what lets onStartCommand take the running path instead of the
         * fallback.
         */
        fun intent(
            activity: Activity,
            completedExerciseId: String,
            locationType: RunLocationType
        ): Intent {
            val extras = arrayOf(
                "keyCompletedExerciseId" to completedExerciseId,
                "keyBlockContinueSound" to true
            )

            return if (locationType == RunLocationType.OUTDOOR) {
                Intent(activity, OutdoorRunService::class.java).apply {
                    if (extras.isNotEmpty()) {
                        putExtras(bundleOf(*extras))
                    }
                }
            } else {
                Intent(activity, IndoorRunService::class.java).apply {
                    if (extras.isNotEmpty()) {
                        putExtras(bundleOf(*extras))
                    }
                }
            }
        }

        /**
         * Same as the single-id variant, but also carries the workout id and sets keyBlockSound in
         * addition to keyBlockContinueSound.
         */
        fun intent(
            activity: Activity,
            completedExerciseId: String,
            completedWorkoutId: String,
            locationType: RunLocationType
        ): Intent {
            val extras = arrayOf(
                "keyCompletedWorkoutId" to completedWorkoutId,
                "keyCompletedExerciseId" to completedExerciseId,
                "keyBlockContinueSound" to true,
                "keyBlockSound" to true
            )

            return if (locationType == RunLocationType.OUTDOOR) {
                Intent(activity, OutdoorRunService::class.java).apply {
                    if (extras.isNotEmpty()) {
                        putExtras(bundleOf(*extras))
                    }
                }
            } else {
                Intent(activity, IndoorRunService::class.java).apply {
                    if (extras.isNotEmpty()) {
                        putExtras(bundleOf(*extras))
                    }
                }
            }
        }

        /**
         * Scans the running services for either subclass name and returns true on the first match.
         */
        @Suppress("DEPRECATION")
        fun isRunServiceStarted(): Boolean {
            val manager =
                getApplicationContext().getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
            val services = manager.getRunningServices(Integer.MAX_VALUE)

            if (services?.isEmpty() == true) {
                return false
            } else {
                services.forEach { item ->
                    if (item.service.className == IndoorRunService::class.java.name ||
                        item.service.className == OutdoorRunService::class.java.name
                    ) {
                        return true
                    }
                }
            }

            return false
        }
    }
}
