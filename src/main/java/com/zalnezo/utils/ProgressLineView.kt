/*
 * Draws a single dashed vertical marker whose horizontal position is a progress fraction of the
 * view's width. It draws nothing until setProgress is first called.
 */
package com.zalnezo.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.shared.R

class ProgressLineView : View {

    constructor(context: Context?) : super(context) {
        setBackgroundResource(R.color.transparent)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundResource(R.color.transparent)
    }

    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number. Here it serves as a
     * "not set" marker that onDraw checks.
     */
    private var progressValue: Double = Double.MIN_VALUE

    private val strokedPaint: Paint by lazy {
        Paint().apply {
            color = context.getColorFromResource(R.color.purple_brown)
            style = Paint.Style.STROKE
            strokeWidth = 6f
            alpha = 220
            pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
        }
    }

    fun setProgress(progress: Double) {
        progressValue = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (progressValue == Double.MIN_VALUE) return

        // Progress is treated as a fraction of the width. For example, 0.25 on a 400px view puts
        // the line at x=100. Values outside 0..1 place it beyond the view's edges.
        val calculatedWidth = width.toFloat() * progressValue.toFloat()
        val calculatedHeight = height.toFloat()

        canvas.drawLine(calculatedWidth, 0f, calculatedWidth, calculatedHeight, strokedPaint)
    }
}
