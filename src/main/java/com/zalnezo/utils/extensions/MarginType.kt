/*
 * Names one side of a view's margin so code can read that side from MarginLayoutParams and write
 * it through View.setMargin; the margin animations use it to choose which side they animate.
 */
package com.zalnezo.utils.extensions

import android.view.View
import android.view.ViewGroup

enum class MarginType {
    TOP,
    BOTTOM,
    START,
    END;
    fun getMargin(params: ViewGroup.MarginLayoutParams): Int =
        when (this) {
            TOP -> params.topMargin
            BOTTOM -> params.bottomMargin
            START -> params.marginStart
            END -> params.marginEnd
        }
    fun setMargin(view: View, margin: Int) =
        when (this) {
            TOP -> view.setMargin(top = margin)
            BOTTOM -> view.setMargin(bottom = margin)
            START -> view.setMargin(start = margin)
            END -> view.setMargin(end = margin)
        }
}
