/*
 * Shows an opportunity image, taken either from a drawable resource or loaded from data.src, and
 * sets its height from the image type.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataImage
import com.zalnezo.data.opportunities.overview.OpportunityImageType
import com.zalnezo.databinding.ElementOpportunityItemImageBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load

class OpportunityItemImage(context: Context, set: AttributeSet? = null) :
    BoundSimpleConstraintListItem<ElementOpportunityItemImageBinding, OpportunityDataImage>(
        context,
        set,
        ElementOpportunityItemImageBinding::inflate
    ) {
    override fun ElementOpportunityItemImageBinding.onDataReady(data: OpportunityDataImage) {
        // A non-null resource takes precedence; src is loaded, with no placeholder, only when
        // resource is null.
        data.resource?.let {
            ivImage.setImageResource(it)
        } ?: ivImage.load(data.src, placeholder = null)

        // SMALL uses the small height dimension and every other type uses the big one, written
        // into the existing layout params.
        if (data.type == OpportunityImageType.SMALL) {
            ivImage.layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.opportunityImageHeightSmall)
        } else {
            ivImage.layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.opportunityImageHeightBig)
        }
    }
}
