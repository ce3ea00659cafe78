/*
 * Helpers that format string resources and convert between seconds, minutes and milliseconds with
 * TimeUnit. The receiver forms delegate to the top-level functions.
 */
package com.zalnezo.utils.extensions

import android.content.Context
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import java.util.concurrent.TimeUnit

fun Int.asString(vararg arguments: Any?, context: Context = applicationContext): String {
    // getResourceName throws for an id that has no resource, so an unknown id fails here, before
    // getString formats it.
    context.resources.getResourceName(this) ?: throw Exception("Id is not present in strings resource")

    return context.getString(this, *arguments)
}

fun secondsToMillis(seconds: Long) = TimeUnit.SECONDS.toMillis(seconds)

fun minutesToMillis(minutes: Long) = TimeUnit.MINUTES.toMillis(minutes)

fun millisToSeconds(millis: Long) = TimeUnit.MILLISECONDS.toSeconds(millis)

fun minutesToSeconds(minutes: Long) = TimeUnit.MINUTES.toSeconds(minutes)

/**
 * The Double is truncated to Long first, so 1500.9 ms gives 1.0 second and the fraction is lost.
 */
fun millisToSeconds(millis: Double) = millisToSeconds(millis.toLong()).toDouble()

fun secondsToMillis(seconds: Double) = secondsToMillis(seconds.toLong()).toDouble()

// Receiver forms of the conversions above, e.g. 1L.secondsToMillis().
@JvmName("secondsToMillisOfLong")
fun Long.secondsToMillis() = secondsToMillis(this)

@JvmName("secondsToMillisOfInt")
fun Int.secondsToMillis() = secondsToMillis(toLong())

@JvmName("secondsToMillisOfDouble")
fun Double.secondsToMillis() = secondsToMillis(this)

@JvmName("millisToSecondsOfLong")
fun Long.millisToSeconds() = millisToSeconds(this)

@JvmName("millisToSecondsOfDouble")
fun Double.millisToSeconds() = millisToSeconds(this)

@JvmName("minutesToSecondsOfLong")
fun Long.minutesToSeconds() = minutesToSeconds(this)

@JvmName("minutesToSecondsOfInt")
fun Int.minutesToSeconds() = minutesToSeconds(toLong())
