/*
 * Binds a FeedCalorieUiModel to a calories element; binding only asserts that calories is
 * non-null, throwing a NullPointerException when it is null.
 */
package com.zalnezo.ui.feed.detail.elements

import android.content.Context
import com.zalnezo.databinding.ElementSocialFeedCaloriesBinding
import com.zalnezo.ui.feed.detail.FeedCalorieUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class FeedCalorieItem(context: Context?) : BoundSimpleConstraintListItem<ElementSocialFeedCaloriesBinding, FeedCalorieUiModel>(
		context,
		inflate = ElementSocialFeedCaloriesBinding::inflate
) {
	override fun ElementSocialFeedCaloriesBinding.onDataReady(data: FeedCalorieUiModel) {
		data.calories!!
	}
}
