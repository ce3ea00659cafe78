/*
 * Gives BaseTextFieldBox the plain text-field layout. Each constructor passes its arguments
 * straight to the matching base constructor.
 */
package com.zalnezo.ui.shared.input

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.R

/**
 * A labelled text input box.
 */
class TextFieldBox : BaseTextFieldBox {

    /**
     * Evaluated on each read and always the same layout resource.
     */
    override val layoutId: Int
        get() = R.layout.element_text_field_box

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
