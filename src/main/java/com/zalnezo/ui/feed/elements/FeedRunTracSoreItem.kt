/*
 * Shows a TracScore row from a FeedTracSoreUiModel, revealing the score holder only for scores
 * above zero and the extra-label holder only for a non-blank label, which it passes on wrapped in
 * an OpportunityDataLabel.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context
import android.util.AttributeSet

import com.zalnezo.data.opportunities.overview.OpportunityDataLabel
import com.zalnezo.databinding.ElementTracScoreBinding
import com.zalnezo.ui.feed.detail.FeedTracSoreUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.show

/**
 * [BoundSimpleConstraintListItem] showing the TracScore and an optional extra label.
 */
class FeedRunTracSoreItem
constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementTracScoreBinding, FeedTracSoreUiModel>(
    context, attrs, ElementTracScoreBinding::inflate
) {

    override fun ElementTracScoreBinding.onDataReady(data: FeedTracSoreUiModel) {

        tracScoreHolder.show(data.tracScore > 0)
        tracScore.text = data.tracScore.toString()
        containsRunHolder.show(data.extraLabel.isNullOrBlank().not())
        // A blank but non-null label is still wrapped and assigned though its holder is hidden; a
        // null label sets mData to null.
        containsRunHolder.mData = data.extraLabel?.let { OpportunityDataLabel(it) }
    }


}
