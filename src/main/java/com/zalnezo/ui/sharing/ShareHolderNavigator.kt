/*
 * Adds share fragments into the holder's fragment_container with a bottom-to-top animation.
 * peekShareGallery adds a new gallery fragment, while peekShareSticker adds a sticker fragment for
 * the given id. A null id to peekShareSticker adds nothing.
 */
package com.zalnezo.ui.sharing

import com.zalnezo.R
import com.zalnezo.ui.sharing.gallery.ShareGalleryFragment
import com.zalnezo.ui.sharing.stickers.ShareStickerFragment
import com.zalnezo.utils.animations.WindowAnimation

class ShareHolderNavigator(private val parentFragment: ShareHolderFragment) {

    fun peekShareGallery() {
        val fragment: GalleryFragment = ShareGalleryFragment.newInstance()
        parentFragment.addFragment(fragment, holderIdRes = R.id.fragment_container, animation = WindowAnimation.BOTTOM_TOP)
    }

    fun peekShareSticker(data: String?) {
        data?.let { id ->
            val fragment = ShareStickerFragment.newInstance(id)
            parentFragment.addFragment(fragment, holderIdRes = R.id.fragment_container, animation = WindowAnimation.BOTTOM_TOP)
        }
    }
}
