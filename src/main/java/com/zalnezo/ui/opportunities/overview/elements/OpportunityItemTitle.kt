/*
 * Binds a section title: its text, its colour from the theme's accent colour resource, and
 * optional vertical margins.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.data.opportunities.overview.OpportunityDataTitle
import com.zalnezo.databinding.ElementOpportunityItemTitleBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.setMargin

class OpportunityItemTitle(context: Context?, set: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemTitleBinding, OpportunityDataTitle>(context, set,
    ElementOpportunityItemTitleBinding::inflate) {

    override fun ElementOpportunityItemTitleBinding.onDataReady(data: OpportunityDataTitle) {
        tvTitle.text = data.title ?: ""
        // With withMargin true the title gets 12.px above and below; otherwise both margins are
        // set to 0, so a view rebound from a title that had margins loses them.
        val margin = if (data.withMargin) 12.px else 0
        tvTitle.setMargin(top = margin, bottom = margin)
        tvTitle.setTextColor(ContextCompat.getColor(context,data.theme.accent))
    }

    override fun onClick(view: View?) {
    }
}
