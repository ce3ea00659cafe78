/*
 * Renders one checkbox row of the bottom sheet from a BottomSheetCheckboxType: onDataReady sets
 * the label from a string resource and the initial tick, and a click on the row flips the box.
 */
package com.zalnezo.ui.shared.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnezo.databinding.ElementBottomsheetCheckboxBinding
import com.zalnezo.utils.binding.BoundConstraintListItem

class BottomSheetCheckboxItem: BoundConstraintListItem<ElementBottomsheetCheckboxBinding,BottomSheetCheckboxType> {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, ElementBottomsheetCheckboxBinding::inflate)

    override fun ElementBottomsheetCheckboxBinding.onDataReady(data: BottomSheetCheckboxType) {
        checkboxText.text = context.getString(data.resource)
        checkbox.isChecked = data.isChecked
    }

    override fun onClick(v: View?) {
        // The box is toggled before super.onClick, so any listener reached through that call that
        // reads isChecked() sees the new state, not the old one.
        binding.checkbox.isChecked = !binding.checkbox.isChecked
        super.onClick(v)
    }

    fun isChecked() = binding.checkbox.isChecked

}
