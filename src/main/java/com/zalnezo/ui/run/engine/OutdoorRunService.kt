/*
 * Tracks an outdoor run from location updates, as a foreground service of type location on Android
 * Q and later, and adds automatic pausing. Each location joins a synchronized window of the last
 * 15 seconds of positions and is saved to the repository when the Kalman filter accepts it,
 * flagged as paused while auto pause is active. A one second timer on the main thread sums the
 * path length across that window, switches auto pause on when it stays below the threshold long
 * enough, and off again once movement returns. resume creates the filter and starts the timer and
 * location updates; pause stops them and marks the last saved position as paused.
 */
package com.zalnezo.ui.run.engine

import android.Manifest
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import com.zalnezo.data.run.KalmanFilter
import com.zalnezo.data.run.position.Position
import com.zalnezo.data.settings.train.IRunSettingsRepository
import com.zalnezo.utils.extensions.safeDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.Logger

@AndroidEntryPoint
class OutdoorRunService : Hilt_OutdoorRunService() {
    private var positionDisposable: Disposable? = null
    private var savePositionDisposable: Disposable? = null
    private var lastPositionsDisposable: Disposable? = null
    /**
     * Null until the first resume; while null, every location counts as not qualifying and none is
     * saved.
     */
    private var kalmanFilter: KalmanFilter? = null

    private var autoPauseIntervalDisposable: Disposable? = null
    private var isAutoPaused = false
    /**
     * 10 000 ms: an auto pause can start only more than 10 s after resume or the last auto pause
     * change.
     */
    private val minimumTimeDifference: Int = 1000 * 10
    /**
     * Compared with the summed path length of the window: below 4 the runner counts as stationary,
     * 4 or more as moving.
     */
    private val autoPauseThreshold = 4
    private val autoPauseTimeGap = 10000
    /**
     * Reset on resume and on each auto pause and auto resume; enoughTimeElapsed measures from it.
     */
    private var lastAutoPauseStartTime = Date()
    /**
     * Filled on the computation thread and read on the main thread, so every access locks on the
     * list itself.
     */
    private val releventAutoPausePositions: MutableList<Position> = mutableListOf()

    @Inject
    lateinit var runSettingRepository: IRunSettingsRepository

    @Inject
    lateinit var locationUpdateProvider: Observable<Location>

