package com.zalnezo.ui.shared.input

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.R

/**
 * A labelled e-mail input box; its layout's input is an auto-complete text view.
 */
class EmailBoxAutoComplete : BaseTextFieldBox {

    override val layoutId: Int
        get() = R.layout.element_email_box_auto_complete

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
