/*
 * Carries a title block's text and optional info line through an Android Parcel as two strings.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable

data class ContentTitleBlockData(
    val text: String,
    val info: String = ""
) : ContentBlockData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(info)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentTitleBlockData> {
        override fun createFromParcel(parcel: Parcel): ContentTitleBlockData =
            ContentTitleBlockData(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ContentTitleBlockData?> =
            arrayOfNulls(size)
    }
}
