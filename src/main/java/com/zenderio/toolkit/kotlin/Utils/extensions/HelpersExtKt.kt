/*
 * Two standalone helpers: one tests whether two epoch-millisecond times share a calendar year and
 * month in the default time zone, the other copies a stream into a file.
 */
@file:JvmName("HelpersExtKt")

package com.zenderio.toolkit.kotlin.Utils.extensions

import java.io.File
import java.io.InputStream
import java.util.Calendar

fun isTimeInMillisSameMonth(timeInMillis1: Long, timeInMillis2: Long): Boolean {
    val cal1 = Calendar.getInstance()
    cal1.timeInMillis = timeInMillis1
    val cal2 = Calendar.getInstance()
    cal2.timeInMillis = timeInMillis2

    return cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR) && cal2.get(Calendar.MONTH) == cal1.get(Calendar.MONTH)
}

fun File.copyInputStreamToFile(inputStream: InputStream) {
    // Both streams are closed afterwards, and existing file content is overwritten.
    inputStream.use { input -> this.outputStream().use { output -> input.copyTo(output) } }
}
