/*
 * Displays one guided-run card: the init block sizes it, and onDataReady fills the cover image, a
 * blurred copy as background, and title and subtitle from the nested opportunity.
 */
package com.zalnezo.ui.run.guided_runs

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.databinding.ElementGuidedRunListItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.blur
import com.zalnezo.utils.extensions.setAndGetBitmap
import com.zalnezo.utils.extensions.show

class GuidedRunListItem constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BoundSimpleConstraintListItem<ElementGuidedRunListItemBinding, GuidedRunListItemData>(
    context,
    attrs,
    { inflater, parent, _ -> ElementGuidedRunListItemBinding.inflate(inflater, parent) },
) {

    init {
        // Width is 85% of screen width truncated to whole pixels, so a 1080 px screen gives 918
        // px; height wraps content.
        rootView.layoutParams = RecyclerView.LayoutParams(
            0.85F.times(getScreenWidthPixels()).toInt(),
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun ElementGuidedRunListItemBinding.onDataReady(data: GuidedRunListItemData) {
        ivImage.setAndGetBitmap(data.data.data.coverImageUrl) {
            // The loaded bitmap can be null, and the background is replaced only when one arrives.
            this?.also {
                ivBackground.setImageBitmap(it.blur(context, 1F, 0.2F))
            }
        }
        // Visibility follows valid(), and null text is written as an empty string.
        tvTitle.show(data.data.data.title.valid())
        tvSubtitle.show(data.data.infoTextTitle.valid())
        tvTitle.text = data.data.data.title ?: ""
        tvSubtitle.text = data.data.infoTextTitle ?: ""
    }
}
