/*
 * Binds a content card's title block: the info line and title text, with the title set to 20f in
 * the theme's accent colour.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnezo.data.contentcards.overview.ContentTitleBlockData
import com.zalnezo.databinding.ElementOpportunityItemTitleBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class ContentCardTitleItem(context: Context, attrs: AttributeSet? = null) :
    BoundSimpleConstraintListItem<ElementOpportunityItemTitleBinding, ContentTitleBlockData>(
        context,
        attrs,
        ElementOpportunityItemTitleBinding::inflate
    ) {

    override fun ElementOpportunityItemTitleBinding.onDataReady(data: ContentTitleBlockData) {
        tvInfo.text = data.info
        tvTitle.text = data.text
        tvTitle.textSize = 20f
        tvTitle.setTextColor(ContextCompat.getColor(context, data.theme.accent))
    }

    /**
     * Clicks on the title item do nothing.
     */
    override fun onClick(v: View?) = Unit
}
