/*
 * Shows a separator row in the feed detail list, inflated through the shared bound-item base.
 */
package com.zalnezo.ui.feed.detail.elements

import android.content.Context
import com.zalnezo.databinding.ElementSeparatorBinding
import com.zalnezo.ui.feed.detail.SeparatorUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class SeparatorItem(context: Context?) : BoundSimpleConstraintListItem<ElementSeparatorBinding, SeparatorUiModel>(
    context = context,
    inflate = ElementSeparatorBinding::inflate
) {
    /**
     * The model carries nothing to bind, so the row's look comes only from its inflated layout.
     */
    override fun ElementSeparatorBinding.onDataReady(data: SeparatorUiModel) {
    }
}
