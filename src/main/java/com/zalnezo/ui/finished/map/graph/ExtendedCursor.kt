/*
 * Draws a custom cursor for a GraphView: a vertical line at the touch position plus a legend box
 * listing each selected point's x value as a minute time, under a header formatted by the graph's
 * label formatter. Styles holds text size, spacing and colors, and resetStyles rebuilds it from
 * the grid label renderer and clears the cached legend width so drawLegend measures again. onMove
 * lets the base class update the position, then looks up data points at that x in every BaseSeries
 * and reports the last one found through the callback set with onCursorMove.
 */
package com.zalnezo.ui.finished.map.graph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import com.jjoe64.graphview.CursorMode
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.series.BaseSeries
import com.jjoe64.graphview.series.DataPointInterface
import com.jjoe64.graphview.series.Series
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.roundInteger
import com.zalnezo.R
import com.zalnezo.utils.extensions.toMinuteTime

/**
 * A ExtendedCursor Class for cursor displaying and cursor graph interaction overriding CursorMode
 *
 * it overrides the cursor drawing, onMove reaction and legend drawing with necessary changes.
 *
 */
class ExtendedCursor (view: GraphView): CursorMode(view) {

    //Cursor move callback
    private var cursorMove: ((x: Double, y: Double) -> Unit)? = null

