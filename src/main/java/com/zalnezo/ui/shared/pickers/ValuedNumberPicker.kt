/*
 * A NumberPicker configured from layout attributes, either as comma-separated labels or as a
 * numeric range, with a callback that receives only the new value. setStyle, for subclasses, swaps
 * the font of the inner EditText and of the wheel's private Paint, found by reflection.
 */
package com.zalnezo.ui.shared.pickers

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.res.ResourcesCompat
import com.zalnezo.R
import com.zalnezo.shared.R.font
import com.zalnezo.utils.extensions.forEachChild
import unnamed.Logger

open class ValuedNumberPicker : NumberPicker {

    // Necessary constructors

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Put the contents of the custom xml file where it's getting called into a TypedArray
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ValuedNumberPicker, 0, 0
        )

        try {
            // A list such as "5,10,15" becomes labels at indices 0 to 2; without the attribute,
            // minValue and maxValue default to 0. The initial value is applied in either case.
            val values = typedArray.getNonResourceString(R.styleable.ValuedNumberPicker_csStrings)?.split(",")

            if ((values?.size ?: 0) > 0) {
                setDisplayValues(values!!)
            } else {
                this.minValue = typedArray.getInt(R.styleable.ValuedNumberPicker_minValue, 0)
                this.maxValue = typedArray.getInt(R.styleable.ValuedNumberPicker_maxValue, 0)
            }

            // Sets the inline default
            this.value = typedArray.getInt(R.styleable.ValuedNumberPicker_value, 0)
        } finally {
            typedArray.recycle()
        }
    }

    fun setDisplayValues(csStrings : List<String>) {
        // The range is set before the labels so that maxValue - minValue + 1 matches the array
        // length, as NumberPicker requires of displayed values.
        this.minValue = 0
        this.maxValue = csStrings.size - 1
        this.displayedValues = csStrings.toTypedArray()
    }

    fun setOnChange(onChange: (Int) -> Unit) {
        this.setOnValueChangedListener {_, _, newVal -> onChange(newVal) }
    }

    protected fun setStyle(large: Boolean) {
        this.forEachChild {
            if (it is EditText) {
                try {
                    // The lookup climbs exactly two classes up from the runtime class, so it
                    // reaches NumberPicker's field only when called on a direct subclass such as
                    // BoldNumberPicker or SlimNumberPicker.
                    val selectorWheelPaintField = this.javaClass.superclass
                        .superclass
                        .getDeclaredField("mSelectorWheelPaint")
                    selectorWheelPaintField.isAccessible = true
                    it.typeface = ResourcesCompat.getFont(context, font.ffdin_for_puma_bold)
                    if (large) {
                        // This size is in sp, while the wheel Paint's size below is in pixels.
                        it.textSize = 30f
                    }
                    (selectorWheelPaintField.get(this) as Paint).apply {
                        typeface = it.typeface
                        if (large) {
                            textSize = 76f
                        }
                    }
                    this.invalidate()
                } catch (x: Throwable) {
                    Logger.v(x,"oups")
                }
            }
        }
    }
}
