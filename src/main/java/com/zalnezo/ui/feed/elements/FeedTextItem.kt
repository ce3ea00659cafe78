/*
 * Binds a FeedTextUiModel into a list row by setting the row's text view from the model's string
 * resource.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context
import com.zalnezo.databinding.ElementFeedTextItemBinding
import com.zalnezo.ui.feed.detail.FeedTextUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class FeedTextItem(context: Context?) : BoundSimpleConstraintListItem<ElementFeedTextItemBinding, FeedTextUiModel>(
    context,
    inflate = ElementFeedTextItemBinding::inflate
) {

    override fun ElementFeedTextItemBinding.onDataReady(data: FeedTextUiModel) {
        textView.setText(data.textResource)
    }
}
