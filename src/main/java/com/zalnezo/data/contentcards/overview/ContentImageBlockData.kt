/*
 * Carries an image block's file name and URL through an Android Parcel as two strings.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable

data class ContentImageBlockData(val fileName: String, val fileUrl: String): ContentBlockData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(fileUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentImageBlockData> {
        /**
         * The read order must mirror writeToParcel, or the URL would quietly land in fileName; !!
         * rejects a null string.
         */
        override fun createFromParcel(parcel: Parcel): ContentImageBlockData =
            ContentImageBlockData(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ContentImageBlockData?> =
            arrayOfNulls(size)
    }
}
