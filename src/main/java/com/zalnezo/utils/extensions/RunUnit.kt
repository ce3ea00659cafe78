/*
 * Converts run distances, paces and weights between metric and imperial units, and builds unit
 * labels from app string resources, choosing each result by the enum constant. Distance checks
 * work in meters, with one imperial unit taken as 1609.344 meters. The companion maps a stored
 * MeasurementSystem onto a constant.
 */
package com.zalnezo.utils.extensions

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.shared.R
import kotlin.math.roundToInt

enum class RunUnit {
    IMPERIAL, SI;

    /**
     * Kilometers per mile; pound below is pounds per kilogram.
     */
    private val mile = 1.609344
    private val pound = 2.20462

    fun distanceToUnit(km: Double): Double {
        return when (this) {
            // Divides by the meters in one unit: 3218.688 gives 2.0 for IMPERIAL and 3.218688 for
            // SI.
            IMPERIAL -> { km / (mile * 1000) }
            SI -> { km / 1000 }
        }
    }

    fun milesToKm(miles: Double) = miles * mile

    /**
     * Divides by 1.609344 whatever the constant: 16.09344 gives 10.0.
     */
    fun kmToMiles(meters: Double) = meters / mile

    /**
     * True once a full unit is covered: from 1609.344 for IMPERIAL, from 1000 for SI.
     */
    fun isPerUnitDistance(meter: Double): Boolean {
        return when (this) {
            IMPERIAL -> meter >= (mile * 1000)
            SI -> meter >= 1000.0
        }
    }

    fun distanceInUnit(km: Double): Double {
        return when (this) {
            // Multiplies up to meters: 2.0 gives 3218.688 for IMPERIAL and 2000.0 for SI.
            IMPERIAL -> { km.times(mile).times(1000) }
            SI -> { km.times(1000) }
        }
    }

    fun paceToUnit(pace: Double): Double {
        return when (this) {
            // Scales a per-kilometer pace to per-mile: 5.0 gives 8.04672.
            IMPERIAL -> pace * mile
            SI -> pace
        }
    }

    fun distanceUnit(): String {
        return when (this) {
            RunUnit.IMPERIAL -> applicationContext.getString(R.string.units_mi)
            RunUnit.SI -> applicationContext.getString(R.string.units_km)
        }
    }

    fun distanceUnitUppercased(): String {
        return when (this) {
            RunUnit.IMPERIAL -> applicationContext.getString(R.string.units_mi_uppercase)
            RunUnit.SI -> applicationContext.getString(R.string.units_km_uppercase)
        }
    }

    fun distanceUnitFull(): String {
        return when (this) {
            RunUnit.IMPERIAL -> applicationContext.getString(R.string.units_miles)
            RunUnit.SI -> applicationContext.getString(R.string.kilometers)
        }
    }

    fun weight(kilo: Double): Double {
        return when (this) {
            // 70.0 gives 154.3234 for IMPERIAL; SI returns the input.
            IMPERIAL -> pound * kilo
            SI -> kilo
        }
    }

    fun paceUnit(): String {
        val timeUnit = applicationContext.getString(R.string.units_min)
        return when (this) {
            IMPERIAL -> {
                "$timeUnit/${applicationContext.getString(R.string.units_mi)}"
            }
            SI -> {
                "$timeUnit/${applicationContext.getString(R.string.units_km)}"
            }
        }
    }

    //Only after the first 800 meters, and within 50 meters past a full unit
    fun isAdditionalDistanceUnit(meters: Double): Boolean {
        return when (this) {
            // Remainder within 50 past a unit boundary: SI 2030 gives true, 950 gives false;
            // IMPERIAL 1650 leaves 40.656, so true.
            IMPERIAL -> meters > 800 && meters % (mile * 1000) <= 50.0
            SI -> meters > 800 && meters % 1000 <= 50.0
        }
    }

    //Whether a full km or mile has just been completed
    fun isExactKmOrMile(distance: Double, buffer: Int = 50): Boolean {
        return when (this) {
            // The 1000 minus buffer threshold applies to both constants, and the remainder must be
            // at most 10: SI 1005 gives true, 1020 false.
            IMPERIAL -> distance > 1000 - buffer && distance % (mile * 1000) <= 10.0
            SI -> distance > 1000 - buffer && distance % (1000) <= 10.0
        }
    }

    fun unitElevation(meters: Int): String {
        return when (this) {
            // Converts to feet and rounds: 100 meters gives "328" joined by a space to the feet
            // label.
            IMPERIAL -> arrayOf("${(meters * 3.28084).roundToInt()}", applicationContext.getString(R.string.units_ft)).joinToString(" ")
            SI -> arrayOf("${meters}", applicationContext.getString(R.string.units_m)).joinToString(" ")
        }
    }

    companion object {
        /**
         * Only IMPERIAL maps to IMPERIAL; every other system falls back to SI.
         */
        fun fromMeasurmentSystem(measurementSystem: MeasurementSystem): RunUnit {
            return when(measurementSystem) {
                MeasurementSystem.IMPERIAL -> IMPERIAL
                else -> SI
            }
        }
    }
}
