/*
 * Binds one ActionItem to a bottom-sheet row: its text, enabled state, optional icon, a progress
 * indicator that replaces the text, and a check mark. A shared share item gets a grey look and the
 * method stops there. Every other item has its icon tint cleared and its text colored from
 * colorRes, or from a purple_brown default.
 */
package com.zalnezo.ui.shared.bottomsheet

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.databinding.ElementBottomsheetActionBinding
import com.zalnezo.shared.R.color
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.show

class BottomSheetActionItem(
    context: Context,
    attributeSet: AttributeSet? = null
): BoundConstraintListItem<ElementBottomsheetActionBinding, ActionItem>(
    context,
    attributeSet,
    ElementBottomsheetActionBinding::inflate
) {
    override fun ElementBottomsheetActionBinding.onDataReady(data: ActionItem) {
        actionText.setText(data.text)
        this@BottomSheetActionItem.isEnabled = data.enabled

        if (data.iconRes != null) {
            ivAction.visibility = View.VISIBLE
            data.iconRes?.toInt()?.let { ivAction.setImageResource(it) }
        } else {
            ivAction.visibility = View.GONE
        }

        // A null showProgress counts as not in progress.
        val isInProgress = data is ProgressActionItem && data.showProgress == true

        progress.show(isInProgress)
        actionText.show(!isInProgress)

        // Returning here skips the tint and color reset below, so the grey look stays on for this
        // item.
        if (data is BottomSheetShareItem && data.shared && !isInProgress) {
            ivCheck.show()

            val lightGrey = ContextCompat.getColor(context, color.light_grey)
            ivAction.imageTintList = ColorStateList.valueOf(lightGrey)
            actionText.setTextColor(lightGrey)

            return
        }

        if (data is BottomSheetManualRunType &&  data.isSelected) {
            ivCheck.show(true)
        } else {
            ivCheck.show(false)
        }

        // Clears any grey tint that an earlier shared-item bind left on this row.
        ivAction.imageTintList = null

        // When colorRes is null, the default purple_brown is used.
        val textColor = context?.let {
            val colorRes = data.colorRes
            if (colorRes != null) {
                it.getColorFromResource(colorRes)
            } else {
                it.getColorFromResource(color.purple_brown)
            }
        }
        textColor?.let { actionText.setTextColor(it.toInt()) }
    }
}
