/*
 * Shows one drill as a list item: its name, its duration text and an image loaded from the drill's
 * image URI.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.data.opportunities.overview.OpportunityDataDrill
import com.zalnezo.databinding.ElementOpportunityItemDrillBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load

class OpportunityItemDrill @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemDrillBinding, OpportunityDataDrill>(context, attrs, ElementOpportunityItemDrillBinding::inflate) {

    override fun ElementOpportunityItemDrillBinding.onDataReady(data: OpportunityDataDrill) {
        // A null name or duration is shown as empty text.
        tvDrillTitle.text = data.name ?: ""
        tvDrillDesc.text = data.duration ?: ""
        // The purple_brown color resource is passed as the drawable to show when the image fails
        // to load.
        ivDrill.load(data.image?.uri, errorDrawableResId = R.color.purple_brown)
    }

}
