/*
 * Draws text flush against the top or bottom edge of the view. It does this by turning font
 * padding on and shifting the canvas before the normal text drawing runs. The direction comes from
 * a styled attribute that is read once at construction.
 */
package com.zalnezo.ui.shared

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zalnezo.R

class TextViewWithoutPaddings @JvmOverloads constructor(
        context: Context,
		attributeSet: AttributeSet?,
		defStyleAttr: Int? = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr ?: 0) {

    /**
     * Extra upward shift, as a fraction of the paint's font spacing, applied only in the
     * top-aligned case.
     */
    private val additionalTopFactor = 0.04

    /**
     * Fraction of the font spacing subtracted from the downward shift in the bottom-aligned case.
     */
    private val additionalBottomFactor = 0.005

    /**
     * A value of 0 aligns the glyphs to the top and 1 aligns them to the bottom. Any other value
     * leaves gravity unchanged and draws without a shift.
     */
    var verticalGravity: Int = 0

    init {
        val typedArray = context.theme?.obtainStyledAttributes(attributeSet, R.styleable.TextViewWithoutPaddings, 0, 0)

        try {
            verticalGravity = typedArray?.getInt(R.styleable.TextViewWithoutPaddings_verticalGravity, 0) ?: 0
        } finally {
            typedArray?.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        includeFontPadding = true

        // Shift the canvas so the glyphs touch the top or bottom edge without the font padding
        when (verticalGravity) {
            0 -> {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP

                val b: Double = baseline.toDouble()
                // With a font spacing of 40 and a baseline of 30, the canvas moves up by (40 - 30)
                // + 1.6 = 11.6 px.
                canvas?.translate(0f, -((paint.fontSpacing - b) + (paint.fontSpacing * additionalTopFactor)).toFloat())
            }

            1 -> {
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

                val b: Double = baseline.toDouble()
                var h: Double = height.toDouble()
                canvas?.translate(0f, ((h - b) - (paint.fontSpacing * additionalBottomFactor)).toFloat())
            }
        }

        // A negative baseline cannot be used for the shift, so another draw is requested to repeat
        // the pass with a real one.
        if (baseline < 0) {
            invalidate()
        }

        super.onDraw(canvas)
    }
}
