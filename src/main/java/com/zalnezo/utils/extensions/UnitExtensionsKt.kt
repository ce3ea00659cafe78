/*
 * Converts distances, elevations and paces through the shared userUnitPreference, and formats file
 * sizes and grouped integers. Changing that preference changes the output of every unit helper
 * that reads it.
 */
package com.zalnezo.utils.extensions

import com.zenderio.toolkit.kotlin.Utils.extensions.roundTo

import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.log10
import kotlin.math.pow

var userUnitPreference = RunUnit.SI
    set(value) {
        field = value
    }

fun Double.toUnitDistance() = userUnitPreference.distanceToUnit(this)

fun Double.toUnitDistanceRounded() = toUnitDistance().roundTo(2)

fun Double.inUnitDistance() = userUnitPreference.distanceInUnit(this)

fun Double.toDistanceUnit(): String =
    String.format("%s %s", userUnitPreference.distanceToUnit(this).roundTo(2), userUnitPreference.distanceUnit())

fun Double.isEachKmOrMile() = userUnitPreference.isAdditionalDistanceUnit(this)

fun Int.toUnitElevation() = userUnitPreference.unitElevation(this)

fun Int.toFileSizeString(): String {
    if (this <= 0) {
        return "0B"
    }
    val units = arrayOf<String>("B", "kB", "MB", "GB", "TB")
    // Picks the power-of-1024 group. For 1536 the log ratio is about 1.06, which truncates to 1;
    // then 1536 / 1024 = 1.5, formatted as "1.5 kB". The Int range keeps the index at 3 or below.
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(this / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
}

/**
 * If the receiver is a speed in metres per second, 1000 divided by it is seconds per kilometre;
 * for example, 4 m/s gives 250.
 */
fun Double.speedInMsToUnitPace() = userUnitPreference.paceToUnit(1000 / this)

/**
 * Groups digits according to the default locale.
 */
fun Int.toDecimalString(): String = NumberFormat.getNumberInstance().format(this)

fun Double.milesToKm() = userUnitPreference.milesToKm(this)
fun Double.kmToMiles() = userUnitPreference.kmToMiles(this)
