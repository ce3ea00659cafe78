/*
 * A list item view that inflates its binding through the base class and installs the distance text
 * layout during construction. Each time data arrives, it sets the text view to the model's text,
 * resolved against the view's own context.
 */
package com.zalnezo.ui.finished.elements

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.R
import com.zalnezo.databinding.ElementFinishedDistanceTextItemBinding
import com.zalnezo.ui.feed.detail.FeedDistanceTextUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class RunInWorkoutDistanceItem(
    context: Context, attributeSet: AttributeSet?= null
): BoundSimpleConstraintListItem<ElementFinishedDistanceTextItemBinding, FeedDistanceTextUiModel>(
    context, attributeSet, ElementFinishedDistanceTextItemBinding::inflate
) {

    init {
        setConstraintView(R.layout.element_finished_distance_text_item)
    }

    /**
     * Runs with the binding as receiver, so textView refers to the inflated binding's view.
     */
    override fun ElementFinishedDistanceTextItemBinding.onDataReady(data: FeedDistanceTextUiModel) {
        textView.text = data.text(context)
    }

}
