/*
 * Binds the column headers of a run split table from its model, filling each header label
 * separately.
 */
package com.zalnezo.ui.feed.detail.elements

import android.content.Context
import com.zalnezo.databinding.ElementRunSplitTitleBinding
import com.zalnezo.ui.feed.detail.FeedRunSplitTitleUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class RunSplitTitleItem(context: Context?) : BoundSimpleConstraintListItem<ElementRunSplitTitleBinding, FeedRunSplitTitleUiModel>(
    context = context,
    inflate = ElementRunSplitTitleBinding::inflate
) {
    override fun ElementRunSplitTitleBinding.onDataReady(data: FeedRunSplitTitleUiModel) {
        // Each label is set only when its model value is non-null. A null leaves whatever text
        // that view already holds.
        data.title?.let {
            titleText.text = it
        }
        data.orderTitle?.let {
            orderTitle.text = it
        }
        data.paceTitle?.let {
            paceTitle.text = it
        }
        data.elevationTitle?.let {
            elevationTitles.text = it
        }
    }
}
