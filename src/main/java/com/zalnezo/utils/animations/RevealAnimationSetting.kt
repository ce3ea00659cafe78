package com.zalnezo.utils.animations

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

/**
 * Centre and size of a circular reveal; the component order (x, y, width, height) is used by
 * destructuring in AnimationUtils.
 */
@PaperParcel
data class RevealAnimationSetting(
    val centerX: Int,
    val centerY: Int,
    val width: Int,
    val height: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelRevealAnimationSetting.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevealAnimationSetting> = PaperParcelRevealAnimationSetting.CREATOR
    }
}
