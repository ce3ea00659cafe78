/*
 * Binds a ChallengeProgressData to a progress row. The text and bar values come straight from the
 * progress object. The type chooses a colour scheme: DETAIL uses purple_brown colours and
 * LANDING_CARD uses pure_white ones.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.R
import com.zalnezo.databinding.ElementChallengeProgressItemBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeProgressData.ChallengeProgressItemType
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.show

/**
 * View class for the ChallengeProgressData item.
 * It is a progress item used in the landing page card and detail page
 * to display the info related to the challenge progress.
 */
class ChallengeProgressItem(
    context: Context?,
    attributeSet: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementChallengeProgressItemBinding, ChallengeProgressData>(
    context,
    attributeSet,
    { inflater, parent, _ ->
        ElementChallengeProgressItemBinding.inflate(inflater, parent)
    }
) {
    /**
     * When rendering the ChallengeProgressItem we can have two different styles
     * for the landing card and the detail page progress.
     */
    override fun ElementChallengeProgressItemBinding.onDataReady(
        data: ChallengeProgressData
    ) {
        // The title appears only for DETAIL items whose description passes valid(), so landing
        // cards never show it.
        tvTitle.show(data.progress.description.valid() && data.type == ChallengeProgressItemType.DETAIL)
        // The text is set even when the title is hidden, and a null description becomes an empty
        // string, so a rebound view keeps no earlier title.
        tvTitle.text = data.progress.description ?: ""
        tvProgressState.text = data.progress.progressDescription
        tvProgressTime.text = data.progress.timeLeft
        // Because max is fixed at 100, progressValue acts as a percentage. For example, 45 fills
        // 45 percent of the bar.
        progressBar.max = 100
        progressBar.progress = data.progress.progressValue
        // Passes an empty string as the format argument of the completed label.
        tvProgressFinished.text = context.getString(SharedR.string.challenge_progress_x_completed, "")

        // Both branches set the track tint and all three text colours. A new branch must set them
        // as well, or a view bound earlier with another type keeps those colours.
        when (data.type) {
            ChallengeProgressItemType.DETAIL -> {
                progressBar.progressBackgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.purple_brown_alpha_20)
                )

                val textColor = ContextCompat.getColor(context, SharedR.color.purple_brown)
                tvProgressState.setTextColor(textColor)
                tvProgressFinished.setTextColor(textColor)
                tvProgressTime.setTextColor(textColor)
            }

            ChallengeProgressItemType.LANDING_CARD -> {
                progressBar.progressBackgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.pure_white_alpha_50)
                )

                val textColor = ContextCompat.getColor(context, SharedR.color.pure_white)
                tvProgressState.setTextColor(textColor)
                tvProgressFinished.setTextColor(textColor)
                tvProgressTime.setTextColor(textColor)
            }
        }
    }
}
