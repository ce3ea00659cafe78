/*
 * Draws one calendar week as seven day icons: a filled box for each day flagged true in the
 * workouts list, and transparent otherwise. onDataReady first fills that list with a fixed
 * pattern. It then asks getPattern for each of the seven image views, by index 0 to 6.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataCalendarWeek
import com.zalnezo.databinding.ElementOpportunityItemCalendarrowBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class OpportunityItemCalendarRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemCalendarrowBinding, OpportunityDataCalendarWeek>(context, attrs, ElementOpportunityItemCalendarrowBinding::inflate) {

    init {
        setConstraintView(R.layout.element_opportunity_item_calendarrow)
    }
    override fun ElementOpportunityItemCalendarrowBinding.onDataReady(data: OpportunityDataCalendarWeek) {
        // Fixed sample pattern of workout days
        data.workouts = arrayListOf(true, false, true, false, true, false, false)

        ivDay1.setImageResource(getPattern(0))
        ivDay2.setImageResource(getPattern(1))
        ivDay3.setImageResource(getPattern(2))
        ivDay4.setImageResource(getPattern(3))
        ivDay5.setImageResource(getPattern(4))
        ivDay6.setImageResource(getPattern(5))
        ivDay7.setImageResource(getPattern(6))
    }

    /**
     * Reads mData, so a null mData or workouts list, an index at or past the list end (for example
     * 7 with seven entries), or a false entry all give transparent.
     */
    fun getPattern(i : Int) : Int {
        return if(i >= mData?.workouts?.size ?: 0) android.R.color.transparent
        else if(mData?.workouts?.get(i) == true) R.drawable.ic_box_fill
        else android.R.color.transparent
    }

}
