/*
 * Binds a CameraData into a square gallery tile. Each time data arrives, the tile is sized, given
 * a grey background, shown the camera drawable, and its progress view is hidden.
 */
package com.zalnezo.ui.sharing.elements

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthInPixel
import com.zalnezo.R
import com.zalnezo.databinding.ShareGalleryItemBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.makeGone

class CameraHolder(context: Context?): BoundSimpleConstraintListItem<ShareGalleryItemBinding, CameraData>(context = context, inflate = ShareGalleryItemBinding::inflate) {

    override fun ShareGalleryItemBinding.onDataReady(data: CameraData) {
        // Side length is a third of the screen width minus 1.5f.getPx(). For example, 1080 / 3 =
        // 360, minus 4 gives a 356 px square.
        val screenWidth = context.getScreenWidthInPixel() / 3 - 1.5f.getPx()
        this@CameraHolder.layoutParams = ConstraintLayout.LayoutParams(screenWidth.toInt(), screenWidth.toInt())

        // If context is null, no background is set.
        context?.getColorFromResource(R.color.darker_grey)?.run { this@CameraHolder.background = ColorDrawable(this) }
        binding.image.setImageResource(data.id)
        // The progress view is hidden at once because setImageResource loads the drawable
        // synchronously.
        binding.progress.makeGone()
    }
}
