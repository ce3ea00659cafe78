package com.zalnezo.utils.extensions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.RecyclerView.ToolkitDelegationAdapter
import java.io.File
import java.util.Calendar
import java.util.Locale

// Callers reach these under the other of their two names (property or accessor form); both forms are served here.

@JvmName("currentLocaleOf")
fun Context.getCurrentLocale(): Locale = currentLocale

@JvmName("currentLocaleOfContext")
fun getCurrentLocale(context: Context): Locale = context.currentLocale

fun isRussianLocale(context: Context): Boolean = context.isRussianLocale()

fun Context.isTurkishLocale(): Boolean = isTurkishLocale

fun isAppInForeground(context: Context): Boolean = context.isAppInForeground()

fun Context.getStatusBarHeight(): Int = statusBarHeight

fun getThemeColorPrimary(context: Context): Int = context.getThemeColorPrimary()

val RecyclerView.delegationAdapter: ToolkitDelegationAdapter?
    get() = getDelegationAdapter()

fun String?.getProfileResource(): Int = profileResource

@JvmName("profileResourceOf")
fun getProfileResource(sex: String?): Int = sex.profileResource

val workoutVideoDirectory: File
    get() = getWorkoutVideoDirectory()

val workoutVideoDirectorySize: Int
    get() = getWorkoutVideoDirectorySize()

fun getUserUnitPreference(): RunUnit = userUnitPreference

fun setUserUnitPreference(unit: RunUnit) {
    userUnitPreference = unit
}

fun Calendar.getYear(): Int = year

@JvmName("yearOf")
fun getYear(calendar: Calendar): Int = calendar.year

fun Calendar.getMonth(): Int = month

@JvmName("monthOf")
fun getMonth(calendar: Calendar): Int = calendar.month

fun Calendar.getDay(): Int = day

@JvmName("dayOf")
fun getDay(calendar: Calendar): Int = calendar.day

fun Calendar.getHour(): Int = hour

@JvmName("hourOf")
fun getHour(calendar: Calendar): Int = calendar.hour

fun Calendar.getMinute(): Int = minute

@JvmName("minuteOf")
fun getMinute(calendar: Calendar): Int = calendar.minute

/**
 * The unit word for a distance in metres, e.g. "km" or "mi".
 */
fun Double.getDistanceUnit(): String = userUnitPreference.distanceUnit()

/**
 * The unit word for a duration in seconds, e.g. "min" for 5 minutes.
 */
fun Double.getTimeUnit(): String = toTimeFormat().getTimeUnit()
