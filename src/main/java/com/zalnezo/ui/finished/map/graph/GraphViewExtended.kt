/*
 * Extends GraphView so that cursor mode uses ExtendedCursor, and adds helpers that hide the grid
 * and labels and fix the axis bounds. setCursorMode(Boolean) creates the cursor lazily or drops
 * it, and drawGraphElements draws the cursor on top after the base drawing.
 */
package com.zalnezo.ui.finished.map.graph

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.jjoe64.graphview.CursorMode
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.GridLabelRenderer
import com.jjoe64.graphview.series.BaseSeries

/**
 * A GraphViewExtended Class for graphs and cursor display extending GraphView adding theme and cursor mode
 *
 */
class GraphViewExtended : GraphView {
    /**
     * Returned by isCursorMode and changed only by setCursorMode(Boolean).
     */
    private var hasCursorMode: Boolean = false
    var cursor: ExtendedCursor? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun applyGridTheme() {
        gridLabelRenderer?.apply {
            gridStyle = GridLabelRenderer.GridStyle.NONE
            isHorizontalLabelsVisible = false
            isVerticalLabelsVisible = false
            // The labels are hidden, but ExtendedCursor still uses this formatter for its legend
            // header.
            labelFormatter = LabelFormatterExtended()
        }
        viewport?.apply {
            isScrollable = false
            isScalable = false
        }
    }

    fun setMinX(value: Double) {
        viewport?.setMinX(value)
        // Setting a bound also switches that axis to manual bounds, so the value is kept rather
        // than taken from the data.
        viewport?.isXAxisBoundsManual = true
    }

    fun setMaxX(value: Double) {
        viewport?.setMaxX(value)
        viewport?.isXAxisBoundsManual = true
    }

    fun setMinY(minY: Double) {
        viewport?.setMinY(minY)
        viewport?.isYAxisBoundsManual = true
    }

    fun setMaxY(maxY: Double) {
        viewport?.setMaxY(maxY)
        viewport?.isYAxisBoundsManual = true
    }

    override fun isCursorMode(): Boolean = hasCursorMode

    override fun getCursorMode(): CursorMode? {
        return cursor
    }

    override fun setCursorMode(b: Boolean) {
        hasCursorMode = b
        if (b) {
            // Turning cursor mode on again keeps the existing cursor and its callback.
            if (cursor == null) {
                cursor = ExtendedCursor(this)
            }
        } else {
            // Disabling discards the cursor, so a callback set with onCursorMove must be
            // registered again on the next one.
            cursor = null
            invalidate()
        }
        // The cursor cache of each BaseSeries is cleared whenever the mode changes, in either
        // direction.
        val series = series.mapNotNull { it as? BaseSeries<*> }
        for (s in series) {
            s.clearCursorModeCache()
        }
    }

    override fun drawGraphElements(canvas: Canvas) {
        super.drawGraphElements(canvas)

        cursor?.draw(canvas)
    }

    fun setCursorMode(cursor: ExtendedCursor) {
        // Replaces the cursor without touching hasCursorMode, so the cursor is drawn while
        // isCursorMode may still return false.
        this.cursor = cursor
    }
}
