/*
 * Lets the user pick a duration range on a RangeBar whose thumbs move in steps of sectionInterval
 * minutes, and keeps the bound OpportunityFilterItemDurationData and two text labels in sync.
 * onDataReady sets up the bar from the data and places the thumbs. From then on the change
 * listener turns thumb indices back into minutes, writes them into the shared data object and
 * refreshes the labels.
 */
package com.zalnezo.ui.home.filter.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.flexbox.FlexboxLayoutManager
import com.zalnezo.databinding.ElementFilterItemDurationBinding
import com.zalnezo.ui.home.filter.rangebar.RangeBar
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.minutesToSeconds
import com.zalnezo.utils.extensions.toOnlyMinutesWithUnit

/*
 * A filter item view
 * Will render a range bar to select a duration range in minutes
 */
class OpportunityFilterItemDuration(
    context: Context,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementFilterItemDurationBinding, OpportunityFilterItemDurationData>(context, attrs, ElementFilterItemDurationBinding::inflate) {

    /**
     * Minutes per tick; every conversion between minutes and thumb indices multiplies or divides
     * by this value.
     */
    private val sectionInterval = 5

    init {
        layoutParams = FlexboxLayoutManager.LayoutParams(
            FlexboxLayoutManager.LayoutParams.MATCH_PARENT,
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
        )
    }

    /*
     * Called when items in range got changed
     */
    private val rangeBarChangeListener = RangeBar.OnRangeBarChangeListener { _, leftThumbIndex: Int, rightThumbIndex: Int ->
        // Convert from indices to values
        val minMinutes = leftThumbIndex * sectionInterval
        // The right thumb marks the end of its section, hence the +1. For example, indices 2 and 5
        // give 10 to 30 minutes.
        val maxMinutes = (rightThumbIndex + 1) * sectionInterval

        mData?.let { durationData: OpportunityFilterItemDurationData ->
            durationData.currentMinMinutes = minMinutes
            durationData.currentMaxMinutes = maxMinutes
        }

        binding.tvMinDuration.text = minMinutes.minutesToSeconds().toOnlyMinutesWithUnit()
        binding.tvMaxDuration.text = maxMinutes.minutesToSeconds().toOnlyMinutesWithUnit()
    }

    /**
     * The tick count is changed while no listener is attached, so any callback that step causes
     * cannot overwrite the data's current values. Integer division drops remainders: maxMinutes 62
     * gives 12 ticks, and a currentMaxMinutes of 32 maps to index 5, which reads back as 30.
     */
    override fun ElementFilterItemDurationBinding.onDataReady(data: OpportunityFilterItemDurationData) {
        // Detach listener
        rangeBar.onRangeBarChangeListener = null

        // Set max duration
        rangeBar.tickCount = data.maxMinutes / sectionInterval

        rangeBar.onRangeBarChangeListener = rangeBarChangeListener

        // Set user selection
        rangeBar.setThumbIndices(
            data.currentMinMinutes / sectionInterval,
            (data.currentMaxMinutes / sectionInterval) - 1
        )
    }

    override fun onClick(view: View?) {

    }
}
