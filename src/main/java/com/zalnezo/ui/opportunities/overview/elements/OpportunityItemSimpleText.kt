/*
 * Binds a line of text whose colour follows the data's theme.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zalnezo.data.opportunities.overview.OpportunityDataSimpleText
import com.zalnezo.databinding.ElementOpportunityItemSimpletextBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class OpportunityItemSimpleText(context: Context?, set: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemSimpletextBinding, OpportunityDataSimpleText>(context, set,
    ElementOpportunityItemSimpletextBinding::inflate) {

    override fun ElementOpportunityItemSimpletextBinding.onDataReady(data: OpportunityDataSimpleText) {
        // A null text is shown as empty, which also clears any text left from an earlier bind.
        tvText.text = data.text ?: ""
        // theme.accent is a colour resource id, resolved through ContextCompat against this view's
        // context.
        tvText.setTextColor(ContextCompat.getColor(context,data.theme.accent))
    }

    override fun onClick(view: View?) {
    }
}
