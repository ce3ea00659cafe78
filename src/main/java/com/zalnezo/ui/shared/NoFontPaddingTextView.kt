/*
 * A text view whose text size follows its own measured height. Three boolean style attributes are
 * read into fields at construction, each false when absent. Every measure pass sizes the text from
 * the height and then measures again.
 */
package com.zalnezo.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import androidx.appcompat.widget.AppCompatTextView
import com.zalnezo.R

class NoFontPaddingTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet, 0) {

    private var hasAdditionalFontPadding: Boolean = false
    private var isVertical: Boolean = false
    private var fixedWidth: Boolean = false

    init {
        context.theme
            ?.obtainStyledAttributes(attributeSet, R.styleable.NoFontPaddingTextView, 0, 0)
            .apply {
                try {
                    hasAdditionalFontPadding = this?.getBoolean(R.styleable.NoFontPaddingTextView_hasAdditionalFontPadding, false) ?: false
                    isVertical = this?.getBoolean(R.styleable.NoFontPaddingTextView_vertical, false) ?: false
                    fixedWidth = this?.getBoolean(R.styleable.NoFontPaddingTextView_fixedWidthFontPadding, false) ?: false
                } finally {
                    // Recycled in finally, so the TypedArray is returned even if a read throws.
                    this?.recycle()
                }
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Size the text from the measured height, then measure again with the new size
        setTextSize(
            COMPLEX_UNIT_PX,
            measuredHeight * 0.75f
        )

        // For a 40px measured height the text becomes 30px, and this pass measures with that size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
