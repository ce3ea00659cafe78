package com.zalnezo.ui.home.filter.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.flexbox.FlexboxLayoutManager
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.databinding.ElementFilterSectionTitleBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.setPadding

/**
 * A filter item view used for the title.
 * Will render a TextView with text label.
 */
class OpportunityFilterItemTitle(
    context: Context,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementFilterSectionTitleBinding, OpportunityFilterItemTitleData>(context, attrs, ElementFilterSectionTitleBinding::inflate) {

    init {
        // Full width, so each title takes its own flexbox row.
        layoutParams = FlexboxLayoutManager.LayoutParams(
            FlexboxLayoutManager.LayoutParams.MATCH_PARENT,
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun ElementFilterSectionTitleBinding.onDataReady(data: OpportunityFilterItemTitleData) {
        // Selected state is set on every bind, whatever the data.
        tvTitle.isSelected = true
        tvTitle.text = data.title

        // Applies different top padding on the element according to data
        rootLayout.setPadding(top = (if (data.moreTopSpacing) 32 else 16).px)
    }

    override fun onClick(view: View?) {

    }
}
