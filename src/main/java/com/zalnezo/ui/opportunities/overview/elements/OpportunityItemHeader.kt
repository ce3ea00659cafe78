/*
 * Binds opportunity header data into a list item: title and subtitle, optional details, extra and
 * location lines, a duration highlight, the item height and one accent text colour. onDataReady
 * first decides each optional view's visibility from whether its string is empty, then a final
 * pass hides every secondary view when onlyTitle is set, so the per-field checks must run before
 * that pass. The addOffset flag can only be set through the secondary constructor, and when it is
 * set every bind applies the side margins.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataHeader
import com.zalnezo.databinding.ElementOpportunityItemHeaderBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.setMarginDimen

class OpportunityItemHeader(context: Context?, attributeSet: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementOpportunityItemHeaderBinding, OpportunityDataHeader>(
    context,
    attributeSet,
    ElementOpportunityItemHeaderBinding::inflate
) {

    /**
     * The primary constructor runs the initializer of addOffset first, so the value assigned here
     * is not reset to false.
     */
    constructor(context: Context, addOffset: Boolean) : this(context, null) {
        this.addOffset = addOffset
    }

    private var addOffset: Boolean = false

    override fun ElementOpportunityItemHeaderBinding.onDataReady(data: OpportunityDataHeader) {
        if (addOffset) {
            container.setMarginDimen(end = R.dimen.opportunitySideMargin, start = R.dimen.opportunitySideMargin)
        }
        tvOpportunityTitle.text = data.title ?: ""
        tvOpportunitySubtitle.text = data.subtitle ?: ""
        // When details is null the block is skipped and the view keeps the visibility it had from
        // the layout or the previous bind; extra and location behave the same way.
        data.details?.let {
            if (it.isNotEmpty()) {
                tvOpportunityDetails.text = data.details ?: ""
                tvOpportunityDetails.visibility = View.VISIBLE
            } else {
                tvOpportunityDetails.visibility = View.GONE
            }
        }
        data.extra?.let {
            if (it.isNotEmpty()) {
                tvOpportunityExtra.text = data.extra ?: ""
                tvOpportunityExtra.visibility = View.VISIBLE
                // Only in overview mode does tapping the extra text report a click on the whole
                // item to the list listener.
                if (data.inOverview) {
                    tvOpportunityExtra.setOnClickListener {
                        mListener?.onListItemClick(this@OpportunityItemHeader)
                    }
                }
            } else {
                tvOpportunityExtra.visibility = View.GONE
            }
        }
        data.location?.let {
            // Location is shown only outside the overview, and only when it is non-empty.
            if (it.isNotEmpty() && !data.inOverview) {
                tvLocationExtra.visibility = View.VISIBLE
                tvLocationExtra.text = data.location ?: ""
            } else {
                tvLocationExtra.visibility = View.GONE
            }
        }

        // The top highlight text is always set, with null becoming empty; the bottom line and
        // divider show only for a non-empty duration.
        tvOpportunityHighlightTop.text = data.durationString ?: ""
        data.durationString?.let {
            if (it.isNotEmpty()) {
                tvOpportunityHighlightBottom.visibility = View.VISIBLE
                highlightDivider.visibility = View.VISIBLE
            } else {
                tvOpportunityHighlightBottom.visibility = View.GONE
                highlightDivider.visibility = View.GONE
            }
        }
        // The container is made visible here so that the loop below decides its visibility from
        // onlyTitle alone.
        highlightContainer.visibility = View.VISIBLE
        // Secondary views stay visible only if they already are and more than the title is shown
        for (view in listOf<View>(
            tvOpportunityDetails,
            tvOpportunityExtra,
            tvLocationExtra,
            highlightDivider,
            highlightContainer
        )) {
            // For example, visible details with onlyTitle false stay visible, while onlyTitle true
            // hides all five views whatever their state.
            view.visibility = if (view.visibility == View.VISIBLE && !data.onlyTitle) View.VISIBLE else View.GONE
        }
        // Title-only headers wrap their content; all others get a fixed height of 175.px.
        container.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, if (data.onlyTitle) {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            } else {
                175.px
            }
        )
        textColor(this, ContextCompat.getColor(context, data.theme.accent))
    }

    /**
     * Applies one resolved colour to all seven text views; onDataReady passes the theme accent
     * resolved through ContextCompat.getColor.
     */
    private fun textColor(binding: ElementOpportunityItemHeaderBinding, @ColorInt color: Int) {
        binding.tvOpportunityTitle.setTextColor(color)
        binding.tvOpportunitySubtitle.setTextColor(color)
        binding.tvOpportunityDetails.setTextColor(color)
        binding.tvOpportunityExtra.setTextColor(color)
        binding.tvOpportunityHighlightTop.setTextColor(color)
        binding.tvOpportunityHighlightBottom.setTextColor(color)
        binding.tvLocationExtra.setTextColor(color)
    }
}
