/*
 * ConstraintLayout base letting subclasses pass a layout resource to the inflate extension via
 * setView; a null context throws at construction.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate

abstract class BaseConstraintHolder(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {
    protected fun setView(layout: Int) {
        inflate(layout)
    }
}
