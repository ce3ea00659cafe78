/*
 * Parcelable list item for the camera tile, holding the drawable that CameraHolder shows.
 */
package com.zalnezo.ui.sharing.elements

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.R
import kotlinx.parcelize.Parcelize

/**
 * By default id is R.drawable.ic_camera. CameraHolder passes it to setImageResource.
 */
@Parcelize
data class CameraData @JvmOverloads constructor(val id : Int = R.drawable.ic_camera) : Parcelable, ItemViewType
