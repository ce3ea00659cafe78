/*
 * Draws a vertical bar whose ends are rounded or cut concave. It paints into a private bitmap and
 * then copies that bitmap onto the view's canvas. onMeasure, and set() once the view has a size,
 * replace the bitmap and its Canvas. onDraw dereferences the bitmap, so one of them must run
 * first. set() picks the color from the parity of the index and the end shapes from
 * WorkoutOverviewBarType.init(index, total). Concave ends come from circles drawn with the CLEAR
 * transfer mode, which erase bitmap pixels instead of painting them.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnezo.data.opportunities.overview.WorkoutOverviewBarType
import com.zalnezo.shared.R

class OverviewItemVerticalBar(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet)
{
    private var cnvs: Canvas? = null
    private var bitmap: Bitmap? = null
    private val paintMain     = Paint()
    private val paintLine     = Paint()
    private val paintCircle   = Paint()
    private val paintCircleFull   = Paint()
    private var barType       = WorkoutOverviewBarType.ROUND_ALL
    private var barColor: Int   = 0
    private val percentFix    = 1.06f
    /**
     * The value is fixed from the width at first use. With width 50, strokeWidth is 46 and this is
     * 1.06 * 46 / 2 = 24.38, a little wider than the 23 px half stroke.
     */
    private val emptyCapWidth by lazy { percentFix * strokeWidth / 2 }
    private val alternatingColor by lazy {
        val value = TypedValue()
        context.theme.resolveAttribute(R.attr.colorMedium, value, true)
        value.data
    }
    /**
     * Recomputed on every read from the current width, for example 46 for a view 50 px wide.
     */
    private val strokeWidth
        get() = width * 0.92f

    init {
        barColor = ContextCompat.getColor(context, R.color.dark_grey)

        // The line ends are flat, so the end shapes come only from the circles drawn in onDraw.
        paintLine.strokeCap = Paint.Cap.BUTT
        paintCircle.color = Color.parseColor("#00000000")
        paintCircle.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas)
    {
        paintLine.strokeWidth   = strokeWidth
        // Horizontal center of the bar. With no padding and width 50, x is 25.
        val x = paddingStart + (width / 2f) - paddingEnd
        val y1 = 0f           + paddingTop
        val y2 = height       - paddingBottom

        when(barType) {
            WorkoutOverviewBarType.ROUND_BOTTOM -> {
                val y3 = y1 - 6 * (emptyCapWidth - strokeWidth / 2f)
                val y4 = y2 - strokeWidth / 2f
                cnvs?.drawLine(x, y3, x, y4, paintLine)
                cnvs?.drawCircle(x, y3, emptyCapWidth, paintCircle)
                cnvs?.drawCircle(x, y4, strokeWidth / 2f, paintCircleFull)
            }

            WorkoutOverviewBarType.ROUND_TOP -> {
                val y3 = y1 + strokeWidth / 2f
                val y4 = y2 + 6 * (emptyCapWidth - strokeWidth / 2f)
                cnvs?.drawLine(x, y3, x, y4, paintLine)
                cnvs?.drawCircle(x, y4, emptyCapWidth, paintCircle)
                cnvs?.drawCircle(x, y3, strokeWidth / 2f, paintCircleFull)
            }

            WorkoutOverviewBarType.ROUND_ALL -> {
                val y3 = y2 - strokeWidth / 2f
                val y4 = y1 + strokeWidth / 2f
                cnvs?.drawLine(x, y4, x, y3, paintLine)
                cnvs?.drawCircle(x, y3, strokeWidth / 2, paintCircleFull)
                cnvs?.drawCircle(x, y4, strokeWidth / 2, paintCircleFull)
            }
            WorkoutOverviewBarType.EMPTY_ALL -> {
                val y3 = y1 - 6 * (emptyCapWidth - strokeWidth / 2f)
                val y4 = y2 + 6 * (emptyCapWidth - strokeWidth / 2f)
                cnvs?.drawLine(x, y3, x, y4, paintLine)
                cnvs?.drawCircle(x, y4, strokeWidth / 2f, paintCircle)
                cnvs?.drawCircle(x, y3, strokeWidth / 2f, paintCircle)
            }
            else -> {}
        }
        // Throws if neither onMeasure nor a set() call on a sized view has created the bitmap yet.
        canvas.drawBitmap(bitmap!!, 0f, 0f, paintMain)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        bitmap   = Bitmap.createBitmap(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec), Bitmap.Config.ARGB_8888)
        cnvs     = Canvas(bitmap!!)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun set(index: Int, total: Int) {
        // Odd indices use the theme's colorMedium. Even indices use medium_grey_2, and so do
        // negative odd ones, since -1 % 2 is -1.
        barColor = when {
            index % 2 == 1 -> alternatingColor
            else -> ContextCompat.getColor(context, com.zalnezo.R.color.medium_grey_2)
        }

        paintLine.color         = barColor
        paintCircleFull.color   = barColor
        barType = WorkoutOverviewBarType.init(index, total)
        when {
            // Before layout, width and height are 0, so the bitmap from onMeasure is kept.
            // Otherwise a new, empty bitmap discards the previous drawing.
            width > 0 && height > 0 -> {
                bitmap   = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap?.let { cnvs = Canvas(it) }
            }
        }
        invalidate()
    }
}
