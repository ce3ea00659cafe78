/*
 * Draws a range selector made of a bar, a connecting line and two thumbs, and turns drags into a
 * pair of tick indices. Settings come from XML attributes. createBar then derives every pixel
 * position from the view size, tick count and current indices, and rebuilds the Bar,
 * ConnectingLine and both Thumb objects. It runs on each size change and on each index or
 * tick-count change made from code. onDraw paints those objects, while onTouchEvent moves a
 * pressed thumb, snaps it on release and reports index changes to the listener.
 */
package com.zalnezo.ui.home.filter.rangebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.zalnezo.R

/**
 * A horizontal bar of tickCount positions with two thumbs that select a range of them; the thumbs
 * snap to the ticks and may meet but not cross.
 */
class RangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives the indices after the tickCount setter, after setThumbIndices, and after a drag
     * brings a thumb nearest to a different tick.
     */
    fun interface OnRangeBarChangeListener {
        fun onIndexChange(rangeBar: RangeBar, leftThumbIndex: Int, rightThumbIndex: Int)
    }

    var onRangeBarChangeListener: OnRangeBarChangeListener? = null

    private var barWeight = dp(2f)
    private var barColor = Color.LTGRAY
    /**
     * Kept as a plain number rather than passed through dp, unlike barWeight and thumbRadius.
     */
    private var connectingLineWeight = 4f
    private var connectingLineColor = Color.DKGRAY
    private var thumbRadius = dp(10f)
    private var thumbColorNormal = Color.DKGRAY
    private var thumbColorPressed = Color.BLACK

    var leftIndex = 0
        private set
    /**
     * Starts at the last tick of the default count, so the whole bar is selected before any
     * attribute or call changes it.
     */
    var rightIndex = DEFAULT_TICK_COUNT - 1
        private set

    /**
     * Number of positions; fewer than 2 are taken as 2. Changing it selects the whole bar and tells
     * the listener.
     */
    var tickCount: Int = DEFAULT_TICK_COUNT
        set(value) {
            // A floor of 2 keeps tickCount - 1, the divisor of the tick spacing in createBar,
            // above zero.
            field = value.coerceAtLeast(2)
            leftIndex = 0
            rightIndex = field - 1
            createBar()
            notifyListener()
        }

    private var bar: Bar? = null
    private var connectingLine: ConnectingLine? = null
    private var leftThumb: Thumb? = null
    private var rightThumb: Thumb? = null

    /**
     * tickCount is read first, through its setter. createBar returns at once because the view has
     * no width yet, and no listener can be set this early, so the colour and size reads that
     * follow still reach the first real rebuild.
     */
    init {
        attrs?.let {
            val typed = context.obtainStyledAttributes(it, R.styleable.RangeBar, defStyleAttr, 0)
            try {
                tickCount = typed.getInt(R.styleable.RangeBar_tickCount, DEFAULT_TICK_COUNT)
                barWeight = typed.getDimension(R.styleable.RangeBar_barWeight, barWeight)
                barColor = typed.getColor(R.styleable.RangeBar_barColor, barColor)
                // The connecting line converts its weight from dp itself.
                connectingLineWeight = typed.getFloat(R.styleable.RangeBar_connectingLineWeight, connectingLineWeight)
                connectingLineColor = typed.getColor(R.styleable.RangeBar_connectingLineColor, connectingLineColor)
                thumbRadius = typed.getDimension(R.styleable.RangeBar_thumbRadius, thumbRadius)
                thumbColorNormal = typed.getColor(R.styleable.RangeBar_thumbColorNormal, thumbColorNormal)
                thumbColorPressed = typed.getColor(R.styleable.RangeBar_thumbColorPressed, thumbColorPressed)
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                typed.recycle()
            }
        }
    }

    /**
     * Selects the ticks from left to right, both included; indices are kept on the bar and the
     * right one not below the left one.
     */
    fun setThumbIndices(leftThumbIndex: Int, rightThumbIndex: Int) {
        // With 5 ticks, (3, 1) gives 3 and 3, and (-2, 9) gives 0 and 4. The listener is called
        // even when nothing changed.
        leftIndex = leftThumbIndex.coerceIn(0, tickCount - 1)
        rightIndex = rightThumbIndex.coerceIn(leftIndex, tickCount - 1)
        createBar()
        notifyListener()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height asks for the thumb diameter plus vertical padding; width takes what the parent's
        // spec offers.
        val desiredHeight = (thumbRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Tick positions depend on width, so the geometry is rebuilt for each new size.
        createBar()
    }

    private fun createBar() {
        // Zero width means the view is not laid out yet; onSizeChanged calls this again once it
        // is.
        if (width == 0) return
        // The bar is inset by one thumb radius on each side, so a thumb on an end tick is drawn
        // whole. For example, width 300 with no padding and radius 10 gives left 10 and barWidth
        // 280. With 5 ticks the spacing is 70, so index 1 places a thumb at x 80.
        val left = paddingLeft + thumbRadius
        val barWidth = width - paddingLeft - paddingRight - 2 * thumbRadius
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val newBar = Bar(left, y, barWidth, tickCount, barWeight, barColor)
        val tickDistance = barWidth / (tickCount - 1)
        bar = newBar
        connectingLine = ConnectingLine(context, y, connectingLineWeight, connectingLineColor)
        // Fresh thumbs start unpressed, whatever state the old ones had.
        leftThumb = Thumb(left + leftIndex * tickDistance, y, thumbRadius, thumbColorNormal, thumbColorPressed)
        rightThumb = Thumb(left + rightIndex * tickDistance, y, thumbRadius, thumbColorNormal, thumbColorPressed)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until createBar has built the thumbs. The thumbs are painted last so
        // they sit over the bar and the line.
        val left = leftThumb ?: return
        val right = rightThumb ?: return
        bar?.draw(canvas)
        connectingLine?.draw(canvas, left, right)
        left.draw(canvas)
        right.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar, or one not yet laid out, does not consume touches.
        if (!isEnabled) return false
        val bar = bar ?: return false
        val left = leftThumb ?: return false
        val right = rightThumb ?: return false
        when (event.actionMasked) {
            // A down outside both thumbs returns false, so the rest of that gesture is not
            // delivered here.
            MotionEvent.ACTION_DOWN -> {
                // When the thumbs overlap, the one on the side of the touch is taken.
                val thumb = when {
                    left.isInTargetZone(event.x, event.y) && right.isInTargetZone(event.x, event.y) ->
                        if (event.x < left.x) left else right
                    left.isInTargetZone(event.x, event.y) -> left
                    right.isInTargetZone(event.x, event.y) -> right
                    else -> return false
                }
                thumb.isPressed = true
                // Keeps a scrolling parent from taking over the drag; this is undone on up or
                // cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val thumb = pressedThumb() ?: return false
                // The left thumb ranges from the bar's left end to the right thumb, and the right
                // thumb from the left thumb to the bar's right end, so the thumbs can meet but
                // never pass each other.
                val min = if (thumb === right) left.x else bar.leftX
                val max = if (thumb === left) right.x else bar.rightX
                // During the drag the thumb follows the finger freely; only the indices snap to
                // ticks.
                thumb.x = event.x.coerceIn(min, max)
                updateIndices(bar, left, right)
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val thumb = pressedThumb() ?: return false
                // On release the thumb is snapped onto its nearest tick before the indices are
                // recomputed.
                thumb.x = bar.getNearestTickCoordinate(thumb)
                thumb.isPressed = false
                updateIndices(bar, left, right)
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }
        }
        return false
    }

    /**
     * The left thumb is checked first.
     */
    private fun pressedThumb(): Thumb? = listOfNotNull(leftThumb, rightThumb).firstOrNull { it.isPressed }

    private fun updateIndices(bar: Bar, left: Thumb, right: Thumb) {
        val newLeft = bar.getNearestTickIndex(left)
        val newRight = bar.getNearestTickIndex(right)
        // The listener is called only when either index differs, so small moves around one tick
        // stay silent.
        if (newLeft != leftIndex || newRight != rightIndex) {
            leftIndex = newLeft
            rightIndex = newRight
            notifyListener()
        }
    }

    private fun notifyListener() {
        onRangeBarChangeListener?.onIndexChange(this, leftIndex, rightIndex)
    }

    /**
     * Converts dp to pixels for the current display density.
     */
    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val DEFAULT_TICK_COUNT = 5
    }
}
