/*
 * Renders one search-filter chip whose look depends on its FilterTagType. Clicks anywhere on the
 * view go to an owner-supplied callback, which receives the chip so the owner can read its bound
 * data. onDataReady chooses the tint, text colour, compound drawables and label for each tag
 * variant.
 */
package com.zalnezo.ui.home.search.filtertag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.backgrountTintRes
import com.zalnezo.R
import com.zalnezo.databinding.ElementFilterTagBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.BoundSimpleLinearListItem

class FilterTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BoundSimpleLinearListItem<ElementFilterTagBinding, FilterTagType>(
    context,
    attrs,
    ElementFilterTagBinding::inflate
), View.OnClickListener {

    init {
        setOnClickListener(this)
    }

    /**
     * When null, clicks do nothing. FilterTagCloud sets it to remove the chip and report its data.
     */
    var onClick: ((FilterTag) -> Unit)? = null

    override fun onClick(view: View?) {
        onClick?.invoke(this)
    }

    /**
     * Each branch resets tint, colour, drawables and text together, so rebinding a different type
     * keeps nothing from the previous style.
     */
    override fun ElementFilterTagBinding.onDataReady(data: FilterTagType) {
        when (data) {
            is FilterTagType.ClearAllTag -> {
                tvFilterTag.apply {
                    backgrountTintRes(SharedR.color.medium_grey)
                }
                tvFilterTag.apply {
                    setTextColor(ContextCompat.getColor(this@FilterTag.context, SharedR.color.dark_grey))
                    // Clears all drawables, so the clear-all chip shows text only and has no close
                    // icon.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                    text = data.name
                }
            }
            is FilterTagType.FavouriteTag -> {
                tvFilterTag.apply {
                    backgrountTintRes(SharedR.color.purple_brown)
                }
                tvFilterTag.apply {
                    setTextColor(ContextCompat.getColor(this@FilterTag.context, SharedR.color.pure_white))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_heart_filled_small, 0, R.drawable.ic_search_filter_tag_close, 0)
                    // The favourite chip shows only a heart and a close icon, with an empty label.
                    text = ""
                }
            }
            else -> {
                tvFilterTag.apply {
                    backgrountTintRes(SharedR.color.purple_brown)
                }
                tvFilterTag.apply {
                    setTextColor(ContextCompat.getColor(this@FilterTag.context, SharedR.color.pure_white))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_search_filter_tag_close,0)
                    text = data.name
                }
            }
        }
    }

}
