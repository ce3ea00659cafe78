package com.zalnezo.utils.custom_textview

import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Utility class for calculating single line text sizes.
 */
object CutoutTextUtils {

    /**
     * Recursively binary searches a text size that should fit in the width constraint.
     *
     * @param text The text to measure
     * @param paint The paint with set typeface
     * @param targetWidth Width constraint in pixels
     * @param low Lower text size constraint
     * @param high Upper text size constraint
     * @param precision Text size precision for termination condition
     * @param metrics DisplayMetrics for text size scaling context
     * @return A suggested text size in pixels
     */
    fun getSingleLineTextSize(
        text: String?,
        paint: TextPaint,
        targetWidth: Float,
        low: Float,
        high: Float,
        precision: Float,
        metrics: DisplayMetrics
    ): Float {
        val textSize = (low + high) / 2
        // The paint keeps the last size tried, not the size returned, so callers must set it
        // again.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, metrics)
        val measureText = paint.measureText(text)

        // Once the range is narrower than precision, low is returned as the largest size known to
        // fit. For example, range 0..100 with precision 0.5 stops after 8 halvings.
        return if ((high - low < precision)) {
            low // termination condition
        } else if (measureText > targetWidth) {
            // The text is too wide, so the upper half is discarded.
            getSingleLineTextSize(text, paint, targetWidth, low, textSize, precision, metrics)
        } else if (measureText < targetWidth) {
            getSingleLineTextSize(text, paint, targetWidth, textSize, high, precision, metrics)
        } else {
            textSize // ideal case: measureText(text) == targetWidth
        }
    }
}
