/*
 * Draws a horizontal line along the top edge, plus vertical tick marks that divide the width into
 * the number of splits given to setSplits.
 */
package com.zalnezo.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R

class SplitScaleView : View {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var splits: Float = 0f

    private val paint: Paint by lazy {
        Paint().apply {
            color = context.getColorFromResource(R.color.pure_grey)
            strokeWidth = 8f
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    fun setSplits(splits: Float) {
        this.splits = splits
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A zero value draws nothing and also prevents a division by zero below.
        if(splits == 0f) return

        canvas.drawLine(0f, 0f, width.toFloat(), 0f, paint)

        // Example: with a width of 300 and 3 splits, the loop visits x = 0, 100, 200 and 300. The
        // edge positions 0 and 300 (≥290) are skipped, so ticks appear at 100 and 200.
        val pieceWidth = width / splits
        val calculatedHeight = height.toFloat()

        for(i in 0..splits.toInt()){
            val currPos = i * pieceWidth
            if(currPos <= 0f || currPos >= width - 10) continue

            canvas.drawLine(currPos, 0f, currPos, calculatedHeight, paint)
        }
    }
}
