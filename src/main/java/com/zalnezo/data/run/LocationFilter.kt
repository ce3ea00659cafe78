/*
 * Rejects GPS fixes that are too close to or older than the previous fix, or that are too
 * inaccurate or too fast, returning null, or returns the fix itself. Subclasses call super.process
 * last.
 */
package com.zalnezo.data.run

import android.location.Location
import android.os.Build
import unnamed.Logger
import kotlin.math.abs

abstract class LocationFilter(
    private val accuracyThreshold: Double,
    private val distanceThreshold: Double = 0.0,
    private val speedThreshold: Double = 0.0
) {

    constructor(
        configuration: LocationFilterConfiguration
    ) : this(
        configuration.accuracyThreshold,
        configuration.distanceThreshold,
        configuration.speedThreshold
    )

    /**
     * Is not updated when a fix is rejected for short distance or reversed time, so later fixes
     * are compared to the older one. Fixes rejected for accuracy or speed do update it.
     */
    private var lastLocation: Location? = null

    open fun process(location: Location): Location? {
        var distance = 0F
        val lastLocation = this.lastLocation

        if (lastLocation != null) {
            distance = lastLocation.distanceTo(location)
            if (distance < distanceThreshold) {
                Logger.w("Distance to last location too short $distance")
                return null
            }
            if (lastLocation.time > location.time) {
                return null
            }
        }

        this.lastLocation = location
        if (location.accuracy < 0 || location.accuracy > accuracyThreshold) {
            Logger.w("Accuracy too high ${location.accuracy}")
            return null
        }
        // Vertical accuracy is checked only on API 26 or later, against the same threshold as
        // horizontal accuracy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            location.hasVerticalAccuracy() &&
            location.verticalAccuracyMeters > accuracyThreshold
        ) {
            Logger.w("Vertical accuracy too high ${location.verticalAccuracyMeters}")
            return null
        }
        if (lastLocation != null) {
            // Equal timestamps divide by zero, giving an infinite speed that is rejected, or NaN
            // when the distance is also zero, which passes.
            val expectedDurationInSeconds = location.absTimeTo(lastLocation)
            val expectedSpeed = distance / expectedDurationInSeconds
            if (abs(expectedSpeed - location.speed) > 10) {
                Logger.w("Difference from traveling speed to expected speed is too high $expectedSpeed")
                return null
            }
        }
        // A threshold of 0 turns the speed limit off.
        if (speedThreshold > 0 && location.speed > speedThreshold) {
            Logger.w("Speed is too high ${location.speed}")
            return null
        }
        return location
    }
}

/**
 * Location.time is in milliseconds, so a 1500 ms gap gives 1.5 s, or 1500.0 with inSeconds false.
 */
fun Location.absTimeTo(other: Location, inSeconds: Boolean = true) =
    abs(time - other.time).toDouble().let {
        if (inSeconds) {
            it / 1000
        } else {
            it
        }
    }
