/*
 * Binds a BrowseResultUiModel to a row with an image, four text lines, optional labels and a
 * shimmer-style loading state. Each bind first applies or undoes the inverted colour scheme, then
 * fills the views, then either draws loading placeholders or restores the normal background. The
 * layout's original text colours and divider background are captured at construction, so a
 * recycled row that was inverted earlier can revert. The loading helpers choose colours from mData
 * rather than from the data argument.
 */
package com.zalnezo.ui.shared.list

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataLabels
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.databinding.ElementBrowseResultItemBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.shared.list.loading.enableLoading
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.getThemeColorPrimary
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.removeLoadingViews
import com.zalnezo.utils.extensions.show
import java.util.Random

class BrowseResultItem(context: Context?) :
        BoundSimpleConstraintListItem<ElementBrowseResultItemBinding, BrowseResultUiModel>(
                context,
                inflate = ElementBrowseResultItemBinding::inflate
        ) {

    /**
     * Set only through the secondary constructor and applied to dividerTop on every bind.
     */
    private var hasTopDivider: Boolean = false

    // False hides the subtitle line, e.g. for a browse row in the finished stats.
    var subtitleEnabled: Boolean = true

    // Layout colours, kept so a recycled row can drop an earlier inversion.
    private val defaultTextColors = listOf(binding.tvAdditionalTop, binding.tvTitle, binding.tvSubTitle, binding.tvAdditionalBottom).associateWith { it.textColors }
    /**
     * Null when the layout divider has no background, in which case restoring clears the divider
     * background; newDrawable gives each restore its own drawable instance.
     */
    private val defaultDividerBackground = binding.divider.background?.constantState

    init {
        // The swipe background is hidden once here and never shown again by this class.
        binding.swipeBackground.makeGone()
    }

    constructor(context: Context?, hasTopDivider: Boolean): this(context) {
        this.hasTopDivider = hasTopDivider
    }

    override fun ElementBrowseResultItemBinding.onDataReady(data: BrowseResultUiModel) {
        // This must run before the fields are filled, because a reused row may still carry
        // inverted colours from an earlier item.
        if (data.inverted) { invert(this) } else { restoreDefaultColors(this) }
        dividerTop.isVisible = hasTopDivider
        imageView.load(data.imageUrl)
        // Null fields become a single space, so none of these text views is left with empty text.
        tvAdditionalTop.text = data.additionalTop ?: " "
        tvTitle.text = data.title ?: " "
        tvSubTitle.text = data.subtitle ?: " "
        tvSubTitle.isVisible = subtitleEnabled
        tvAdditionalBottom.text = data.additionalBottom ?: " "
        data.additionalBottomIconResId?.let {
            tvAdditionalBottom.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, it), null, null, null)
        }
        // Labels show only for a non-null, non-empty list; an empty list is still assigned below
        // but stays hidden.
        labelsHolder.show(data.extraLabel.isNullOrEmpty().not())
        data.extraLabel?.let {
            labelsHolder.mData = OpportunityDataLabels(*(it.toTypedArray()))
        }

        // Both branches set the swipe layout background, which overrides the background that
        // invert set.
        if(data.isLoading) {
            enableLoading()
        } else {
            disableLoading()
        }
    }

    private fun ElementBrowseResultItemBinding.enableLoading() {
        // Earlier placeholders are removed first so that binding the same row again does not stack
        // them.
        foregroundSwipeLayout.removeLoadingViews()
        val mData = mData
        // Inverted true gives purple_brown; inverted false, a null flag or a null mData all give
        // light_grey.
        val colorId: Int = mData?.inverted?.let { if (it) { SharedR.color.purple_brown} else SharedR.color.light_grey } ?: SharedR.color.light_grey
        foregroundSwipeLayout.setBackgroundColor(
                context.getColorFromResource(colorId)
        )
        Random().run {
            imageView.enableLoading(random = this,
                                    inverted = mData?.inverted == true)
            // Drops whatever image load started earlier in the bind, so only the placeholder
            // shows.
            imageView.setImageDrawable(null)
            tvTitle.enableLoading(random = this,
                                  minScale = .4f, maxScale = .5f,
                                  inverted = mData?.inverted == true)
            tvAdditionalTop.enableLoading(random = this,
                                          minScale = .15f, maxScale = .4f,
                                          inverted = mData?.inverted == true)
            tvSubTitle.enableLoading(random = this,
                                     minScale = .4f, maxScale = .7f,
                                     inverted = mData?.inverted == true)
            tvAdditionalBottom.enableLoading(random = this,
                                             minScale = .1f, maxScale = .2f,
                                             inverted = mData?.inverted == true,
                                             reserveSpaceInTheRight = true)
        }

    }

    private fun ElementBrowseResultItemBinding.disableLoading() {
        // Follows the same inverted rule as the loading colour, but it yields drawable resources
        // rather than colours.
        val colorId: Int = mData?.inverted?.let { if (it) { R.drawable.btn_background_purple_brown } else R.drawable.btn_background_light_grey } ?: R.drawable.btn_background_light_grey
        foregroundSwipeLayout.setBackgroundResource(colorId)
        foregroundSwipeLayout.removeLoadingViews()
    }

    /**
     * Resets the four text colours and the divider, which are the parts that invert changes apart
     * from the background.
     */
    private fun restoreDefaultColors(binding: ElementBrowseResultItemBinding) {
        with(binding) {
            defaultTextColors.forEach { (view, colors) -> view.setTextColor(colors) }
            divider.background = defaultDividerBackground?.newDrawable()
        }
    }

    /**
     * Paints the background purple_brown, the four text lines light_grey and the divider in the
     * theme's primary colour.
     */
    private fun invert(binding: ElementBrowseResultItemBinding) {
        with(binding) {
            foregroundSwipeLayout.setBackgroundResource(R.drawable.btn_background_purple_brown)
            tvAdditionalTop.setTextColor(context.getColorFromResource(SharedR.color.light_grey))
            tvTitle.setTextColor(context.getColorFromResource(SharedR.color.light_grey))
            tvSubTitle.setTextColor(context.getColorFromResource(SharedR.color.light_grey))
            tvAdditionalBottom.setTextColor(context.getColorFromResource(SharedR.color.light_grey))
            divider.setBackgroundColor(context.getThemeColorPrimary())
        }
    }
}
