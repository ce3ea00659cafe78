/*
 * Closing element appended after the guided-run cards, inflated from its own binding and given the
 * same width as each card.
 */
package com.zalnezo.ui.run.guided_runs

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zalnezo.databinding.ElementGuidedRunListTailBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class GuidedRunListTail constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BoundSimpleConstraintListItem<ElementGuidedRunListTailBinding, GuidedRunListTailData>(
    context,
    attrs,
    { inflater, parent, _ -> ElementGuidedRunListTailBinding.inflate(inflater, parent) },
) {

    init {
        // Matches the 85% card width of GuidedRunListItem, so a 720 px screen gives 612 px.
        rootView.layoutParams = RecyclerView.LayoutParams(
            0.85F.times(getScreenWidthPixels()).toInt(),
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun ElementGuidedRunListTailBinding.onDataReady(data: GuidedRunListTailData) {

    }
}
