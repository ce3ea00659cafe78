/*
 * Acts as a blank spacer row in a RecyclerView, and its height comes from the bound data.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zalnezo.data.opportunities.overview.OpportunityDataEmptySpace
import com.zalnezo.databinding.ElementOpportunityItemEmptyspaceBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class OpportunityItemEmptySpace @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemEmptyspaceBinding, OpportunityDataEmptySpace>(context, attrs, ElementOpportunityItemEmptyspaceBinding::inflate) {

    override fun ElementOpportunityItemEmptyspaceBinding.onDataReady(data: OpportunityDataEmptySpace) {
        // Replaces the view's layout params on each bind with full parent width and a height of
        // exactly spaceInPx pixels. There is no dp conversion, so 48 gives 48 px.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            data.spaceInPx
        )
    }

}
