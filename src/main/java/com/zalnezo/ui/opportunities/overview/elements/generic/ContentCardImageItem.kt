/*
 * Shows a content card's image block by loading the block's file URL into the image view each time
 * data is bound.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnezo.data.contentcards.overview.ContentImageBlockData
import com.zalnezo.databinding.ElementContentCardImageBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load

class ContentCardImageItem(context: Context, attrs: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementContentCardImageBinding, ContentImageBlockData>(context, attrs, ElementContentCardImageBinding::inflate) {

    override fun ElementContentCardImageBinding.onDataReady(data: ContentImageBlockData) {
        // Loading runs on every bind, so a recycled item takes the new block's fileUrl, with
        // light_grey and the layout's progressBar passed to load.
        ivContentImage.load(data.fileUrl,
                R.color.light_grey,
                progressBar)
    }

    override fun onClick(v: View?) {

    }
}
