/*
 * Binds a month header by turning the header's timestamp into a standalone month name, adding the
 * year only when it differs from the current year.
 */
package com.zalnezo.ui.calendar.elements

import android.content.Context
import android.util.AttributeSet

import com.zalnezo.databinding.ElementPlansHeaderMonthBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.currentLocale
import com.zalnezo.utils.extensions.year

import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarHeaderMonth(context: Context, set: AttributeSet? = null) :
    BoundSimpleConstraintListItem<ElementPlansHeaderMonthBinding, CalendarHeader>(context, set, ElementPlansHeaderMonthBinding::inflate) {

    override fun ElementPlansHeaderMonthBinding.onDataReady(data: CalendarHeader) {
        // Both years are read from Calendar instances in the default time zone.
        val cal = Calendar.getInstance()
        cal.timeInMillis = data.timeInMillis

        // the year is only shown for months outside the current year
        val pattern = if (cal.year == Calendar.getInstance().year) "LLLL" else "LLLL y"
        // Month names follow the context's locale; the pattern can differ per header, so the
        // formatter is built on each bind.
        val format = SimpleDateFormat(pattern, context.currentLocale)

        tvHeader.text = format.format(cal.time)
    }
}
