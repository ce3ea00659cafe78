/*
 * Binds a GalleryData into a square tile. It sizes the tile, shows the frame only when the item is
 * selected, and loads the image with Glide.
 */
package com.zalnezo.ui.sharing.elements

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthInPixel
import com.zalnezo.databinding.ShareGalleryItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible

class GalleryHolder(context: Context?) : BoundSimpleConstraintListItem<ShareGalleryItemBinding, GalleryData>(context = context, inflate = ShareGalleryItemBinding::inflate) {

    override fun ShareGalleryItemBinding.onDataReady(data: GalleryData) {
        // Same sizing as CameraHolder, so camera and gallery tiles line up in a three-column grid.
        val screenWidth = context.getScreenWidthInPixel() / 3 - 1.5f.getPx()
        this@GalleryHolder.layoutParams = ConstraintLayout.LayoutParams(screenWidth.toInt(), screenWidth.toInt())

        // The frame is the selection marker, and isSelected decides whether it shows on every
        // rebind.
        if (data.isSelected) {
            frame.makeVisible()
        } else {
            frame.makeGone()
        }
        // Glide.with(view) ties the request to this view.
        Glide.with(this@GalleryHolder).load(data.getImagePath()).into(image)
        // The progress view is hidden right after the load starts, not when it finishes.
        progress.makeGone()
    }
}
