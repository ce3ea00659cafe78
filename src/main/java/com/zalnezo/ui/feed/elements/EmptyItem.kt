/*
 * A list row for EmptyUiModel that inflates its layout through ElementEmptyItemBinding;
 * onDataReady reads nothing from the model, so every item looks the same.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context

import com.zalnezo.databinding.ElementEmptyItemBinding
import com.zalnezo.ui.feed.detail.EmptyUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class EmptyItem(context: Context?) : BoundSimpleConstraintListItem<ElementEmptyItemBinding, EmptyUiModel>(
    context, null, ElementEmptyItemBinding::inflate
) {
    override fun ElementEmptyItemBinding.onDataReady(data: EmptyUiModel) {
    }

}
