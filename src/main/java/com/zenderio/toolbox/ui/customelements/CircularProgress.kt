package com.zenderio.toolbox.ui.customelements

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.zenderio.toolbox.R
import com.zenderio.toolbox.animation.AnimatorListener

/**
 * A custom circular progress bar with a simple setter implementation for overriding its progress value,
 * as well as animation on progress change
 *
 * Here is how you can apply it to your xml
 *
 *     <com.zenderio.toolbox.ui.customelements.CircularProgress
 *         android:id="@+id/progress"
 *         android:layout_width="match_parent"
 *         android:layout_height="match_parent"
 *
 *         app:progressbarColor="@color/colorRed"
 *         app:innerThickness="0dp" />
 *
 */
class CircularProgress @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Set it using @attr progressValue on float value
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Set it using @attr progressBackground
     */
    var progressBackground: Int = 0
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
            requestLayout()
        }
    /**
     * Set it using @attr progressbarColor
     */
    var color: Int = Color.DKGRAY
        set(value) {
            field = value
            foregroundPaint.color = value
            invalidate()
            requestLayout()
        }

    /**
     * Min
     */
    var min: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Max
     */
    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Set it using @attr progressBarThickness
     */
    var strokeWidth: Float = 4f
        set(value) {
            field = value
            foregroundPaint.strokeWidth = value
            invalidate()
            requestLayout()
        }
    /**
     * Set it using @attr innerThickness
     */
    var innerWidth: Float = 2f
        set(value) {
            field = value
            backgroundPaint.strokeWidth = value
            invalidate()
            requestLayout()
        }

    private val rectF = RectF()

    private var currentAnimator: ObjectAnimator? = null

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
     */
    private val startAngle = -90f


    /**
     * This block must stay below the paint declarations: the setters called from init write to
     * both paints, which are only created by the initializers above.
     */
    init {
        init(context, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(rectF, backgroundPaint)
        // Only max scales the sweep; min plays no part. Progress 25 with max 100 gives 90 degrees.
        // The division is floating point, so max 0 gives an infinite or NaN sweep instead of
        // throwing.
        val sweep = 360 * progress / max
        canvas.drawArc(rectF, startAngle, sweep, false, foregroundPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // Both sides take the smaller size, so the circle stays round.
        val min = Math.min(width, height)

        setMeasuredDimension(min, min)

        // The stroke is centred on the oval's edge, so the rect is inset by half the foreground
        // stroke to keep it inside the view. A 100 px view with strokeWidth 4 gives a rect from 2
        // to 98.
        rectF.set(
            0F + strokeWidth / 2,
            0F + strokeWidth / 2,
            min.toFloat() - strokeWidth / 2,
            min.toFloat() - strokeWidth / 2
        )
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        val a = context?.theme
            ?.obtainStyledAttributes(attrs, R.styleable.CircularProgress, 0, 0)
        try {
            if (a != null) {
                strokeWidth = a.getDimension(R.styleable.CircularProgress_progressBarThickness, strokeWidth)
                innerWidth = a.getDimension(R.styleable.CircularProgress_innerThickness, innerWidth)
                progress = a.getFloat(R.styleable.CircularProgress_progressValue, progress)
                // Unlike progressBackground, this is read with getInt rather than getColor.
                color = a.getInt(R.styleable.CircularProgress_progressbarColor, color)
                progressBackground = a.getColor(R.styleable.CircularProgress_progressBackground, progressBackground)
                min = a.getInt(R.styleable.CircularProgress_min, min)
                max = a.getInt(R.styleable.CircularProgress_max, max)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a?.recycle()
        }

        backgroundPaint.color = progressBackground
        // STROKE is set only here, so both paints draw outlines rather than filled shapes.
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = innerWidth

        foregroundPaint.color = color
        foregroundPaint.style = Paint.Style.STROKE
        foregroundPaint.strokeWidth = strokeWidth
    }

    /**
     * Set the progress for the current progress bar based on following params
     * @param progress what's the value of the new progress from current position
     * @param duration what's the duration for this animation
     * @param cleanListeners should we remove all existing listeners before starting
     * @param func lambda for returning on ended animation
     */
    fun setProgressWithAnimation(progress: Float, duration: Long, cleanListeners: Boolean, func: () -> Unit) {
        // With a single value, the animation starts from the current progress. Each frame goes
        // through the progress setter, which invalidates.
        val animator = ObjectAnimator.ofFloat(this, "progress", progress)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        // func runs once the animation ends.
        val listener = AnimatorListener()
            .onAnimationEnd { _ ->
                func.invoke()
            }
            .build()
        if (cleanListeners) {
            currentAnimator?.removeAllListeners()
            currentAnimator?.cancel()
        }
        animator.addListener(listener)
        currentAnimator = animator
        animator.start()
    }
}
