/*
 * Shows a list-item header of seven short weekday names, starting at the first day of the week for
 * the default locale. The labels depend only on the locale and the current date, not on the bound
 * data.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import com.zalnezo.data.opportunities.overview.OpportunityDataCalendarHeader
import com.zalnezo.databinding.ElementOpportunityItemCalendartitleBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OpportunityItemCalendarHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemCalendartitleBinding, OpportunityDataCalendarHeader>(context, attrs, ElementOpportunityItemCalendartitleBinding::inflate) {

    /**
     * Pattern "E" gives the short weekday name in the default locale; it is built once per view,
     * on first use.
     */
    val format by lazy { SimpleDateFormat("E", Locale.getDefault()) }

    override fun ElementOpportunityItemCalendartitleBinding.onDataReady(data: OpportunityDataCalendarHeader) {
        val cal = Calendar.getInstance(Locale.getDefault())
        // Each set moves the same Calendar within its week; with Monday first (2), firstDayOfWeek
        // + 6 is 8, which the lenient Calendar rolls to the next Sunday, so the seventh label
        // still reads right.
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        tvDay1.text = format.format(cal.time)
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 1)
        tvDay2.text = format.format(cal.time)
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 2)
        tvDay3.text = format.format(cal.time)
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 3)
        tvDay4.text = format.format(cal.time)
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 4)
        tvDay5.text = format.format(cal.time)
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 5)
        tvDay6.text = format.format(cal.time)
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 6)
        tvDay7.text = format.format(cal.time)
    }

}
