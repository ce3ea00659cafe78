/*
 * A text span that draws and measures text with a given Typeface. It fakes bold or italic when the
 * paint's current style has those bits and the new typeface lacks them.
 */
package com.zalnezo.ui.shared

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(
            paint = ds,
            typeface = this.newType,
        )
    }

    /**
     * Measuring has to use the same typeface as drawing, or laid-out widths won't match what is
     * drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(
            paint = paint,
            typeface = this.newType,
        )
    }
    private fun applyCustomTypeFace(
        paint: Paint,
        typeface: Typeface,
    ) {
        val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
        // Keeps style bits the old paint had that the new typeface lacks. Old BOLD_ITALIC (3) with
        // new ITALIC (2) gives 3 and not 2 = 1, so only bold is faked.
        val fake = oldStyle and typeface.style.inv()

        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            // A negative skew slants glyphs right, imitating italic.
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }
}