    //Styles of elements
    private var style = run {
        // Converts 12sp to pixels with the view's display metrics; if the graph view is null the
        // metrics are null as well.
        val styleScale = mGraphView?.resources?.displayMetrics
        val styleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, styleScale)
        Styles(styleTextSize)
    }

    /**
     * Spacing, padding and margin derive from the text size, e.g. a 30px text gives spacing 6,
     * padding 15 and margin 30; a width of 0 means drawLegend measures the width from the text.
     */
    data class Styles(
            val textSize: Float,
            val spacing: Int = (textSize.toInt() / 5),
            val padding: Int = (textSize.toInt() / 2),
            val width: Int = 0,
            var backgroundColor: Int = Color.argb(180, 100, 100, 100),
            val margin: Int = textSize.toInt(),
            var textColor: Int = Color.WHITE
    )

    /**
     * Runs after the style initializer above, so the sp-based style is replaced by one using the
     * renderer's text size whenever a renderer exists.
     */
    init {
        resetStyles()
    }

    //GraphView context
    private fun getContext(): Context? {
        return mGraphView?.context?.let { it }
    }

    //Override of method to draw vertical cursor stick and legend
    override fun draw(canvas: Canvas?) {

        //set cursor color
        getContext()?.let { context ->
            val cursorColor = context.getColorFromResource(R.color.pure_grey)
            // The line color is set from the resource on every draw, so any other color on
            // mPaintLine is overwritten each frame.
            mPaintLine.color = cursorColor
        }

        //draw cursor
        canvas?.let { canvas ->
            canvas.drawLine(mPosX, 0f, mPosX, canvas.height.toFloat(), mPaintLine)
        }

        //draw legend
        if (mCurrentSelection.isNotEmpty()) {
            // The legend is drawn only when the base class holds at least one selected point.
            drawLegend(canvas)
        }
    }

    //Text with selected data on legend
    override fun getTextForSeries(series: Series<*>?, dp: DataPointInterface?): String = dp?.let { it.x.toMinuteTime() } ?: ""

    //Reset the text styles of the cursor
    override fun resetStyles() {
        mGraphView?.apply {
            gridLabelRenderer?.let { renderer ->
                style = Styles(renderer.textSize)
            }
        }

        getContext()?.let {
            setBackgroundColor(it.getColorFromResource(com.zalnezo.shared.R.color.pure_white))
        }

        getContext()?.let {
            setTextColor(it.getColorFromResource(R.color.pure_black))
        }
        // Zero makes drawLegend measure the legend width again on its next call.
        cachedLegendWidth = 0
    }

    //Emit move event
    override fun onMove(event: MotionEvent?) {
        super.onMove(event)

        // Only BaseSeries can look up a point at an x, so other series are skipped, and series
        // with no point at mPosX drop out.
        val dpList = mGraphView.series.mapNotNull { it as? BaseSeries<*> }
                .mapNotNull { it.findDataPointAtX(mPosX) }

        // With several series the last one in the graph's order wins, and nothing is emitted if no
        // series has a point there.
        val dpSelected = dpList.lastOrNull()
        dpSelected?.let {
            cursorMove?.invoke(it.x, it.y)
        }
    }

    //Cursor text legend drawing
    override fun drawLegend(canvas: Canvas?) {
        val spacing = style.spacing
        val padding = style.padding
        val textSize = style.textSize
        val width = style.width
        mTextPaint.textSize = style.textSize
        mTextPaint.color = style.textColor
        getContext()?.let { context ->
            val font = ResourcesCompat.getFont(context, com.zalnezo.shared.R.font.ffdin_for_puma_bold)
            font?.let { typeFace ->
                mTextPaint.typeface = typeFace
            }
        }
        val circleRadius = (0.8 * textSize).roundInteger()
        // A fixed style width takes precedence; otherwise the width cached by an earlier draw is
        // reused until resetStyles sets it to 0.
        var legendWidth: Int = if (width == 0) cachedLegendWidth else width
        if (legendWidth == 0) {
            // get the max width
            val textBounds = Rect()
            for ((key, value) in mCurrentSelection) {
                val legend = getTextForSeries(key, value)
                mTextPaint.getTextBounds(legend, 0, legend.length, textBounds)
                // Keeps the widest legend text, e.g. texts of 40px and 55px give 55.
                legendWidth = Math.max(legendWidth, textBounds.width())
            }
            if (legendWidth == 0) {
                // Keeps the width nonzero, so the cached value marks the measurement as done even
                // when every text is empty.
                legendWidth = 1
            }
            // Adds room for the marker radius, padding on both sides and one spacing; with text
            // size 30 (radius 24, padding 15, spacing 6), a 55px text gives 55 + 24 + 30 + 6 =
            // 115.
            legendWidth += circleRadius + padding * 2 + spacing
            cachedLegendWidth = legendWidth
        }

        // position top left
        val x0 = run {
            // Centers the legend on the cursor and clamps it to 0 at the left edge.
            val x0 = mPosX - legendWidth / 2
            if (x0 < 0) 0f else x0
        }.let {
            if (it >= getScreenWidthPixels()) {
                getScreenWidthPixels().toFloat()
            } else {
                it
            }
        }

        val y0 = 0f
        // The height covers one header row plus one row per selection, without trailing spacing;
        // e.g. two selections with text 30 and spacing 6 give 3 * 36 - 6 = 102.
        val y1 = y0 + (textSize + spacing) * (mCurrentSelection.size + 1) - spacing

        val paddingTop = padding
        // draw legend
        mTextPaint.isFakeBoldText = true
        // The header shows the selected x through the grid label formatter in fake bold, which is
        // switched off again before the rows are drawn.
        canvas?.drawText(mGraphView.gridLabelRenderer.labelFormatter.formatLabel(mCurrentSelectionX, true), x0 + padding, y0 + paddingTop, mTextPaint)
        mTextPaint.isFakeBoldText = false
        var row = 0
        for ((key, value) in mCurrentSelection) {
            getContext()?.let { mRectPaint.color = it.getColorFromResource(com.zalnezo.shared.R.color.pure_white) }
            // keep the box inside the screen on the right side
            val maxLeft: Float = getScreenWidthPixels().toFloat() - legendWidth - spacing - padding
            val left: Float = if (x0 < maxLeft) x0 else maxLeft
            val top: Float = y0 + padding
            val right: Float = legendWidth + left + spacing
            val bottom: Float = y1 - padding

            // draw background
            if (row == 0) {
                // The background rectangle spans all rows, so it is drawn once, on the first row.
                canvas?.drawRect(RectF(left, top, right, bottom), mRectPaint)
            }

            // Each row is indented by the padding plus two spacings and sits one text height plus
            // one spacing below the row before it.
            canvas?.drawText(getTextForSeries(key, value), left + padding + spacing * 2, y0 + padding + textSize + row * (textSize + spacing), mTextPaint)
            row++
        }
    }

    //Method to set background color from custom visual styling
    override fun setBackgroundColor(color: Int) {
        // Stored on the current Styles object; resetStyles builds a new one and then sets this
        // color again from resources.
        style.backgroundColor = color
    }

    //Method to set text color from custom visual styling
    override fun setTextColor(color: Int) {
        style.textColor = color
    }

    //Cursor move callback setter
    fun onCursorMove(func: (x: Double, y: Double) -> Unit) {
        // Only one callback is kept, and each new registration replaces the previous one.
        cursorMove = func
    }
}
