/*
 * Smooths raw GPS fixes with a one-dimensional Kalman filter over latitude, longitude and
 * altitude, then hands the smoothed copy to LocationFilter's checks. Estimated variance grows with
 * elapsed time and shrinks with each fix, and it weights how far the estimate moves toward a new
 * fix.
 */
package com.zalnezo.data.run

import android.location.Location
import android.os.SystemClock
import kotlin.math.abs

/**
 * Filter to smooth run paths
 */
class KalmanFilter(
    private val qMetersPerSecond: Double,
    private val speedVariance: Double,
    configuration: LocationFilterConfiguration
) : LocationFilter(
    configuration
) {

    private var startTime: Long = SystemClock.elapsedRealtimeNanos() / 1000000

    /**
     * Holds the previous raw fix, which is stored on every call even when the base class later
     * rejects the result.
     */
    private var lastLocation: Location? = null

    private var latitude = 0.0
    private var longitude = 0.0
    private var altitude = 0.0
    /**
     * Stays at -1 until the first fix sets it to accuracy squared.
     */
    private var variance = -1.0

    fun resetStartTime() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000000
    }

    /**
     * Reported accuracy is clamped to at least 1 m. After more than 10 s without fixes, variance
     * resets to accuracy², so k becomes 0.5. Otherwise it grows by seconds × q²; for example, a 2
     * s gap with q = 6 adds 72. A gap between the distance-derived and reported speeds adds diff ×
     * speedVariance to accuracy: 20 m in 2 s is 10 m/s, and against a reported 8 m/s that adds 20
     * m and lowers k.
     */
    override fun process(location: Location): Location? {
        val lastLocation = this.lastLocation
        this.lastLocation = location
        var accuracy = location.accuracy
        if (accuracy < 1) {
            accuracy = 1f
        }
        if (lastLocation == null) { // new filter
            latitude = location.latitude
            longitude = location.longitude

            if (location.hasAltitude()) {
                altitude = location.altitude
            }
            variance = (accuracy * accuracy).toDouble()
        } else { // apply filter
            val timestampInSeconds = location.absTimeTo(lastLocation)
            if (timestampInSeconds > 10) {
                variance = (accuracy * accuracy).toDouble()
            } else if (timestampInSeconds > 0) {
                variance += timestampInSeconds * qMetersPerSecond * qMetersPerSecond
                if (speedVariance > 0) {
                    val calculatedSpeedMps = location.distanceTo(lastLocation) / timestampInSeconds
                    val speedDiffMps = abs(calculatedSpeedMps - location.speed)
                    accuracy += speedDiffMps.toFloat() * speedVariance.toFloat()
                }
            }
            // Gain k lies between 0 and 1; variance 100 with accuracy 10 gives k = 0.5, moving
            // halfway toward the fix.
            val k = variance / (variance + accuracy * accuracy)
            latitude += k * (location.latitude - latitude)
            longitude += k * (location.longitude - longitude)
            if (location.hasAltitude()) {
                altitude += k * (location.altitude - altitude)
            }
            variance *= (1 - k)
        }
        // Copies the fix so the caller's Location is left unchanged; a fix without altitude gets
        // the stored estimate, 0.0 until one is seen.
        val modifiedLocation = Location(location)
        modifiedLocation.latitude = latitude
        modifiedLocation.longitude = longitude
        modifiedLocation.altitude = altitude
        return super.process(modifiedLocation)
    }

    companion object {
        /**
         * Uses q = 6 m/s, speed weight 10 and the run configuration.
         */
        fun runKalmanFilter() =
            KalmanFilter(
                6.0,
                10.0,
                LocationFilterConfiguration.runKalmanFilterConfiguration
            )
    }
}
