/*
 * Binds a single line of text into a relative-layout list cell for the overview list.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zalnezo.data.opportunities.overview.OpportunityDataSimpleCell
import com.zalnezo.databinding.ElementOpportunityItemSimplecellBinding
import com.zalnezo.utils.binding.BoundSimpleRelativeListItem

import java.util.Random

class OpportunityItemSimpleCell(context: Context?, set: AttributeSet? = null) : BoundSimpleRelativeListItem<ElementOpportunityItemSimplecellBinding, OpportunityDataSimpleCell>(context, set,
    ElementOpportunityItemSimplecellBinding::inflate) {

    /**
     * Layout params are set at construction so that a cell created in code fills the
     * RecyclerView's width and wraps its content height, without needing params from a parent.
     */
    init {
        layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun ElementOpportunityItemSimplecellBinding.onDataReady(data: OpportunityDataSimpleCell) {
        tvText.text = data.text ?: "WEEK "+(Random().nextInt(10)+1)
    }
}
