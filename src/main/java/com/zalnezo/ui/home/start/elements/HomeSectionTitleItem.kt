/*
 * Renders a section header list item from HomeSectionTitleItemData through the inflated binding.
 * onDataReady sets the text, the icon and the top padding. Then applyLoading chooses which of the
 * placeholder card, arrow, icon and progress bar are visible, and applyTheme tints them. A title
 * that the valid() check rejects shows only the loading placeholder.
 */
package com.zalnezo.ui.home.start.elements

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.databinding.ElementOpportunitiesListItemTitleBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.ui.shared.list.loading.setLoadingForeground
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.animatePaddingTop
import com.zalnezo.utils.extensions.show

class HomeSectionTitleItem(
        context: Context?,
        attrs: AttributeSet?,
        adjustLayoutParams: Boolean) : BoundSimpleConstraintListItem<ElementOpportunitiesListItemTitleBinding, HomeSectionTitleItemData>(
        context,
        attrs,
        ElementOpportunitiesListItemTitleBinding::inflate,
        adjustLayoutParams) {

    /**
     * Passes false for adjustLayoutParams when only a context and optional attributes are given.
     */
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, false)

    override fun ElementOpportunitiesListItemTitleBinding.onDataReady(data: HomeSectionTitleItemData) {
        tvTitle.text = data.title ?: ""
        // A null iconRes becomes resource 0, which leaves the icon without an image.
        ivIcon.setImageResource(data.iconRes ?: 0)
        // Animates the top padding to getPx(28) when moreTopSpacing is set and to getPx(8)
        // otherwise.
        rootLayout.animatePaddingTop(getPx(if (data.moreTopSpacing) 28 else 8))
        applyLoading()
        applyTheme(data.theme)
    }

    private fun ElementOpportunitiesListItemTitleBinding.applyLoading() {
        // Reads mData rather than the argument of onDataReady; when mData is null, no visibility
        // changes.
        mData?.let { data ->
            val valid = data.title.valid()
            loadingCard.show(!valid)
            // Example: with a valid title and loading true, the progress bar shows while the arrow
            // and icon hide. With loading false, the arrow shows, and the icon shows only if
            // iconRes is non-null.
            ivArrow.show(valid && !data.loading)
            ivIcon.show(valid && !data.loading && data.iconRes != null)
            progressBar.show(valid && data.loading)
            if (!valid) loadingCard.setLoadingForeground()
        }
    }

    /**
     * Each branch applies one colour to the title text, icon, arrow and progress bar. LIGHT uses
     * pure_white and DARK uses purple_brown.
     */
    fun ElementOpportunitiesListItemTitleBinding.applyTheme(theme: GeneralTheme) {
        when (theme) {
            GeneralTheme.LIGHT -> {
                val whiteColor = ContextCompat.getColor(context, R.color.pure_white)
                        .let(ColorStateList::valueOf)
                tvTitle.setTextColor(whiteColor)
                ImageViewCompat.setImageTintList(ivIcon, whiteColor)
                ImageViewCompat.setImageTintList(ivArrow, whiteColor)
                progressBar.setIndeterminateTintList(whiteColor)
            }
            GeneralTheme.DARK -> {
                val brownColor = ContextCompat.getColor(context, R.color.purple_brown)
                        .let(ColorStateList::valueOf)
                tvTitle.setTextColor(brownColor)
                ImageViewCompat.setImageTintList(ivIcon, brownColor)
                ImageViewCompat.setImageTintList(ivArrow, brownColor)
                progressBar.setIndeterminateTintList(brownColor)
            }
        }
    }
}
