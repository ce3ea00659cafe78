/*
 * Carries a button block's label text and action string through an Android Parcel, writing them in
 * an order the creator reads back.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable

data class ContentButtonBlockData(val text: String, val contentAction: String) : ContentBlockData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(contentAction)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentButtonBlockData> {
        /**
         * Reads text and then contentAction, matching the write order; a null string read back
         * fails at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): ContentButtonBlockData =
            ContentButtonBlockData(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ContentButtonBlockData?> =
            arrayOfNulls(size)
    }
}
