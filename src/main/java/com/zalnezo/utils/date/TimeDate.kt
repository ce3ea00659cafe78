/*
 * Turns the count held in timeValue into a localized duration label, worded by the constant it is
 * called on. Day, week, month and year go through plural resources, hours and minutes get the
 * number plus a unit label, and seconds give the just-now text. getTimeAgo puts the same labels
 * inside the ago template, while getTime returns them bare.
 */
package com.zalnezo.utils.date

import android.content.Context
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.shared.R

enum class TimeDate {
    DAY,
    MONTH,
    YEAR,
    WEEK,
    HOURS,
    MINUTES,
    SECONDS
    ;

    /**
     * Each enum constant is one shared instance, so every caller shares this value. Set it just
     * before calling getTime or getTimeAgo, because any other write in between changes the result.
     */
    var timeValue: Int = 0

    fun getTime(context: Context = getApplicationContext()): String {
        return when(this) {
            DAY -> {
                // timeValue is used twice: it picks the plural form and it is the format argument.
                // With DAY and 3, the form for 3 is chosen and 3 is put into it.
                context.resources.getQuantityString(R.plurals.number_of_days, timeValue, timeValue)
            }
            MONTH -> {
                context.resources.getQuantityString(R.plurals.number_of_months, timeValue, timeValue)
            }
            YEAR -> {
                context.resources.getQuantityString(R.plurals.number_of_years, timeValue, timeValue)
            }
            WEEK -> {
                context.resources.getQuantityString(R.plurals.number_of_weeks, timeValue, timeValue)
            }
            HOURS -> {
                String.format("%d %s", this.timeValue, context.getString(R.string.units_hr))
            }
            MINUTES -> {
                String.format("%d %s", this.timeValue, context.getString(R.string.units_min))
            }
            SECONDS -> {
                context.getString(R.string.workout_finished_timeAgo_justNow)
            }
        }

    }

    fun getTimeAgo(context: Context = getApplicationContext()): String {
        var timeString = when(this) {
            DAY -> {
                context.resources.getQuantityString(R.plurals.number_of_days, timeValue, timeValue)
            }
            MONTH -> {
                context.resources.getQuantityString(R.plurals.number_of_months, timeValue, timeValue)
            }
            YEAR -> {
                context.resources.getQuantityString(R.plurals.number_of_years, timeValue, timeValue)
            }
            WEEK -> {
                context.resources.getQuantityString(R.plurals.number_of_weeks, timeValue, timeValue)
            }
            HOURS -> {
                String.format("%d %s", this.timeValue, context.getString(R.string.units_hr))
            }
            MINUTES -> {
                String.format("%d %s", this.timeValue, context.getString(R.string.units_min))
            }
            SECONDS -> {
                // The early return keeps the just-now text out of the ago template below.
                return context.getString(R.string.workout_finished_timeAgo_justNow)
            }
        }
        return context.getString(R.string.workout_finished_timeAgo_ago, timeString)

    }
}
