/*
 * Binds a spacer row whose padding depends on its separator type; the size of that padding is read
 * from R.dimen.opportunitySeparatorMargin.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet

import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataOverviewSeparator
import com.zalnezo.data.opportunities.overview.OverviewSeparatorType
import com.zalnezo.databinding.ElementOpportunityItemOverviewseparatorBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class OpportunityItemOverviewSeparator(context: Context?, set: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemOverviewseparatorBinding, OpportunityDataOverviewSeparator>(context, set,
    ElementOpportunityItemOverviewseparatorBinding::inflate) {

    override fun ElementOpportunityItemOverviewseparatorBinding.onDataReady(data: OpportunityDataOverviewSeparator) {
        val separatorMargin = resources.getDimensionPixelOffset(R.dimen.opportunitySeparatorMargin)
        // BOTTOM pads above and TOP pads below; any other type gets zero padding, so a recycled
        // view never keeps padding from an earlier bind. setPadding here applies to the item view
        // itself, not to a child of the binding.
        when (data.type) {
            OverviewSeparatorType.BOTTOM -> setPadding(0, separatorMargin, 0, 0)
            OverviewSeparatorType.TOP -> setPadding(0,0,0, separatorMargin)
            else -> setPadding(0,0,0,0)
        }
    }
}
