/*
 * Shows a SelectableItem's name and optional description as a row that toggles the item's selected
 * flag when clicked. The flag is stored on the data object itself, so it survives rebinding. When
 * the flag is set and handling is enabled, the row is drawn purple_brown with white text;
 * otherwise it is medium_grey with purple_brown text. Turning shouldHandleSelectionState off stops
 * the toggling and forces the unselected look.
 */
package com.zalnezo.ui.shared.list

import android.content.Context
import android.graphics.Color
import android.view.View
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.databinding.ElementSimpleListItemBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.show

class SelectableListItem(context: Context?) :
        BoundSimpleConstraintListItem<ElementSimpleListItemBinding, SelectableItem>(
                context,
                inflate = ElementSimpleListItemBinding::inflate) {

    /**
     * Null when there is no context, and in that case unselected rows keep whatever text colour
     * they already had.
     */
    private val purpleBrown: Int? by lazy { context?.getColorFromResource(R.color.purple_brown) }
    var shouldHandleSelectionState = true

    override fun ElementSimpleListItemBinding.onDataReady(data: SelectableItem) {
        textView.text = data.name
        tvDescription.text = data.description ?: ""
        // The description is hidden unless valid() accepts it, so a null description gives empty,
        // hidden text.
        tvDescription.show(data.description.valid())
        handleSelectionState(this)
    }

    override fun onClick(view: View?) {
        if (shouldHandleSelectionState) {
            toggleSelection(binding)
        }
        // The toggle happens first, so the flag is already flipped when the base click handling
        // runs.
        super.onClick(view)
    }

    private fun toggleSelection(binding: ElementSimpleListItemBinding) {
        // With no bound data nothing flips, but the row is still repainted.
        mData?.let {
            it.selected = !it.selected
        }
        handleSelectionState(binding)
    }

    private fun handleSelectionState(binding: ElementSimpleListItemBinding) {
        if (mData?.selected == true && shouldHandleSelectionState) {
            binding.mainHolder.setBackgroundResource(R.color.purple_brown)
            binding.textView.setTextColor(Color.WHITE)
            binding.tvDescription.setTextColor(Color.WHITE)
        } else {
            binding.mainHolder.setBackgroundResource(R.color.medium_grey)
            purpleBrown?.let {
                binding.textView.setTextColor(it)
                binding.tvDescription.setTextColor(it)
            }
        }
    }
}
