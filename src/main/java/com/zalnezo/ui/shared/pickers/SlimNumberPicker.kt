/*
 * Number picker that sets up its style from both constructors; with large false, setStyle changes
 * only the typeface, not the text sizes.
 */
package com.zalnezo.ui.shared.pickers

import android.content.Context
import android.util.AttributeSet

class SlimNumberPicker : ValuedNumberPicker {

    // Necessary constructors

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initialize()
    }

    private fun initialize() {
        setStyle(large = false)
    }
}
