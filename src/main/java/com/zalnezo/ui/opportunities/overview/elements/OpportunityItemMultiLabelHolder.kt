/*
 * Shows a row of labels: each time data is bound, the holder is emptied and refilled with one
 * OpportunityItemLabel per entry of data.list, in list order. The class is open so a subclass can
 * add layout settings while keeping this binding.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet

import com.zalnezo.data.opportunities.overview.OpportunityDataLabels
import com.zalnezo.databinding.ElementOpportunityItemLabelContainerBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

open class OpportunityItemMultiLabelHolder(context: Context?, attributeSet: AttributeSet?) : BoundSimpleConstraintListItem<ElementOpportunityItemLabelContainerBinding, OpportunityDataLabels>(context, attributeSet,
    ElementOpportunityItemLabelContainerBinding::inflate) {

    override fun ElementOpportunityItemLabelContainerBinding.onDataReady(data: OpportunityDataLabels) {
        labelHolder.removeAllViews()
        data.list.forEach { label ->
            labelHolder.addView(
                OpportunityItemLabel(labelHolder.context).apply {
                    mData = label
                }
            )
        }
    }
}
