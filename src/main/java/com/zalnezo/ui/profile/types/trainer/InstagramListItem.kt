/*
 * Renders one Instagram image cell from InstagramItem and can show an extra overlay and label on
 * the flagged last item. The constructor flag decides whether this class manages that visibility
 * at all. onDataReady loads the image with its progress bar, then turns the overlay on or off.
 */
package com.zalnezo.ui.profile.types.trainer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleConstraintListItem
import com.zalnezo.R
import com.zalnezo.utils.extensions.load

@SuppressLint("ViewConstructor")
class InstagramListItem(
    context: Context?,
    private val shouldHandleLastItem: Boolean
) : SimpleConstraintListItem(requireNotNull(context), null) {

    init {
        setConstraintView(R.layout.element_instagram_page_item)
    }

    override fun onDataReady(data: ItemViewType) {
        data as InstagramItem
        findViewById<AppCompatImageView>(R.id.imageView)?.load(data.imageUrl, findViewById(R.id.progressBar))

        // When this is disabled, the overlay and label keep whatever visibility the layout gives
        // them.
        if (!shouldHandleLastItem) return

        if (data.isLastItem) {
            setLastElement()
        } else {
            reset()
        }
    }

    private fun setLastElement() {
        findViewById<FrameLayout>(R.id.holderInstagram)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvInstagram)?.visibility = View.VISIBLE
    }

    private fun reset() {
        findViewById<FrameLayout>(R.id.holderInstagram)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvInstagram)?.visibility = View.GONE
    }
}
