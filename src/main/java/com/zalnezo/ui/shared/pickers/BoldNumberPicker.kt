/*
 * Number picker that applies the large bold style from both constructors, so it is styled whether
 * built in code or inflated from XML.
 */
package com.zalnezo.ui.shared.pickers

import android.content.Context
import android.util.AttributeSet

class BoldNumberPicker : ValuedNumberPicker {


    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initialize()
    }

    private fun initialize() {
        setStyle(large = true)
    }
}
