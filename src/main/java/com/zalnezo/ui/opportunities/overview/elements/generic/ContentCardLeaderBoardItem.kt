/*
 * Binds one leaderboard row of a content card. Rank, name and score all take the theme's accent
 * colour. The row switches between a compact form without an image and a form with a loaded image.
 * Every branch sets text size, typeface and background explicitly, so a reused row never keeps
 * values from an earlier bind.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.R
import com.zalnezo.data.contentcards.overview.ContentLeaderboardBlockData
import com.zalnezo.databinding.ElementOpportunityItemLeaderboardBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.hide
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.setPaddingDimen
import com.zalnezo.utils.extensions.show

class ContentCardLeaderBoardItem(context: Context, attrs: AttributeSet? = null) :
    BoundSimpleConstraintListItem<ElementOpportunityItemLeaderboardBinding, ContentLeaderboardBlockData>(
        context,
        attrs,
        { inflater, parent, _ -> ElementOpportunityItemLeaderboardBinding.inflate(inflater, parent) }
    ) {

    // Fixes the row at full parent width and a height of 45.px, using RecyclerView layout params
    // because the item is placed in a RecyclerView list.
    init {
        rootView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            45.px
        )

        setPaddingDimen(
            start = R.dimen.opportunityHeaderSideMarginSmall,
            end = R.dimen.opportunityHeaderSideMarginSmall
        )
    }

    override fun ElementOpportunityItemLeaderboardBinding.onDataReady(data: ContentLeaderboardBlockData) {

        tvRank.text = data.rank
        tvName.text = data.name
        tvTracScore.text = data.score

        val textColor = ContextCompat.getColor(context, data.theme.accent)
        tvRank.setTextColor(textColor)
        tvName.setTextColor(textColor)
        tvTracScore.setTextColor(textColor)

        // The image is hidden, the rank shrunk to 14f and the name made bold only when both
        // leaderboardItem and imageUrl are null; if either is set, the image is shown and loaded
        // from imageUrl, which may still be null.
        if (data.leaderboardItem == null && data.imageUrl == null) {
            ivImage.hide()
            tvRank.textSize = 14f
            tvName.typeface = ResourcesCompat.getFont(this@ContentCardLeaderBoardItem.context, SharedR.font.ffdin_for_puma_bold)
        } else {
            tvRank.textSize = 16f
            ivImage.show()
            ivImage.load(data.imageUrl, R.drawable.ic_profile_enabled_scaled)
            // Name weight then follows the theme: bold on DARK, regular on any other theme.
            if (data.theme == GeneralTheme.DARK) {
                tvName.typeface = ResourcesCompat.getFont(this@ContentCardLeaderBoardItem.context, SharedR.font.ffdin_for_puma_bold)
            } else {
                tvName.typeface = ResourcesCompat.getFont(this@ContentCardLeaderBoardItem.context, SharedR.font.ffdin_for_puma_regular)
            }
        }

        if (data.highlighted) {
            if (data.theme == GeneralTheme.DARK) {
                setBackgroundResource(R.color.pure_white_alpha_10)
            } else {
                setBackgroundResource(R.color.light_grey_2)
            }
        } else {
            // Resource id 0 clears the background, so a row that was highlighted before reuse
            // loses its tint.
            setBackgroundResource(0)
        }
    }
}
