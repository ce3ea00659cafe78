/*
 * Shows a duration label in upper case, tinted with the accent color of the data's theme; clicks
 * on it do nothing.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnezo.data.opportunities.overview.OpportunityDataDuration
import com.zalnezo.databinding.ElementOpportunityItemDurationBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import java.util.Locale

class OpportunityItemDuration @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemDurationBinding, OpportunityDataDuration>(context, attrs, ElementOpportunityItemDurationBinding::inflate) {

    override fun ElementOpportunityItemDurationBinding.onDataReady(data: OpportunityDataDuration) {
        // Locale.ROOT keeps the upper-casing the same on every device, so for example "i" never
        // becomes the Turkish dotted "İ".
        tvDuration.text = data.text.uppercase(Locale.ROOT)
        // theme.accent is a color resource ID, which is resolved here to a color value.
        tvDuration.setTextColor(ContextCompat.getColor(context, data.theme.accent))
    }

    override fun onClick(view: View?) {
        // Duration items ignore clicks
    }

}
