/*
 * Shows one dismiss row for a BottomSheetDismissType, as text when it carries text and otherwise
 * as an icon, hiding the view not in use.
 */
package com.zalnezo.ui.shared.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnezo.databinding.ElementBottomsheetDismissBinding
import com.zalnezo.utils.binding.BoundConstraintListItem

class BottomSheetDismissItem : BoundConstraintListItem<ElementBottomsheetDismissBinding,BottomSheetDismissType> {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, ElementBottomsheetDismissBinding::inflate)

    override fun ElementBottomsheetDismissBinding.onDataReady(data: BottomSheetDismissType) {
        // Text wins when both are set; when neither is set no branch runs, and both views keep
        // their current visibility and content.
        when {
            data.text != null -> {
                actionText.visibility = View.VISIBLE
                ivAction.visibility = View.GONE
                actionText.setText(data.text)
            }
            data.iconRes != null -> {
                actionText.visibility = View.GONE
                ivAction.visibility = View.VISIBLE
                ivAction.setImageResource(data.iconRes)
            }
        }
    }
}
