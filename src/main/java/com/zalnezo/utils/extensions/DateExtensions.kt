package com.zalnezo.utils.extensions

import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import com.zalnezo.shared.R
import com.zalnezo.utils.date.TimeDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Gets the year field from this calendar
 */
var Calendar.year: Int
    get() = get(Calendar.YEAR)
    set(value) {
        set(Calendar.YEAR, value)
    }

/**
 * Gets the month field from this calendar
 */
val Calendar.month: Int
    get() = get(Calendar.MONTH)

/**
 * Gets the day field from this calendar
 */
val Calendar.day: Int
    get() = get(Calendar.DAY_OF_MONTH)

/**
 * Gets the hour field from this calendar
 */
val Calendar.hour: Int
    get() = get(Calendar.HOUR_OF_DAY)

/**
 * Gets the minute field from this calendar
 */
val Calendar.minute: Int
    get() = get(Calendar.MINUTE)


/**
 * Checks if this calendar is before [other], optionally comparing only month and day
 */
fun Calendar.before(other: Calendar, ignoreYear: Boolean): Boolean {
    return if (!ignoreYear) {
        // Without ignoreYear this is plain Calendar.before. With it, Mar 5 and Mar 15 vs Apr 10
        // are true, and Apr 10 vs Apr 10 is false.
        return before(other)
    } else month < other.month
            || (month == other.month && day < other.day)
}

/**
 * Sets year, month and day fields to a [Calendar] instance
 */
fun Calendar.setDate(year: Int, month: Int, day: Int): Calendar {
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.DAY_OF_MONTH, day)

    // Mutates and returns the same instance for chaining.
    return this
}

/**
 * Removes all other fields from calendar if it doesnt neccesary to maintain (hours, minutes, seconds, milliseconds)
 *
 * Set them to zero
 *
 */
fun Calendar.normalize(): Calendar {
    for (calendarField in listOf(
        Calendar.HOUR_OF_DAY,
        Calendar.MINUTE,
        Calendar.SECOND,
        Calendar.MILLISECOND
    )) {
        // Mutates this calendar in place; the date fields stay as they were.
        this[calendarField] = 0
    }
    return this
}

/**
 * Checks if the date is in the past or not.
 *
 * @return TRUE if it is in the past, FALSE if it is not
 */
fun Date.isDayInPast(): Boolean {
    val calendar: Calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    // True only before today's midnight in the default time zone; earlier today counts as not
    // past.
    return before(calendar.time)
}

/**
 * Format date to a simple format like `Mon, Jan 26`
 *
 * @return a String representing the original date
 */
fun Date.shortFormat(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val dayOfYear = calendar[Calendar.DAY_OF_YEAR]
    // DAY_OF_YEAR is compared together with the year, also for yesterday across New Year.
    val currentDay: Int = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
    val sameYear = calendar[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }

    if (sameYear && dayOfYear == currentDay) {
        return getApplicationContext().getString(R.string.plan_date_today)
    } else if (dayOfYear == yesterday[Calendar.DAY_OF_YEAR] && calendar[Calendar.YEAR] == yesterday[Calendar.YEAR]) {
        return getApplicationContext().getString(R.string.plan_date_yesterday)
    } else {
        return SimpleDateFormat(
            "E, MMM d",
            Locale.getDefault()
        ).format(this)
    }
}

/**
 * Format date to a simple format like `Jan 2026`
 *
 * @return a String representing the original date
 */
fun Date.monthFormat(): String {
    return SimpleDateFormat("LLL yyyy", Locale.getDefault()).format(this)
}

/**
 * Moves [days] back in time an returns that new [Date]
 */
fun Date.getDateBefore(days: Int): Date {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this
    // A negative days value moves forward instead.
    calendar.add(Calendar.DAY_OF_YEAR, -days)
    return calendar.time
}

/**
 * Moves [days] forth in time an returns that new [Date]
 */
fun Date.getDateAfter(days: Int): Date {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, days)
    return calendar.time
}

/**
 * Retrieves the difference between two dates in [years, months, weeks, days, hours, minutes, seconds]
 *
 * @return a [TimeDate] entity instance
 */
fun Date.differenceFromToday(): TimeDate {
    return this.difference(Date())
}

fun Date.difference(date: Date): TimeDate = let {
    // abs makes the result independent of which date is earlier.
    val millis = abs(date.time - it.time)

    val second = millis / 1000 % 60
    val minute = millis / (1000 * 60) % 60
    val hour = millis / (1000 * 60 * 60) % 24

    val days = millis / (1000 * 60 * 60 * 24)

    // Whole days are bucketed, e.g. 400 days give 1 year, 45 give 1 month, 10 give 1 week, 3 give
    // 3 days.
    val year = days / 365
    val month = days / 30
    val week = days / 7

    // The largest non-zero unit wins; below one minute it reports seconds, possibly 0.
    val timeDate = if (year > 0) {
        TimeDate.YEAR.timeValue = year.toInt()
        TimeDate.YEAR
    } else if (month > 0) {
        TimeDate.MONTH.timeValue = month.toInt()
        TimeDate.MONTH
    } else if (week > 0) {
        TimeDate.WEEK.timeValue = week.toInt()
        TimeDate.WEEK
    } else if (days > 0) {
        TimeDate.DAY.timeValue = days.toInt()
        TimeDate.DAY
    } else if (hour > 0) {
        TimeDate.HOURS.timeValue = hour.toInt()
        TimeDate.HOURS
    } else if (minute > 0) {
        TimeDate.MINUTES.timeValue = minute.toInt()
        TimeDate.MINUTES
    } else {
        TimeDate.SECONDS.timeValue = second.toInt()
        TimeDate.SECONDS
    }

    return timeDate
}

/**
 * Returns a calendar time normalized (see: [normalize]) or not
 */
fun Date.calendar(normalize: Boolean = false): Calendar = let {
    val calendar = Calendar.getInstance()
    calendar.time = this

    if (normalize) {
        calendar.normalize()
    }

    return calendar
}

fun daysLeft(date: Date?, ref: Date = Date()): String? {
    date ?: return null

    // Both sides are set to midnight so the time of day does not count, e.g. tomorrow 08:00 from
    // today 23:00 is 1 day.
    val endDate = Calendar.getInstance().apply {
        time = date
    }.normalize()

    val currentDate = Calendar.getInstance().apply {
        time = ref
    }.normalize()

    val millisLeft = endDate.timeInMillis - currentDate.timeInMillis
    // A past date gives null; the same day gives 0 days.
    if (millisLeft < 0) {
        return null
    }

    // Rounded to whole days, as a daylight-saving change makes a day 23 or 25 hours long.
    val daysLeft: Long = TimeUnit.MILLISECONDS.toDays(millisLeft + TimeUnit.HOURS.toMillis(12))
    // The count picks the plural form and is also the format argument.
    return getApplicationContext().resources.getQuantityString(R.plurals.number_of_days, daysLeft.toInt(), daysLeft)
}

// Receiver form of daysLeft, e.g. endTime.daysLeft().
@JvmName("daysLeftOf")
fun Date?.daysLeft(ref: Date = Date()): String? = daysLeft(this, ref)
