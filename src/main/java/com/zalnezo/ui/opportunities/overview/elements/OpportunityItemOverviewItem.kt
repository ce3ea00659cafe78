/*
 * Binds one step of an overview timeline. It picks which connector bar and separator to show from
 * the item's position, given by data.index and data.total, then fills in the icon, title and
 * subtitle.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zalnezo.data.opportunities.overview.OpportunityDataOverviewItem
import com.zalnezo.databinding.ElementOpportunityItemOverviewitemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class OpportunityItemOverviewItem(context: Context?, set: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemOverviewitemBinding, OpportunityDataOverviewItem>(context, set,
    ElementOpportunityItemOverviewitemBinding::inflate) {

    override fun ElementOpportunityItemOverviewitemBinding.onDataReady(data: OpportunityDataOverviewItem) {
        // Branch order matters: a lone item (total 1) is matched before the index checks, so it
        // gets the vertical bar rather than a dash bar. With total 3, index 0 gets the dash bar
        // turned 180 degrees plus a separator, index 2 gets the unturned dash bar without one, and
        // index 1 gets the vertical bar with a separator.
        when {
            data.total == 1 -> {
                verticalBar.visibility = View.VISIBLE
                dashBar.visibility = View.GONE
                bottomSeparator.visibility = View.GONE
                verticalBar.set(data.index, data.total)
            }
            data.index == 0 -> {
                verticalBar.visibility = View.GONE
                dashBar.visibility = View.VISIBLE
                bottomSeparator.visibility = View.VISIBLE
                dashBar.rotation = 180f
            }
            data.index == data.total - 1 -> {
                verticalBar.visibility = View.GONE
                dashBar.visibility = View.VISIBLE
                bottomSeparator.visibility = View.GONE
                dashBar.rotation = 0f
            }
            else -> {
                verticalBar.visibility = View.VISIBLE
                dashBar.visibility = View.GONE
                bottomSeparator.visibility = View.VISIBLE
                verticalBar.set(data.index, data.total)
            }
        }
        ivIcon.setImageResource(data.type.getImageRes())
        tvWorkoutTitle.text = data.title
        tvWorkoutDetail.text = data.subtitle
    }

    override fun onClick(view: View?) {
    }
}
