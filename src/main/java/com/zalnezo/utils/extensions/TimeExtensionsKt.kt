/*
 * Splits a count of seconds into hour, minute and second parts held in TimeFormat, and renders
 * those parts as strings. Double, Int and Number receivers are truncated to Long first. Every
 * string helper here builds on either toTimeFormat or toMinuteTimeFormat.
 */
package com.zalnezo.utils.extensions

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.zalnezo.utils.date.TimeFormat

fun Long.toTimeString() = toTimeFormat().toString()

fun Double.toTimeString() = this.toLong().toTimeString()
fun Int.toTimeString() = toLong().toTimeString()

fun Double.toTimeFormat() = toLong().toTimeFormat()

fun Double.toMinuteTime() = toLong().toMinuteTime()

fun Double.toJustTime() = toLong().toJustTime()

fun Long.toMinuteTime() = toMinuteTimeFormat().timeString

fun Number.toOnlyMinutesWithUnit() = String.format(
    "%s %s",
    this.toLong().toMinuteTimeFormat().minutes,
    applicationContext.getString(R.string.units_min)
)

fun Long.toJustTime(): String {
    val timeFormat = toTimeFormat()
    // Pads single-digit parts to two digits, so 3725 seconds gives "01:02:05". Negative parts are
    // left unpadded.
    val hours = if (0 <= timeFormat.hour && timeFormat.hour < 10) "0".plus(timeFormat.hour) else timeFormat.hour
    val minutes = if (0 <= timeFormat.minutes && timeFormat.minutes < 10) "0".plus(timeFormat.minutes) else timeFormat.minutes
    val seconds = if (0 <= timeFormat.seconds && timeFormat.seconds < 10) "0".plus(timeFormat.seconds) else timeFormat.seconds
    return "$hours:$minutes:$seconds"
}

fun Long.toTimeUnit(): String {
    val timeFormat = toTimeFormat()
    // Any exception while building the string is printed, and the result is an empty string.
    return try {
        "${timeFormat.timeString} ${timeFormat.getTimeUnit()}"
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun Long.toTimeFormat(): TimeFormat {
    var h: Long = 0
    var m: Long = 0
    var s = this
    // Carries seconds into minutes and then minutes into hours: 3725 gives m=62 and s=5, then h=1
    // and m=2. Values of 59 or less, negatives included, stay as seconds.
    if (s > 59) {
        m = s / 60
        s %= 60
        if (m > 59) {
            h = m / 60
            m %= 60
        }
    }
    return TimeFormat(h, m, s)
}

fun Long.toMinuteTimeFormat(): TimeFormat {
    var m: Long = 0
    var s: Long = this

    // Minutes never roll over into hours, so 3725 gives 0 h, 62 min and 5 s.
    if (this > 59) {
        m = this / 60
        s = this % 60
    }
    return TimeFormat(0, m, s)
}

fun roundMinutesOnly(sec: Int): Int {
    // Rounds up to whole minutes: 61 seconds is about 1.02 minutes and gives 2, while 0 gives 0.
    val min: Double = sec / 60.0
    return kotlin.math.ceil(min).toInt()
}
