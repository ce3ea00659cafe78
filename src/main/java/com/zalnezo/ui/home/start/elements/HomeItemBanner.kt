/*
 * Shows one banner with an HTML title, a remotely loaded image and a close button. Closing passes
 * the bound data to the HomeNotificationClickListener's onHeaderClose. When a parallax helper is
 * present, it is attached and detached with the view's window lifecycle and scrolled after each
 * bind.
 */
package com.zalnezo.ui.home.start.elements

import android.content.Context
import android.util.AttributeSet
import androidx.core.text.HtmlCompat
import com.zalnezo.databinding.ElementOpportunitiesHeaderBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.animations.ParallaxItemScrollHelper
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.load

class HomeItemBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BoundConstraintListItem<ElementOpportunitiesHeaderBinding, HomeItemBannerData>(
        context, attrs,
        ElementOpportunitiesHeaderBinding::inflate
    ) {

    /**
     * Only this class assigns it; every use is a safe call, so a null helper skips the parallax
     * steps.
     */
    var parallaxItemScrollHelper: ParallaxItemScrollHelper? = null
        private set

    init {
        binding.ivClose.setOnClickListener {
            mData?.let { homeItemData ->
                (mListener as HomeNotificationClickListener?)?.onHeaderClose(homeItemData)
            }
        }

        parallaxItemScrollHelper?.setupView(binding.ivHeaderImage)
    }

    override fun ElementOpportunitiesHeaderBinding.onDataReady(data: HomeItemBannerData) {
        with (binding) {
            tvHeaderInfo.text = HtmlCompat.fromHtml(data.title, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // The progress bar serves as placeholder while loading; failures show the purple_brown
            // color.
            ivHeaderImage.load(
                imageUrl = data.imageUrl,
                placeholder = progressBar,
                errorDrawableResId = R.color.purple_brown
            )
            parallaxItemScrollHelper?.scroll()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parallaxItemScrollHelper?.attach(binding.ivHeaderImage)
    }

    override fun onDetachedFromWindow() {
        // Detaches the helper before calling super, the reverse of the order used in
        // onAttachedToWindow.
        parallaxItemScrollHelper?.detach()

        super.onDetachedFromWindow()
    }

}