    companion object {
        // filterNotNull drops the null entry, giving two permissions below Android 14 and three
        // from it on.
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Manifest.permission.FOREGROUND_SERVICE_LOCATION
            } else {
                null
            }
        ).filterNotNull().toTypedArray()
    }

    override val foregroundServiceType: Int? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
        } else {
            null
        }

    private fun startAutoPauseTimer() {
        // Disposing the old timer keeps onStartCommand and resume from stacking timers that would
        // each call checkAutoPause.
        autoPauseIntervalDisposable?.safeDispose()
        autoPauseIntervalDisposable = Observable
            .interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { checkAutoPause() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        startAutoPauseTimer()
        return result
    }

    override fun pause(abortRun: Boolean) {
        super.pause(abortRun)
        // A pause also ends an active auto pause, so the timer and location updates stop as well.
        isAutoPaused = false
        autoPauseIntervalDisposable?.safeDispose()
        saveLastPositionAsPaused()
        stopLocationUpdates()
    }

    override fun resume(intent: Intent?) {
        super.resume(intent)
        startAutoPauseTimer()
        // Resetting the start time blocks an auto pause during the first 10 s after a resume.
        isAutoPaused = false
        lastAutoPauseStartTime = Date()
        kalmanFilter = KalmanFilter.runKalmanFilter()
        startLocationUpdates()
    }

    override fun onDestroy() {
        stopLocationUpdates()
        lastPositionsDisposable?.safeDispose()
        autoPauseIntervalDisposable?.safeDispose()
        super.onDestroy()
    }

    private fun startLocationUpdates() {
        positionDisposable?.safeDispose()
        positionDisposable = locationUpdateProvider
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(
                { location ->
                    synchronized(releventAutoPausePositions) {
                        // Raw locations enter the window before filtering, so auto pause also sees
                        // positions the filter rejects.
                        releventAutoPausePositions.add(Position.fromLocation(location))
                        // Keep only positions within 15 seconds of the newest one for auto pause detection
                        releventAutoPausePositions.maxByOrNull { it.timestamp }?.timestamp?.let { timestamp ->
                            releventAutoPausePositions.removeAll { timestamp.time - it.timestamp.time > 15000L }
                        }
                    }
                    // Only whether the filter returns a value matters; the raw location, not the
                    // filtered one, is saved.
                    val filteredPosition = kalmanFilter?.process(location)
                    if (filteredPosition != null) {
                        val position = Position.fromLocation(location)
                        // Location updates keep running during auto pause, so positions are still
                        // saved but flagged.
                        if (isAutoPaused) {
                            position.isPaused = true
                        }
                        savePosition(position)
                    } else {
                        Logger.w("Position did not qualify")
                    }
                },
                { error ->
                    Logger.e(error, "Was not able to obtain location")
                }
            )
    }

    private fun stopLocationUpdates() {
        positionDisposable?.safeDispose()
        // Only the most recent save is held in this field, so earlier saves still in flight are
        // not disposed here.
        savePositionDisposable?.safeDispose()
    }

    private fun savePosition(position: Position) {
        savePositionDisposable =
            runRepository
                .savePosition(completedExerciseId ?: return, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Logger.d("Successfully saved position $position for exercise with id $completedExerciseId")
                    },
                    { error ->
                        Logger.e(error, "Was not able to save position $position for exercise with id $completedExerciseId")
                    }
                )
    }

    private fun saveLastPositionAsPaused() {
        lastPositionsDisposable?.safeDispose()
        lastPositionsDisposable =
            runRepository
                .saveLastPositionAsPaused(completedExerciseId ?: return)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The subscription disposes itself once the save succeeds or fails.
                        lastPositionsDisposable?.safeDispose()
                    },
                    {
                        lastPositionsDisposable?.safeDispose()
                    }
                )
    }

    private fun checkAutoPause() {
        // takeIf yields null when auto pause is disabled or a workout id is set; then any active
        // auto pause ends and nothing else is checked.
        runSettingRepository.isAutoPauseEnabled().takeIf { enabled ->
            enabled && completedWorkoutId.isNullOrBlank()
        } ?: run {
            if (isAutoPaused) {
                setAutoResumed()
            }
            return
        }

        val releventPositions = synchronized(releventAutoPausePositions) { releventAutoPausePositions.toList() }
        // Fewer than two positions give no segment to measure.
        if (releventPositions.size < 2) {
            Logger.d("to little information")
            return
        }
        // Example: three positions 1.5 and 2.0 apart sum to 3.5, below 4, so if not paused and
        // more than 10 s have passed, auto pause starts.
        val distance = getDistance(releventPositions)
        Logger.d("distance $distance")
        when {
            // A distance of 4 or more while not paused, or below 4 while paused, changes nothing.
            !isAutoPaused && distance < autoPauseThreshold -> {
                if (enoughTimeElapsed()) {
                    Logger.d("Auto paused")
                    setAutoPaused()
                }
            }

            isAutoPaused && distance >= autoPauseThreshold -> {
                Logger.d("Auto Resumed")
                setAutoResumed()
            }
        }
    }

    private fun enoughTimeElapsed(): Boolean {
        // Strictly greater, so exactly 10 000 ms is not yet enough.
        return Date().time - lastAutoPauseStartTime.time > minimumTimeDifference
    }

    private fun getDistance(positions: List<Position>): Double {
        var distance = 0.0
        // Adds the length of each consecutive segment in list order, which is arrival order, so
        // this is path length rather than straight-line displacement.
        positions.forEachIndexed { index, position ->
            if (index > 0) {
                val previousPosition = positions[index - 1]
                distance += position.distanceTo(previousPosition)
            }
        }
        return distance
    }

    /**
     * Unlike a manual pause, this keeps location updates running so that movement can trigger
     * setAutoResumed.
     */
    private fun setAutoPaused() {
        isAutoPaused = true
        lastAutoPauseStartTime = Date()
        stopTimeUpdates()
        // The run status goes false while the auto pause status goes true, so observers can tell
        // an auto pause from a manual one.
        runStatusProcessor.onNext(false)
        autoPausedStatusProcessor.onNext(true)
        platformRunModule.onAutoPausePaused()
        updateNotificationDataAfterPause()
    }

    /**
     * Mirrors setAutoPaused but does not refresh the notification data.
     */
    private fun setAutoResumed() {
        isAutoPaused = false
        lastAutoPauseStartTime = Date()
        startTimeUpdates()
        runStatusProcessor.onNext(true)
        autoPausedStatusProcessor.onNext(false)
        platformRunModule.onAutoPauseContinued()
    }
}
