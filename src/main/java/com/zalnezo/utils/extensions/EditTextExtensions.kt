/*
 * content gives an EditText's text as a String, and textAppearance skips a zero style resource.
 */
package com.zalnezo.utils.extensions

import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes

val EditText.content: String?
    get() {
        return text?.toString()
    }

fun TextView.textAppearance(@StyleRes textAppearance: Int) {
    if (textAppearance == 0) return
    setTextAppearance(textAppearance)
}
