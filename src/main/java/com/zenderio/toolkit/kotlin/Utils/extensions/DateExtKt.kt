@file:JvmName("DateExtKt")

package com.zenderio.toolkit.kotlin.Utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Transform date in string format
 * @param format (ex: "dd-MM-yyyy HH:mm:ss")
 * @return the date formatted with the given format
 */
fun Date.asString(format: String = "dd-MM-yyyy HH:mm:ss") = SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 * Adds 1 day and returns next day date
 * @return next day
 */
fun Date.tomorrow(): Date {
    // Adds a calendar day in the default time zone, keeping the wall-clock time, so across a DST
    // change it differs from adding 24 hours.
    val cal = Calendar.getInstance()
    cal.timeInMillis = this.time
    cal.add(Calendar.DAY_OF_YEAR, 1)

    return cal.time
}

/**
 * Checks if date is today
 * @return true if is today
 */
fun Date.isToday(): Boolean {
    // Offset 0 compares against the current day.
    return dateCheck(this.time, 0)
}

/**
 * Checks if current date and input parameter are in same day
 * @param date another date to compare
 * @return true if both dates are on the same day
 */
fun Date.isSameDay(date: Date): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.timeInMillis = this.time
    val cal2 = Calendar.getInstance()
    cal2.timeInMillis = date.time

    // Year, month and day are all compared in the default time zone; the time of day is ignored.
    return cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) && cal2.get(Calendar.MONTH) == cal1.get(Calendar.MONTH) && cal2.get(Calendar.DAY_OF_MONTH) == cal1.get(Calendar.DAY_OF_MONTH)
}

/**
 * Checks if current date and input parameter are in same year
 * @param date another date to compare
 * @return true if both dates are in the same year
 */
fun Date.isSameYear(date: Date): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.timeInMillis = this.time
    val cal2 = Calendar.getInstance()
    cal2.timeInMillis = date.time

    // Years are taken in the default time zone, so instants near midnight on 31 December can fall
    // in different years depending on zone.
    return cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR)
}

/**
 * Checks if the input date falls on the current day plus the given days
 * @param timeInMillis input date for check
 * @param days days added to current date
 * @return true if current + days equals input date
 */
private fun dateCheck(timeInMillis: Long, days: Int): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.timeInMillis = timeInMillis
    val cal2 = Calendar.getInstance()
    // cal2 is now plus days, so days 1 would test for tomorrow.
    cal2.add(Calendar.DAY_OF_YEAR, days)

    return cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) &&
            cal2.get(Calendar.MONTH) == cal1.get(Calendar.MONTH) &&
            cal2.get(Calendar.DAY_OF_MONTH) == cal1.get(Calendar.DAY_OF_MONTH)
}

/**
 * Returns if date is from current month
 * @return true if date is from current month
 */
fun Date.isCurrentMonth(): Boolean {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = this

    val month = calendar.get(Calendar.MONTH)
    val year = calendar.get(Calendar.YEAR)

    val currentCalendar = Calendar.getInstance()
    val currentMonth = currentCalendar.get(Calendar.MONTH)
    val currentYear = currentCalendar.get(Calendar.YEAR)

    // The year must match too: the same month of last year gives false.
    return (year == currentYear && month == currentMonth)
}
