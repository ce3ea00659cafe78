/*
 * Provides the list row for one plurals test item: it shows the item's name and colours itself by
 * the item's selected flag. When data is bound, the row sets the text and applies the selected or
 * unselected colours. A tap on the row is passed to the onClick callback together with the bound
 * item, and the activity then updates the selection and refreshes the rows.
 */
package com.zalnezo.ui.test

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R
import com.zalnezo.databinding.ElementTestPluralsItemBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class TestPluralsListItem(context: Context?, attrs: AttributeSet? = null) :
    BoundSimpleConstraintListItem<ElementTestPluralsItemBinding, PluralsTestItemData>(
        context,
        attrs,
        ElementTestPluralsItemBinding::inflate
    ) {

    /**
     * This is null when the view has no context. In that case the unselected text colour is simply
     * not set.
     */
    private val purpleBrown by lazy {
        context?.getColorFromResource(SharedR.color.purple_brown)
    }

    var onClick: ((item: PluralsTestItemData) -> Unit)? = null

    init {
        setConstraintView(R.layout.element_test_plurals_item)
    }

    override fun ElementTestPluralsItemBinding.onDataReady(data: PluralsTestItemData) {
        textView.text = data.name
        handleSelectionState()
    }

    /**
     * A tap before any data is bound does nothing, because mData is null.
     */
    override fun onClick(v: View?) {
        mData?.let { item ->
            onClick?.invoke(item)
        }
    }

    private fun handleSelectionState() {
        // A null selected value, or no bound data, is treated the same as unselected.
        when (mData?.selected) {
            true -> {
                binding.mainHolder.setBackgroundResource(SharedR.color.purple_brown)
                binding.textView.setTextColor(Color.WHITE)
            }
            else -> {
                binding.mainHolder.setBackgroundResource(SharedR.color.pure_white)
                purpleBrown?.let { binding.textView.setTextColor(it) }
            }
        }
    }
}
