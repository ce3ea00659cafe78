/*
 * Holds a duration split into hours, minutes and seconds and renders it three ways: as a clock
 * string, as resource text, or as a clock string with a unit. Reading timeString records the
 * leading field in timeFormat, and getTimeUnit maps that record to a unit label, so they must be
 * read in that order. Equality, hashing and copy use only the three constructor values.
 */
package com.zalnezo.utils.date

import android.content.Context
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.shared.R

data class TimeFormat(val hour: Long, val minutes: Long, val seconds: Long) {

    /**
     * This starts as MINUTES and is overwritten on every read of timeString. It is the only link
     * between the clock string and the unit label.
     */
    private var timeFormat = TimeDate.MINUTES
    // Add padding to all numbers i.e 4 will be 04
    var allWithPadding = false

    /**
     * The property already generates a JVM method named setAllWithPadding, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("changeAllWithPadding")
    fun setAllWithPadding(value: Boolean) {
        allWithPadding = value
    }
    val timeString: String get() {
        var timeString = if(allWithPadding) "%02d" else "%d"

        if (hour > 0) {
            timeFormat = TimeDate.HOURS
            timeString += ":%02d:%02d"
            // With hour 1, minutes 5, seconds 9 and no padding, the pattern is %d:%02d:%02d, which
            // gives 1:05:09.
            return String.format(timeString, hour, minutes, seconds)
        } else if (minutes > 0) {
            timeFormat = TimeDate.MINUTES
            timeString += ":%02d"
            return String.format(timeString, minutes, seconds)
        } else {
            timeFormat = TimeDate.SECONDS
            timeString += ":%02d"
            // Minutes is printed even when zero, so 7 seconds gives 0:07, or 00:07 with padding.
            return String.format(timeString, minutes, seconds)
        }
    }

    override fun toString(): String {
        val resource = getApplicationContext().resources
        return when {
            minutes > 0 || hour > 0 -> when {
                hour > 0 ->  when {
                    minutes == 0L && seconds == 0L -> {
                        resource.getString(R.string.number_of_hr, hour.toInt())
                    }
                    // Once minutes are present the seconds are left out, so 1h 30m 15s shows only
                    // hours and minutes.
                    minutes > 0 -> {
                       resource.getString(R.string.number_of_hr, hour.toInt()) + " " +
                       resource.getString(R.string.number_of_min, minutes.toInt())
                    }
                    seconds > 0 -> {
                       resource.getString(R.string.number_of_hr, hour.toInt()) + " " +
                       resource.getString(R.string.number_of_sec, seconds.toInt())
                    }
                    else -> {
                       resource.getString(R.string.number_of_hr, hour.toInt()) + " " +
                       resource.getString(R.string.number_of_min, minutes.toInt()) + " " +
                       resource.getString(R.string.number_of_sec, seconds.toInt())
                    }
                }
                else -> when {
                    seconds == 0L -> resource.getString(R.string.number_of_min, minutes.toInt())
                    else -> resource.getString(R.string.number_of_min, minutes.toInt()) + " " +
                            resource.getString(R.string.number_of_sec, seconds.toInt())
                }
            }
            else -> {
                // This branch is reached when neither hours nor minutes is positive, so a zero
                // duration still prints a seconds label.
                resource.getString(R.string.number_of_sec, seconds.toInt())
            }
        }
    }

    fun stringWithoutSeconds(): String {
        val resource = getApplicationContext().resources
        // Seconds are never shown here. A value of 45 seconds alone falls to the last branch and
        // reads as zero minutes.
        return when {
            minutes > 0 || hour > 0 -> when {
                hour <= 0 -> resource.getString(R.string.number_of_min, minutes.toInt())
                minutes <= 0 -> resource.getString(R.string.number_of_hr, hour.toInt())
                else -> resource.getString(R.string.number_of_hr, hour.toInt()) + " " +
                        resource.getString(R.string.number_of_min, minutes.toInt())
            }
            else -> resource.getString(R.string.number_of_min, 0)
        }
    }

    @Throws(Exception::class)
    fun getTimeUnit(context: Context = getApplicationContext()) = when(timeFormat) {
        TimeDate.HOURS -> context.getString(R.string.units_hr)
        TimeDate.MINUTES -> context.getString(R.string.units_min)
        TimeDate.SECONDS -> context.getString(R.string.units_sec)
        else -> throw Exception("Time formatting is misplaced or wrong")
    }

    fun getTimeWithUnit(): String {
        try {
            // The template evaluates timeString before getTimeUnit, so the unit matches the
            // leading field. For 0h 3m 5s this gives 3:05 followed by the minutes label.
            return "$timeString ${getTimeUnit()}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
