/*
 * Turns a stream of location fixes into a GPS-quality indicator. Each fix is graded GOOD or POOR
 * by its accuracy and stored together with the fix. getStatusUpdates samples that state every 500
 * ms and falls back to the default model when the last fix is stale. processStatusIndicator then
 * colors an indicator view and uses a counter kept across calls to make it blink.
 */
package com.zalnezo.ui.run

import android.content.res.ColorStateList
import android.location.Location
import android.view.View
import android.widget.ImageView
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModel

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.zalnezo.ui.base.BaseMvvmView
import com.zalnezo.utils.extensions.safeDispose

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class LocationStatusViewModel @Inject constructor(private val locationUpdateProvider: Observable<Location>) :
    ViewModel(),
    BaseMvvmView {

    override var disposables = CompositeDisposable()
    private var statusIndicatorUiModel = StatusIndicatorUiModel.default()
    /**
     * Accuracy threshold in metres; replaced by the argument to getStatusUpdates.
     */
    private var goodSignalAccuracy: Int = 25
    private var lastPosition: Location? = null
    private var updateDisposable: Disposable? = null
    /**
     * Carries state between processStatusIndicator calls; a value of 2 hides the view.
     */
    private var currentGpsStateCounter: Int = 0

    fun getStatusUpdates(goodSignalAccuracyMeters: Int): Flowable<StatusIndicatorUiModel> {
        this.goodSignalAccuracy = goodSignalAccuracyMeters
        registerForLocationUpdates()
        // Ticks on the computation scheduler. Example: a fix stamped 100000 ms still counts at
        // 109999 ms but is stale at 110001 ms; with no fix yet the time reads 0, so every tick is
        // stale.
        return Flowable.interval(500, TimeUnit.MILLISECONDS)
            .map {
                // A fix older than ten seconds counts as no signal
                if ((lastPosition?.time ?: 0L) < (System.currentTimeMillis() - 10000)) {
                    StatusIndicatorUiModel.default()
                } else {
                    statusIndicatorUiModel
                }
            }
    }

    private fun registerForLocationUpdates() {
        // Dropping the previous subscription keeps repeated getStatusUpdates calls from stacking
        // location listeners.
        updateDisposable?.apply { safeDispose() }
        updateDisposable = bind(
            locationUpdateProvider,
            {
                // Accuracy is a radius, so smaller is better: with a threshold of 10, a fix of 9.5
                // is GOOD and 10.0 is POOR.
                statusIndicatorUiModel = if (it.accuracy >= goodSignalAccuracy) {
                    StatusIndicatorUiModel(GpsQualityStatus.POOR)
                } else {
                    StatusIndicatorUiModel(GpsQualityStatus.GOOD)
                }
                lastPosition = it
            },
            {
                // lastPosition is left unchanged, so the staleness check in getStatusUpdates still
                // applies.
                statusIndicatorUiModel = StatusIndicatorUiModel.default()
            }
        )
    }

    /**
     * Called once per polled model. Trace for POOR from counter 0: it goes to 1 (shown), then 2
     * (hidden), then 3, which resets to 0 (shown). So the view is visible for two ticks and hidden
     * for one. AVAILABLE_NO_LOCATION flips the counter between 0 and 2, blinking on each call.
     * GOOD and NOT_AVAILABLE keep it visible.
     */
    fun processStatusIndicator(view: View?, status: GpsQualityStatus) {
        val color = when (status) {
            GpsQualityStatus.NOT_AVAILABLE -> {
                currentGpsStateCounter = 0
                R.color.gps_quality_not_available
            }
            GpsQualityStatus.AVAILABLE_NO_LOCATION -> {
                currentGpsStateCounter = if (currentGpsStateCounter == 0) 2 else 0
                R.color.gps_quality_not_available
            }
            GpsQualityStatus.POOR -> {
                currentGpsStateCounter += 1
                if (currentGpsStateCounter > 2) {
                    currentGpsStateCounter = 0
                }
                R.color.gps_quality_poor
            }
            GpsQualityStatus.GOOD -> {
                currentGpsStateCounter = 0
                R.color.gps_quality_good
            }
        }
        // The counter makes the indicator blink: it is hidden once the counter reaches 2
        val shouldDisplay = currentGpsStateCounter < 2
        // A null view is ignored; only an ImageView gets tinted.
        view?.run { visibility = if (shouldDisplay) View.VISIBLE else View.GONE }
        (view as? ImageView)?.run {
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(ContextCompat.getColor(applicationContext, color))
            )
        }
    }

    override fun onUnbindViewModel() {
        updateDisposable?.apply { safeDispose() }
        super<BaseMvvmView>.onUnbindViewModel()
    }
}
