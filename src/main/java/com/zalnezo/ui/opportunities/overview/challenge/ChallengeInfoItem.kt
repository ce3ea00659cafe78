/*
 * A list row with an icon, an optional arrow, optional top and bottom dividers, and text that
 * depends on the item type. SHARE and TERMS rows take their text from fixed string resources and
 * get a transparent button background. Rows of any other type show the data's own title and
 * details, each visible only when valid() holds for it, and have no background.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.content.Context
import android.util.AttributeSet
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.databinding.ElementChallengeInfoItemBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.show

class ChallengeInfoItem(context: Context?, set: AttributeSet? = null) :
        BoundSimpleConstraintListItem<ElementChallengeInfoItemBinding, ChallengeInfoItemData>(context, set, { inflater, parent, _ ->
            ElementChallengeInfoItemBinding.inflate(inflater, parent)
        }) {

    override fun ElementChallengeInfoItemBinding.onDataReady(data: ChallengeInfoItemData) {
        ivImage.setImageResource(data.iconRes)
        ivArrow.show(data.withArrow)

        dividerTop.show(data.dividerTop)
        dividerBottom.show(data.dividerBottom)

        when (data.type) {
            ChallengeInfoItemData.ChallengeInfoItemType.SHARE -> {
                tvInfoTitle.show(true)
                tvInfoDetails.show(true)
                tvInfoTitle.setText(SharedR.string.challenge_share_headline)
                tvInfoDetails.setText(SharedR.string.challenge_share_subline)
                setBackgroundResource(R.drawable.btn_transparent_background)
            }

            ChallengeInfoItemData.ChallengeInfoItemType.TERMS -> {
                tvInfoTitle.show(true)
                // Terms rows show only a headline, so the details view is hidden.
                tvInfoDetails.show(false)
                tvInfoTitle.setText(SharedR.string.challenge_terms_headline)
                setBackgroundResource(R.drawable.btn_transparent_background)
            }

            else -> {
                tvInfoTitle.show(data.title.valid())
                tvInfoDetails.show(data.details.valid())

                tvInfoTitle.text = data.title
                tvInfoDetails.text = data.details

                // Passing 0 removes any background set by an earlier SHARE or TERMS binding of the
                // same view.
                setBackgroundResource(0)
            }
        }
    }
}
