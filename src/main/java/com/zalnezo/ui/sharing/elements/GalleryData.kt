/*
 * Parcelable gallery item that stores an image location as a string and a mutable selection flag
 * from Selectable.
 */
package com.zalnezo.ui.sharing.elements

import android.net.Uri
import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryData(val imagePathString: String, override var isSelected: Boolean = false) : Parcelable, ItemViewType, Selectable {
    /**
     * Parses the string again on every call, and no result is cached.
     */
    fun getImagePath(): Uri = Uri.parse(imagePathString)
}
