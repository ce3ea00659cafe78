/*
 * Placeholder list item shown while a section loads: a card with a loading foreground whose aspect
 * ratio follows the section type. The width is set once in init, full width when large and
 * otherwise 72% of the screen. Each bind then rewrites the card ratio.
 */
package com.zalnezo.ui.home.start.elements

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zalnezo.R
import com.zalnezo.data.opportunities.models.LandingPageSectionType
import com.zalnezo.databinding.ElementOpportunitiesListItemLoadingBinding
import com.zalnezo.ui.shared.list.loading.setLoadingForeground
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

@SuppressLint("ViewConstructor")
class HomeItemLoading(
    context: Context?,
    attrs: AttributeSet? = null,
    large: Boolean = false
) : BoundSimpleConstraintListItem<ElementOpportunitiesListItemLoadingBinding, HomeItemLoadingData>(
    context,
    attrs,
    ElementOpportunitiesListItemLoadingBinding::inflate,
    false
) {

    init {
        layoutParams = RecyclerView.LayoutParams(
            if (large) LayoutParams.MATCH_PARENT else (0.72f * getScreenWidthPixels()).toInt(),
            LayoutParams.WRAP_CONTENT
        )
        // Setting a listener makes the view clickable, so taps are consumed here and the empty
        // onClick gives them no effect.
        setOnClickListener(this)
        startLoading()
    }

    private fun startLoading() =
        binding.loadingCard.setLoadingForeground(false)

    override fun ElementOpportunitiesListItemLoadingBinding.onDataReady(data: HomeItemLoadingData) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        // Both branches set the ratio, so a recycled view never keeps the one from its previous
        // type; only CARD gets the big ratio.
        when (data.type) {
            LandingPageSectionType.CARD -> {
                constraintSet.setDimensionRatio(
                    R.id.loadingCard,
                    context.getString(R.string.home_card_ratio_big)
                )
            }
            else -> {
                constraintSet.setDimensionRatio(
                    R.id.loadingCard,
                    context.getString(R.string.home_card_ratio_small)
                )
            }
        }
        constraintSet.applyTo(rootLayout)
    }

    override fun onClick(v: View?) {
    }
}
