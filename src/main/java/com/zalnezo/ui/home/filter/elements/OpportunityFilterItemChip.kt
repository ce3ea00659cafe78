/*
 * Renders a selectable filter chip in a flexbox list, showing text and an optional image from a
 * SelectableItem, with colors that follow its selected flag. Binding through onDataReady paints
 * the first colors. Each click then flips the flag on the bound item object itself and repaints
 * through the same setTheme, so anything else holding that item sees the new state.
 */
package com.zalnezo.ui.home.filter.elements

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.flexbox.FlexboxLayoutManager
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.databinding.ElementFilterItemChipBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.list.SelectableItem
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.show

/**
 * A filter item view
 * Will render a button with text
 * When selected state is updated, the view will change it's theme
 */
class OpportunityFilterItemChip(
    context: Context,
    attrs: AttributeSet? = null
) : BoundSimpleConstraintListItem<ElementFilterItemChipBinding, SelectableItem>(context, attrs, ElementFilterItemChipBinding::inflate) {
    init {
        setOnClickListener(this)
    }

    /**
     * Replaces the layout params with flexbox params that wrap the content both ways, so several
     * chips can share a row.
     */
    override fun adaptLayoutParams() {
        // override the default layout params
        rootView.layoutParams = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Does nothing until data is bound; after that it flips selected on the bound item in place
     * and repaints at once.
     */
    override fun onClick(view: View?) {
        mData?.let {
            it.selected = !it.selected
            setTheme(binding, it)
        }
    }

    override fun ElementFilterItemChipBinding.onDataReady(data: SelectableItem) {
        tvFilterChip.isSelected = true
        tvFilterChip.text = data.name

        // Visibility is set on every bind, so the image view is hidden for an invalid URL; the
        // loader is called only when the URL is valid.
        data.imageUrl.let { imageUrl ->
            ivTrainer.show(imageUrl.valid())
            if (imageUrl.valid())
                ivTrainer.load(imageUrl)
        }

        setTheme(this, data)
    }

    /**
     * Selected gives a purple_brown background with pure_white text. Unselected gives a
     * light_grey_2 background with purple_brown text; that grey comes from the app's own R, while
     * the other colors come from the shared R.
     */
    private fun setTheme(binding: ElementFilterItemChipBinding, item: SelectableItem) {
        ColorStateList.valueOf(ContextCompat.getColor(context, if (item.selected) R.color.purple_brown else com.zalnezo.R.color.light_grey_2))
            .also { color ->
                val colorId = if (item.selected) R.color.pure_white else R.color.purple_brown
                ViewCompat.setBackgroundTintList(binding.chipBackground, color)
                binding.tvFilterChip.setTextColor(ContextCompat.getColor(context, colorId))
            }
    }
}
