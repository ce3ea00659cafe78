/*
 * Shows the leaderboard instruction layout as a list row and fills its score holder each time data
 * is bound.
 */
package com.zalnezo.ui.feed.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnezo.databinding.ElementLeaderboardInstructionItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class LeaderboardInstructionItem(
    context: Context?,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementLeaderboardInstructionItemBinding, LeaderboardInstructionData>(
    context,
    attrs,
    ElementLeaderboardInstructionItemBinding::inflate
) {

    var onDismiss: (() -> Unit)? = null

    override fun ElementLeaderboardInstructionItemBinding.onDataReady(data: LeaderboardInstructionData) {
        tracScoreHolder2.tracScore.text = "12"
    }

    /**
     * The inherited click handling is replaced with a no-op, so tapping this row has no effect.
     */
    override fun onClick(view: View?) = Unit
}
