/*
 * Renders one opportunity as a wide home-screen list card from a HomeItemCardData. The constructor
 * fixes the card's width and registers the header image with a ParallaxItemScrollHelper. Each bind
 * shows or hides views, fills their content and then calls scroll on the helper. The helper is
 * attached when the card joins a window and detached before the base class handles leaving it.
 */
package com.zalnezo.ui.home.start.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.opportunities.overview.OpportunityDataLabels
import com.zalnezo.databinding.ElementOpportunitiesListItemBinding
import com.zalnezo.utils.animations.ParallaxItemScrollHelper
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.show

class HomeItemCard @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null) :
    BoundConstraintListItem<ElementOpportunitiesListItemBinding, HomeItemCardData>(
        context, attrs, ElementOpportunitiesListItemBinding::inflate, false
    ) {

    val parallaxItemScrollHelper = ParallaxItemScrollHelper()


    init {
        // Width is 72% of the screen width truncated to whole pixels, so 1080 px gives 1080 * 0.72
        // = 777.6, stored as 777; height wraps the content.
        layoutParams = RecyclerView.LayoutParams((getScreenWidthPixels() * 0.72f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        parallaxItemScrollHelper.setupView(binding.ivHeaderImage)
    }

    override fun ElementOpportunitiesListItemBinding.onDataReady(data: HomeItemCardData) {

        // A non-null progress puts the card in challenge mode: labels, subtitle and details stay
        // hidden even when they have values, and only the title keeps its own validity check.
        binding.labelsHolder.show(data.labels.isNotEmpty() && data.progress == null)
        binding.tvOpportunityTitle.show(data.title.valid())
        binding.tvOpportunitySubtitle.show(data.subtitle.valid() && data.progress == null)
        binding.tvOpportunityDetails.show(data.details.valid() && data.progress == null)

        binding.labelsHolder.setMData(OpportunityDataLabels(*data.labels.toTypedArray()))
        binding.tvOpportunityTitle.text = data.title
        binding.tvOpportunitySubtitle.text = data.subtitle
        binding.tvOpportunityDetails.text = data.details
        binding.challengeProgress.show(data.progress != null)
        data.progress?.let { binding.challengeProgress.setMData(it) }
        binding.ivHeaderImage.load(data.imageUrl, binding.progressBar)
        // Runs after the new image request so the helper starts from the freshly bound header
        // view.
        parallaxItemScrollHelper.scroll()
    }

    val transitionElements: List<Pair<View, String>> get() {
        return emptyList()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parallaxItemScrollHelper.attach(binding.ivHeaderImage)
    }

    override fun onDetachedFromWindow() {
        parallaxItemScrollHelper.detach()
        super.onDetachedFromWindow()
    }
}
