/*
 * Closing card at the end of a section, showing a title with a logo and an arrow. Its width is
 * fixed in init at 72% of the screen. Each bind clones the root constraints, sets the card ratio
 * from the largeView flag and applies the constraints. It then sizes the icons, the margins and
 * the title text to match.
 */
package com.zalnezo.ui.home.start.elements

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.R
import com.zalnezo.databinding.ElementOpportunitiesListItemTailBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.setMargin

@SuppressLint("ViewConstructor")
class HomeItemTail(
    context: Context?,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementOpportunitiesListItemTailBinding, HomeItemTailData>(
    context,
    attrs,
    ElementOpportunitiesListItemTailBinding::inflate,
    false
) {

    init {
        layoutParams = RecyclerView.LayoutParams(
            (0.72f * getScreenWidthPixels()).toInt(),
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun ElementOpportunitiesListItemTailBinding.onDataReady(data: HomeItemTailData) {
        tvTitle.text = data.title
        val constraintSet = ConstraintSet()
        // Cloning the current root constraints keeps every other rule and changes only the card's
        // ratio when applied.
        constraintSet.clone(rootLayout)
        if (data.largeView) {
            constraintSet.setDimensionRatio(
                R.id.itemCard,
                context.getString(R.string.home_card_ratio_big)
            )
        } else {
            constraintSet.setDimensionRatio(
                R.id.itemCard,
                context.getString(R.string.home_card_ratio_small)
            )
        }
        constraintSet.applyTo(rootLayout)
        // Every size, margin and text size is set in both branches, so a recycled view bound with
        // the other flag does not keep stale values.
        if (data.largeView) {
            ivLogo.layoutParams?.height = 32.px
            ivLogo.layoutParams?.width = 32.px
            ivArrow.layoutParams?.height = 24.px
            ivArrow.layoutParams?.width = 24.px
            ivLogo.setMargin(top = 30.px)
            ivArrow.setMargin(bottom = 30.px)
            // Sizes are in sp, so the title scales with the user's font setting.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
        } else {
            ivLogo.layoutParams?.height = 26.px
            ivLogo.layoutParams?.width = 26.px
            ivArrow.layoutParams?.height = 20.px
            ivArrow.layoutParams?.width = 20.px
            ivLogo.setMargin(top = 16.px)
            ivArrow.setMargin(bottom = 16.px)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
    }
}
