/*
 * List row that binds a ManualRunButtonUiModel and reports taps on its button to the list
 * listener.
 */
package com.zalnezo.ui.manualrun

import android.content.Context
import com.zalnezo.databinding.ElementManualRunButtonItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class ManualRunButtonItem(context: Context?) : BoundSimpleConstraintListItem<ElementManualRunButtonItemBinding, ManualRunButtonUiModel>(
    context,
    inflate = ElementManualRunButtonItemBinding::inflate
) {
    override fun ElementManualRunButtonItemBinding.onDataReady(data: ManualRunButtonUiModel) {
        btnEditActivity.setOnClickListener {
            // Passes the row itself, not its data; if mListener is null the tap is dropped.
            mListener?.onListItemClick(this@ManualRunButtonItem)
        }
    }
}
