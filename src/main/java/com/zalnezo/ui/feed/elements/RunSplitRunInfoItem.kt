/*
 * Builds a one-line summary of a run segment: an optional numbered run label, the rounded distance
 * in the user's preferred unit, and the duration, joined by the shared dot separator.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.shared.R
import com.zalnezo.databinding.ElementRunSplitRunInfoBinding
import com.zalnezo.ui.feed.detail.FeedRunSplitRunInfo
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.toJustTime
import com.zalnezo.utils.extensions.toUnitDistanceRounded
import com.zalnezo.utils.extensions.userUnitPreference

class RunSplitRunInfoItem(
    context: Context?,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementRunSplitRunInfoBinding, FeedRunSplitRunInfo>(
    context, attrs, ElementRunSplitRunInfoBinding::inflate
) {

    override fun ElementRunSplitRunInfoBinding.onDataReady(data: FeedRunSplitRunInfo) {
        val time = data.duration.toJustTime()
        val distance = data.distance.toUnitDistanceRounded().toString()
        val unit = userUnitPreference.distanceUnitUppercased()
        val dot = context.getString(R.string.separator_dot)
        // index counts from zero, so 0 shows the run label, then 1, then the separator. A null or
        // negative index gives an empty prefix.
        val prefix = data.index?.run {
            if (this < 0) null
            else "${context.getString(R.string.workout_section_run)} ${this + 1} $dot "
        } ?: ""
        // The unit comes right after the distance with no space between them, followed by the dot
        // separator and the time.
        tvRunInfo.text = "$prefix$distance$unit $dot  $time"
    }
}
