/*
 * Fills one split row from a FeedRunSplitUiModel with the split order, the formatted pace, a pace
 * progress bar, the vertical mean-pace indicator and a descent/ascent label.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context
import com.zalnezo.databinding.ElementRunSplitsBinding
import com.zalnezo.ui.feed.detail.FeedRunSplitUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.toMinuteTime
import kotlin.math.roundToInt

class RunSplitDetailItem(
    context: Context?
) : BoundSimpleConstraintListItem<ElementRunSplitsBinding, FeedRunSplitUiModel>(
    context,
    inflate = ElementRunSplitsBinding::inflate
) {

    override fun ElementRunSplitsBinding.onDataReady(data: FeedRunSplitUiModel) {
        orderText.text = data.kmOrder.toString()
        paceText.text = data.pace.toMinuteTime()
        // paceProgress is read as a fraction and scaled to a whole number from 0 to 100, so 0.456
        // becomes 45.6 and rounds to 46.
        paceProgress.progress = (data.paceProgress * 100).roundToInt()
        verticalProgress.setProgress(data.totalMeanPace)

        // elevation is split into descent then ascent, so (12, 30) is shown as "-12m  +30m".
        val (down, up) = data.elevation
        elevationText.text = "-${down}m  +${up}m"
    }
}
