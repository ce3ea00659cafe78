/*
 * Helpers for strings: mapping a name to a workout video File, building SpannableStrings that
 * apply a bold font resource through CustomTypefaceSpan, and a reversible position-based shift of
 * letters and digits carried in Base64. Bold spans come either from a named substring or from text
 * marked with ** pairs, which are removed from the result.
 */
package com.zalnezo.utils.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import androidx.core.content.res.ResourcesCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.CustomTypefaceSpan
import java.io.File
import java.nio.charset.Charset
import java.util.Locale

/**
 * A null or empty name yields null instead of pointing at the directory itself.
 */
fun String?.workoutFile(): File? =
    if (isNullOrEmpty()) null
    else File(getWorkoutVideoDirectory(), this)

fun String.makeSubStringBold(subString: String): SpannableString {
    var start = indexOf(subString)
    var end = start + subString.length

    // A missing substring gives -1 from indexOf; resetting to 0..0 keeps setSpan from getting an
    // invalid range, so the span covers nothing.
    if (start < 0 || end > this.length) {
        start = 0
        end = 0
    }

    val spannable = SpannableString(this)
    // Without the font the text comes back unstyled.
    val typeface: Typeface = ResourcesCompat.getFont(applicationContext, R.font.ffdin_for_puma_bold) ?: return spannable
    spannable.setSpan(CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

fun String.attributedBold(context: Context = applicationContext): SpannableString {
    // Ranges count only unmarked text, so they line up with positions in newString.
    val indexes = this.getRangesWrapped("**")
    val newString = this.replace("**", "")
    // Unlike makeSubStringBold, a missing font yields an empty result rather than the plain text.
    val typeface = ResourcesCompat.getFont(context, R.font.ffdin_for_puma_bold) ?: return SpannableString("")
    val result = SpannableString(newString)

    indexes
        .forEach { result.setSpan(CustomTypefaceSpan("", typeface), it.first, it.last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

    return result
}

private fun String.getRangesWrapped(wrapped: String): List<IntRange> {
    return this.split(wrapped)
        .let { parts ->
            var isWrappedWord = false
            // Running length of the parts seen, which is a position in the string with the markers
            // removed.
            var textIndex = 0
            val ranges = mutableListOf<IntRange>()
            parts.forEach {
                if (isWrappedWord) {
                    // "a **bc** d" splits into "a ", "bc", " d"; textIndex is 2 here, giving 2..4,
                    // which covers "bc" in "a bc d".
                    ranges.add(textIndex..(textIndex + it.length))
                }
                // Odd-indexed parts lie between markers; with one unmatched marker, the text after
                // it is treated as wrapped to the end.
                isWrappedWord = isWrappedWord.not()
                textIndex += it.length
            }
            ranges
        }
        .filter { it.first >= 0 && it.last <= this.length && it.first < it.last }
}

// Shifts letters and digits by their position, then Base64-encodes the result
fun String.cipherText(): String {
    if (isEmpty()) return ""
    val encryptedFeed = buildString {
        // Letters move forward i mod 26 within their case, digits i mod 10, and other characters
        // stay as they are: "ab9" becomes "ac1" before encoding.
        this@cipherText.mapIndexed {i, char ->
            when (char.toInt()) {
                in 97..122 -> append(((((char.toInt() + (i % 26)) - 97) % 26) + 97).toChar())
                in 65..90 -> append(((((char.toInt() + (i % 26)) - 65) % 26) + 65).toChar())
                in 48..57 -> append(((((char.toInt() + (i % 10)) - 48) % 10) + 48).toChar())
                else -> append(char)
            }
        }
    }
    return String(Base64.encode(encryptedFeed.toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP) ?: byteArrayOf(), Charset.forName("UTF-8"))
}

// Reverses cipherText
fun String.decipherText(): String {
    // Subtracts the same shift and adds 26 or 10 back when the result goes negative: '1' at index
    // 2 gives -1, then 9, so '9'.
    val cipherText = String(Base64.decode(this, Base64.NO_PADDING or Base64.NO_WRAP) ?: byteArrayOf(), Charset.forName("UTF-8"))
    if (cipherText.isEmpty()) return ""
    return buildString {
        cipherText.mapIndexed {i, char ->
            when (char.toInt()) {
                in 97..122 -> append((((((char.toInt() - (i % 26)) - 97) % 26) + if (((char.toInt() - (i % 26)) - 97) >= 0) 0 else 26) + 97).toChar())
                in 65..90 -> append((((((char.toInt() - (i % 26)) - 65) % 26) + if (((char.toInt() - (i % 26)) - 65) >= 0) 0 else 26) + 65).toChar())
                in 48..57 -> append((((((char.toInt() - (i % 10)) - 48) % 10) + if (((char.toInt() - (i % 10)) - 48) >= 0) 0 else 10) + 48).toChar())
                else -> append(char)
            }
        }
    }
}

/**
 * "OPEN_DEEP_LINK" gives "OpenDeepLink".
 */
fun String.toUpperCamelCase(): String =
    split('_').filter { it.isNotEmpty() }.joinToString("") { part ->
        part.lowercase(Locale.ENGLISH).replaceFirstChar { it.titlecase(Locale.ENGLISH) }
    }
