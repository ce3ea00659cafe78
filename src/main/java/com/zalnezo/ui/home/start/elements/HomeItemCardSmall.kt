/*
 * Renders one opportunity as a compact list card that shows either a date badge or a challenge
 * progress view. Its width is fixed once in the constructor. Each bind sets visibility, text, the
 * cover image and the title's bottom margin, then asks the ParallaxItemScrollHelper to scroll. The
 * helper gets the cover image at construction, is attached when the card joins a window and is
 * detached before it leaves.
 */
package com.zalnezo.ui.home.start.elements

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.databinding.ElementOpportunitiesListItemEventBinding
import com.zalnezo.utils.animations.ParallaxItemScrollHelper
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.show

class HomeItemCardSmall @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, autoWidth: Boolean = false) :
    BoundSimpleConstraintListItem<ElementOpportunitiesListItemEventBinding, HomeItemCardSmallData>(
        context, attrs, ElementOpportunitiesListItemEventBinding::inflate, false
    ) {

    val parallaxItemScrollHelper = ParallaxItemScrollHelper()

    init {
        // With autoWidth the card matches its parent; otherwise it takes 72% of the screen width,
        // truncated to whole pixels.
        layoutParams = RecyclerView.LayoutParams(if(autoWidth) ViewGroup.LayoutParams.MATCH_PARENT else (getScreenWidthPixels() * 0.72f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        parallaxItemScrollHelper.setupView(binding.ivCover)

    }

    override fun ElementOpportunitiesListItemEventBinding.onDataReady(data: HomeItemCardSmallData) {
        // The badge needs a start time and no progress, so a challenge card hides both the badge
        // and the subtitle.
        binding.highlightContainer.show(data.hasDate && data.progress == null)
        binding.tvSubTitle.show(data.subtitle.valid() && data.progress == null)
        binding.tvTitle.text = data.title ?: ""
        binding.tvSubTitle.text = data.subtitle
        binding.ivCover.load(data.imageUrl, binding.progressBar)

        binding.tvOpportunityHighlightTop.text = data.dateDate
        binding.tvOpportunityHighlightBottom.text = data.dateMonth

        binding.challengeProgress.show(data.progress != null)
        data.progress?.let { binding.challengeProgress.setMData(it) }

        // goneBottomMargin is the margin ConstraintLayout applies when the title's bottom target
        // is gone: 0 on challenge cards, 12.px otherwise. Both branches assign it, so no value
        // from an earlier bind carries over.
        if(data.progress != null) {
            (binding.tvTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                goneBottomMargin = 0
            }
        } else {
            (binding.tvTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                goneBottomMargin = 12.px
            }
        }
        parallaxItemScrollHelper.scroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parallaxItemScrollHelper.attach(binding.ivCover)
    }

    override fun onDetachedFromWindow() {
        parallaxItemScrollHelper.detach()
        super.onDetachedFromWindow()
    }

}
