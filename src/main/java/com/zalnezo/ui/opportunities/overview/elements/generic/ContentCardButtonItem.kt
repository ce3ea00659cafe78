/*
 * Shows a content card's button block: the button's label is the block's text, and a tap is handed
 * to the list listener with this view as the clicked item.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zalnezo.data.contentcards.overview.ContentButtonBlockData
import com.zalnezo.databinding.ElementContentCardButtonBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

class ContentCardButtonItem(context: Context, attrs: AttributeSet? = null) : BoundSimpleConstraintListItem<ElementContentCardButtonBinding, ContentButtonBlockData>(context, attrs, ElementContentCardButtonBinding::inflate) {

    init {
        // Taps on the button go to mListener.onListItemClick with this item; if no listener is
        // set, the tap does nothing.
        binding.btAction.setOnClickListener {
            mListener?.onListItemClick(this)
        }
    }

    override fun ElementContentCardButtonBinding.onDataReady(data: ContentButtonBlockData) {
        btAction.text = data.text
    }

    override fun onClick(v: View?) {

    }
}
