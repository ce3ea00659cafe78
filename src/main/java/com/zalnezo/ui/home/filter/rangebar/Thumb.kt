package com.zalnezo.ui.home.filter.rangebar

import android.graphics.Canvas
import android.graphics.Paint

/**
 * One draggable end of a [RangeBar]: a filled circle at (x, y).
 */
internal class Thumb(
    var x: Float,
    private val y: Float,
    private val radius: Float,
    colorNormal: Int,
    colorPressed: Int
) {
    var isPressed = false

    private val paintNormal = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorNormal }
    private val paintPressed = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorPressed }

    /**
     * A touch within twice the radius counts, so small thumbs stay easy to grab.
     */
    fun isInTargetZone(touchX: Float, touchY: Float): Boolean =
        Math.abs(touchX - x) <= radius * 2 && Math.abs(touchY - y) <= radius * 2

    fun draw(canvas: Canvas) {
        canvas.drawCircle(x, y, radius, if (isPressed) paintPressed else paintNormal)
    }
}
