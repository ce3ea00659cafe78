/*
 * A list row with one action button that shows an indeterminate progress bar in place of its label
 * while the bound data is loading. The click listener set in init passes taps to the list listener
 * only when data is bound and not loading, so clicks do nothing until onDataReady has bound data.
 * The styling depends on participation: a filled purple-brown button with light-grey text and a
 * white spinner when not participating, and an outlined button with a purple-brown label and
 * spinner otherwise.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnezo.R
import com.zalnezo.databinding.ElementChallengeActionButtonBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.show

class ChallengeActionButton(context: Context?, attributeSet: AttributeSet? = null) :
    BoundSimpleConstraintListItem<ElementChallengeActionButtonBinding, ChallengeActionButtonData>(context, attributeSet, ElementChallengeActionButtonBinding::inflate) {

    init {
        binding.btAction.setOnClickListener {
            val data = mData

            // Clicks are ignored while the action is loading
            if (data != null && !data.loading)
                mListener?.onListItemClick(this)
        }
    }

    /**
     * This is left empty because taps arrive through the button's own listener, not through this
     * view.
     */
    override fun onClick(v: View?) {
        // handled in init
    }

    override fun ElementChallengeActionButtonBinding.onDataReady(data: ChallengeActionButtonData) {
        if (data.loading) {
            // The label is cleared so that only the progress bar shows while loading.
            btAction.text = ""
            progressBar.makeVisible()
        } else {
            btAction.text = data.text
            progressBar.makeGone()
        }

        dividerTop.show(data.topDivider)

        if (!data.participating) {
            btAction.setBackgroundResource(R.drawable.btn_background_purple_brown)
            btAction.setTextColor(ContextCompat.getColor(context, SharedR.color.light_grey))
            progressBar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, SharedR.color.pure_white))
        } else {
            btAction.setBackgroundResource(R.drawable.btn_background_outlined)
            btAction.setTextColor(ContextCompat.getColor(context, SharedR.color.purple_brown))
            progressBar.indeterminateTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, SharedR.color.purple_brown))
        }
    }
}
