@file:JvmName("StringExtKt")

package com.zenderio.toolkit.kotlin.Utils.extensions

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Converts a string expression in date
 * @param format expected data-time format
 * @example dd-MM-yyyy HH:mm:ss
 */
fun String.asDate(format: String): Date = SimpleDateFormat(format).parse(this)

/**
 * Checks is string is valid
 * @return true if string is not null and not empty
 */
fun String?.valid(): Boolean {
    // Null and "" give false; whitespace-only strings give true.
    return this?.isNotEmpty() ?: false
}

fun String.md5(): String = hashString("MD5", this)

private fun hashString(type: String, input: String): String {
    val HEX_CHARS = "0123456789ABCDEF"
    // Kotlin's toByteArray encodes as UTF-8.
    val bytes = MessageDigest
            .getInstance(type)
            .digest(input.toByteArray())
    val result = StringBuilder(bytes.size * 2)

    bytes.forEach {
        val i = it.toInt()
        // Masking after the shift keeps the index in 0..15 for negative bytes: 0xAB gives "AB";
        // MD5 yields 32 uppercase hex characters.
        result.append(HEX_CHARS[i shr 4 and 0x0f])
        result.append(HEX_CHARS[i and 0x0f])
    }

    return result.toString()
}
