/*
 * Shows an opportunity label's full text in a list item that sizes to its content.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.data.opportunities.overview.OpportunityDataLabel
import com.zalnezo.databinding.ElementOpportunityItemContainsRunBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

/**
 * The inflate lambda drops the third factory argument and calls the two-argument inflate with the
 * inflater and parent.
 */
class OpportunityItemLabel(context: Context?, attributeSet: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemContainsRunBinding, OpportunityDataLabel>(
    context,
    attributeSet,
    { inflater, parent, _ -> ElementOpportunityItemContainsRunBinding.inflate(inflater, parent) }
) {

    // Wrap-content RecyclerView params in both directions keep the item from stretching to the
    // list width.
    init {
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun ElementOpportunityItemContainsRunBinding.onDataReady(data: OpportunityDataLabel) {
        tvText.text =
            data.fullText
    }
}
