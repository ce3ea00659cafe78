/*
 * Draws a line under one character range of a text layout. Android calls drawBackground for each
 * laid-out line, and the span measures how much of its range falls on that line and strokes that
 * width with its own round-capped paint.
 */
package com.zenderio.toolkit.kotlin.UI.elements

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class CustomUnderlineSpan : LineBackgroundSpan {
    private var underlineThickness: Float = 0F
    private var spacing = 0F
    private var color: Int = 0
    private val p: Paint

    private var start: Int = 0
    private var end: Int = 0

    constructor(start: Int, end: Int, color: Int, underlineThickness: Float, spacing: Float) {
        this.start = start
        this.end = end
        this.color = color
        this.underlineThickness = underlineThickness
        // Spacing gains a fifth of the thickness: thickness 4 and spacing 2 give 2.8, so the
        // line's centre sits at top + 2 + 2.8 = top + 4.8 in the line's box.
        this.spacing = 0.2F * underlineThickness + spacing

        p = Paint()
        p.color = color
        p.strokeWidth = underlineThickness
        p.style = Paint.Style.FILL_AND_STROKE
        p.strokeCap = Paint.Cap.ROUND
    }

    public override fun drawBackground(
            canvas: Canvas,
            paint: Paint,
            left: Int,
            right: Int,
            top: Int,
            bottom: Int,
            baseLine: Int,
            text: CharSequence,
            startIndex: Int,
            endIndex: Int,
            lineNumber: Int,
    ) {
        // Skips lines whose range [startIndex, endIndex] shares nothing with the span's range.
        if (end < startIndex || start > endIndex) {
            return
        }

        // For a line covering 10..30 and a span of 15..20, the offset is the width of 10..15 and
        // len the width of 15..20; the offset stays 0 when the span began on an earlier line.
        var leftX = 0F
        if (start > startIndex)
            leftX = paint.measureText(text.subSequence(startIndex, start).toString())

        val len = paint.measureText(text.subSequence(Math.max(startIndex, start), Math.min(endIndex, end)).toString())

        canvas.drawLine(leftX, top + underlineThickness / 2 + spacing, len + leftX, top + underlineThickness / 2 + spacing, p)
    }
}
