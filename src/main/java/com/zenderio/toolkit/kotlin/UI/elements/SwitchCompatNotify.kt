/*
 * Lets code change the checked state without firing the checked-change listener, by keeping its
 * own copy of the registered listener and reattaching it after a silent change.
 */
package com.zenderio.toolkit.kotlin.UI.elements

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

class SwitchCompatNotify : SwitchCompat {

    private var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * The copy lets setCheckedNoNotify restore the listener; passing null clears it too.
     */
    override fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(onCheckedChangeListener)
        mOnCheckedChangeListener = onCheckedChangeListener
    }

    fun setCheckedNoNotify(checked: Boolean) {
        // Detaching first keeps setChecked from calling the listener.
        super.setOnCheckedChangeListener(null)
        super.setChecked(checked)
        super.setOnCheckedChangeListener(mOnCheckedChangeListener)
    }
}
