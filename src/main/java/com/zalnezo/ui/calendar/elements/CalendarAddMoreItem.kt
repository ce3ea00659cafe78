/*
 * Renders an add-more row bound to CalendarAddMore data. Clicks on the plus button are passed to
 * the list listener along with this view, and the info text is shown only when the supplied text
 * is valid.
 */
package com.zalnezo.ui.calendar.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.databinding.ElementPlanAddMoreBinding
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.show

class CalendarAddMoreItem(context: Context, set: AttributeSet? = null) :
    BoundConstraintListItem<ElementPlanAddMoreBinding, CalendarAddMore>(context, set, ElementPlanAddMoreBinding::inflate) {

    init {
        // mListener may be null, so the button does nothing until a listener is set.
        binding.btPlus.setOnClickListener { mListener?.onListItemClick(this) }
    }

    override fun ElementPlanAddMoreBinding.onDataReady(
        data: CalendarAddMore,
    ) {
        if (data.text.valid()) {
            tvInfo.show()
            tvInfo.text = data.text
        } else tvInfo.show(false)
    }

    override fun onClick(v: View?) {
        // do nothing
    }
}
