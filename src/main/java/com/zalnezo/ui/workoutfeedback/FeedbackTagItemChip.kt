/*
 * Shows one feedback tag as a clickable chip that is only as wide and tall as its content, inside
 * a flexbox list. When data is bound, onDataReady sets the label from the tag and applies colours.
 * Each click flips the bound data's selected flag and recolours the chip, so the selection is kept
 * in FeedbackItemChipData and not in the view.
 */
package com.zalnezo.ui.workoutfeedback

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalnezo.databinding.ElementIssueTagItemChipBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class FeedbackTagItemChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementIssueTagItemChipBinding, FeedbackItemChipData>(
    context,
    attrs,
    ElementIssueTagItemChipBinding::inflate
) {
    init {
        layoutParams = FlexboxLayoutManager.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A click before any data is bound does nothing, because mData is still null.
        mData?.also { data ->
            data.selected = !data.selected
            setTheme(binding, data)
        }
    }
    override fun ElementIssueTagItemChipBinding.onDataReady(data: FeedbackItemChipData) {
        tvTagChip.isSelected = true
        tvTagChip.text = data.feedbackTag.string(context)
        setTheme(this, data)
    }

    /**
     * A selected chip gets a purple-brown background with white text; an unselected chip gets a
     * light grey background with purple-brown text.
     */
    private fun setTheme(binding: ElementIssueTagItemChipBinding, data: FeedbackItemChipData) {
        val backgroundColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (data.selected) R.color.purple_brown else com.zalnezo.R.color.light_grey_2
            )
        )
        val textColor = if (data.selected) R.color.pure_white else R.color.purple_brown
        ViewCompat.setBackgroundTintList(binding.chipBackground, backgroundColor)
        binding.tvTagChip.setTextColor(ContextCompat.getColor(context, textColor))
    }
}
