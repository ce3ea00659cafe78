/*
 * Carries a text block and its display style through an Android Parcel, sending the style as the
 * name of its enum constant.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable

data class ContentTextBlockData(
        val text: String,
        val style: ContentTextBlockStyle = ContentTextBlockStyle.TEXT_PLAIN
    ) : ContentBlockData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(style.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentTextBlockData> {
        /**
         * valueOf throws IllegalArgumentException when the name read back matches no
         * ContentTextBlockStyle constant, so the names must agree on both sides.
         */
        override fun createFromParcel(parcel: Parcel): ContentTextBlockData =
            ContentTextBlockData(parcel.readString()!!, ContentTextBlockStyle.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<ContentTextBlockData?> =
            arrayOfNulls(size)
    }
}
