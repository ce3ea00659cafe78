/*
 * A text view that underlines every case-insensitive occurrence of a chosen substring of its
 * current text. XML attributes or the setter fill the underline fields, and
 * getUnderlinedSpannableString wraps the text with one CustomUnderlineSpan per match before
 * setting it back on the view. The text must already be in place when setTextUnderline runs,
 * because the search reads getText; a later plain setText drops the spans.
 */
package com.zenderio.toolkit.kotlin.UI.elements

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zenderio.toolkit.ui.R

class UnderlinedTextView : AppCompatTextView {

    internal lateinit var mPaint: Paint

    var underlined: String? = null

    /**
     * Takes the text colour the view has when its fields are initialised.
     */
    var underlineColor = currentTextColor

    var underlinedThickness = 4F

    var underlinedSpacingExtra = 0F

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0)
    }

    /**
     * Without attrs, underlined stays null, so the final call returns at once.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView, defStyle, 0)
            underlined = a.getString(R.styleable.UnderlinedTextView_underline_text)
            underlineColor = a.getColor(R.styleable.UnderlinedTextView_underline_color, this.currentTextColor)
            underlinedThickness = a.getDimension(R.styleable.UnderlinedTextView_underline_thickness, 4F)
            underlinedSpacingExtra = a.getDimension(R.styleable.UnderlinedTextView_underline_spacing, 0F)
            a.recycle()
        }
        this.setTextUnderline(this.underlined)
    }

    fun setTextUnderline(underlinedText: String?, color: Int = this.underlineColor, thickness: Float = this.underlinedThickness) {
        // A null or blank substring leaves the text and the fields unchanged.
        if (underlinedText == null || underlinedText.isBlank())
            return

        this.underlined = underlinedText
        this.underlineColor = color
        this.underlinedThickness = thickness
        setText(this.getUnderlinedSpannableString())
    }

    fun getUnderlinedSpannableString(): SpannableString? {
        val spannableString = SpannableString(this.getText().toString())
        val text = this.getText().toString()
        var index = 0
        var pointer = 0
        // Stops when no further occurrence is found or the end of the text is reached
        while (!underlined.isNullOrEmpty() && index < text.length && index >= 0 && pointer < text.length) {
            // The pointer then skips past the match, so matches never overlap: "aa" in "aaaa"
            // matches at 0 and 2.
            index = text.indexOf(underlined ?: "", pointer, true)
            pointer = index + (underlined?.length ?: 0)

            // A miss gives -1, which ends the loop at the next check.
            if (index >= 0) {
                // Each span covers the whole text and keeps the match bounds itself, since
                // CustomUnderlineSpan compares those bounds with each line's range.
                spannableString.setSpan(
                        CustomUnderlineSpan(
                                index,
                                index + (underlined?.length
                                        ?: 0),
                                this.underlineColor,
                                underlinedThickness,
                                underlinedSpacingExtra),
                        0,
                        this.getText().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableString
    }
}
