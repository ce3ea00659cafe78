package com.zalnezo.utils.custom_textview

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.zalnezo.R

/**
 * A text view with a transparent text on a colored background.
 */
class CutoutTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    private var textX = 0f
    private var textY = 0f
    private var textSize = 0f
    private var cutout: Bitmap? = null
    // Fill colour used when no textColor attribute is given.
    private var foregroundColor = Color.MAGENTA
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var gravity: Int
    private val maxTextSize: Float
    // No text leaves the plain colour. Once laid out, a new text rebuilds the cutout at once.
    var text: String? = null
        get() = field.orEmpty()
        set(value) {
            field = value
            if (width > 0 && height > 0) {
                calculateTextPosition()
                createBitmap()
                invalidate()
            }
        }

    companion object {
        /**
         * The text width target is width / PHI; for example, a 1000 px view allows about 618 px of
         * text.
         */
        private const val PHI = 1.6182f
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CutoutTextView, 0, 0)
        gravity =
            array.getInt(R.styleable.CutoutTextView_android_gravity, Gravity.CENTER)
        if (array.hasValue(R.styleable.CutoutTextView_android_fontFamily)) {
            try {
                ResourcesCompat.getFont(context, array.getResourceId(R.styleable.CutoutTextView_android_fontFamily, 0))
                    ?.let {
                        textPaint.typeface = it
                    }
            } catch (nf: Resources.NotFoundException) {
                // Font resource not found: keep the default typeface
            }
        }
        if (array.hasValue(R.styleable.CutoutTextView_android_textColor)) {
            foregroundColor =
                array.getColor(R.styleable.CutoutTextView_android_textColor, foregroundColor)
        }
        if (array.hasValue(R.styleable.CutoutTextView_android_text)) {
            text = array.getString(R.styleable.CutoutTextView_android_text)
        }
        // Upper bound of the size search, so the text never grows past this dimension.
        maxTextSize =
            context.resources.getDimensionPixelSize(R.dimen.display_4_text_size).toFloat()
        // Recycled only after every attribute has been read; the array must not be used
        // afterwards.
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // No bitmap has a zero size; the cutout is rebuilt once the view has a size again.
        if (w == 0 || h == 0) return
        // Position must be computed first because the bitmap draws the text at textX and textY.
        calculateTextPosition()
        createBitmap()
    }

    private fun calculateTextPosition() {
        val textBound = (width / PHI)
        textSize =
            CutoutTextUtils.getSingleLineTextSize(text, textPaint, textBound, 0f, maxTextSize, 0.5f, resources.displayMetrics)
        // Set again because the search leaves the paint at its last probe size.
        textPaint.textSize = textSize

        // Gravity is compared by equality, so combined flags such as START or CENTER_VERTICAL fall
        // through to centred.
        when (gravity) {
            Gravity.START, Gravity.LEFT -> {
                textX = 0f
            }

            Gravity.END, Gravity.RIGHT -> {
                textX = width - textPaint.measureText(text)
            }

            else -> {
                textX = ((width - textPaint.measureText(text)) / 2)
            }
        }
        val textBounds = Rect()
        textPaint.getTextBounds(text!!, 0, text!!.length, textBounds)
        // The text bounds are centred vertically; for example, height 200 and bounds height 60
        // give a baseline at 130.
        textY = (height + textBounds.height().toFloat()) / 2
    }

    /**
     * Creates a bitmap cutout for the text
     */
    private fun createBitmap() {
        if (cutout == null || !cutout!!.isRecycled) {
            cutout?.recycle()
        }
        // Create a bitmap with ARGB_8888 color model
        cutout = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setHasAlpha(true) // ensure alpha channel
        }

        // Create canvas with the bitmap
        val canvas = Canvas(cutout!!)
        // Draws all color with foreground color
        canvas.drawColor(foregroundColor)

        // Set paint to draw with transparency
        textPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // Draw text in transparency on the bitmap
        canvas.drawText(text!!, textX, textY, textPaint)
    }

    // cutout exists only after onSizeChanged has run at least once.
    override fun onDraw(canvas: Canvas) {
        // Draw cutout result
        canvas.drawBitmap(cutout!!, 0f, 0f, null)
    }

    override fun hasOverlappingRendering(): Boolean = true
}
