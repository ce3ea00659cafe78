/*
 * Shows one opportunity as a list item with a cover image, a name line and a details line, sized
 * for a RecyclerView. The largeView flag is fixed at construction. It picks the width, the title
 * style and the capitalisation once in init, and later decides in onDataReady whether details can
 * appear. An optional ParallaxItemScrollHelper follows the window lifecycle: it is attached to the
 * image on attach, asked to scroll after each bind, and detached before the view leaves the
 * window.
 */
package com.zalnezo.ui.home.start.elements

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.databinding.ElementOpportunitiesListItemTrainerBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.animations.ParallaxItemScrollHelper
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.show
import com.zalnezo.utils.extensions.textAppearance

@SuppressLint("ViewConstructor")
class HomeItemCircle(
    context: Context?,
    attrs: AttributeSet? = null,
    private val largeView: Boolean,
) : BoundSimpleConstraintListItem<ElementOpportunitiesListItemTrainerBinding, HomeItemCircleData>(
    context,
    attrs,
    ElementOpportunitiesListItemTrainerBinding::inflate,
    false
) {

    /**
     * Set from outside after construction; while it is null, every parallax call in this class is
     * skipped through the safe calls.
     */
    var parallaxItemScrollHelper: ParallaxItemScrollHelper? = null

    init {
        layoutParams = RecyclerView.LayoutParams(
            if (largeView) LayoutParams.MATCH_PARENT else 126.px,
            LayoutParams.WRAP_CONTENT
        )
        binding?.apply {
            if (largeView) {
                tvTrainerDetailsTop.textAppearance(R.style.TextAppearance_FFDIN_Bold)
            } else {
                tvTrainerDetailsTop.textAppearance(R.style.TextAppearance_FFDIN_Regular)
            }
            tvTrainerDetailsTop.isAllCaps = largeView
            context?.let {
                tvTrainerDetailsTop.setTextColor(ContextCompat.getColor(it, R.color.purple_brown))
            }
            parallaxItemScrollHelper?.setupView(ivTrainer)
        }
    }

    override fun ElementOpportunitiesListItemTrainerBinding.onDataReady(data: HomeItemCircleData) {
        tvTrainerDetailsTop.text = data.name
        // Details stay hidden in the compact layout even when valid() accepts them.
        tvTrainerDetailsBottom.show(data.details.valid() && largeView)
        tvTrainerDetailsBottom.text = data.details ?: ""
        ivTrainer.load(data.imageUrl, progressBar)
        parallaxItemScrollHelper?.scroll()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parallaxItemScrollHelper?.attach(binding.ivTrainer)
    }

    override fun onDetachedFromWindow() {
        parallaxItemScrollHelper?.detach()
        super.onDetachedFromWindow()
    }
}
