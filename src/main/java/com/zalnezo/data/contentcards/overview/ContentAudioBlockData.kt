/*
 * Audio block of a content card that can be passed through an Android Parcel. Its parcel layout is
 * five strings in constructor order. The playbackState from ContentBlockMediaData is not written,
 * so a restored block starts at that class's default.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable

data class ContentAudioBlockData(
    override val id: String,
    override val fileUrl: String,
    val label: String,
    val imageUrl: String,
    val duration: String
) : ContentBlockMediaData(id, fileUrl) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fileUrl)
        parcel.writeString(label)
        parcel.writeString(imageUrl)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentAudioBlockData> {
        /**
         * Reads in the exact order writeToParcel wrote. Each !! throws if the parcel holds a null
         * where a string was expected.
         */
        override fun createFromParcel(parcel: Parcel): ContentAudioBlockData {
            return ContentAudioBlockData(
                id = parcel.readString()!!,
                fileUrl = parcel.readString()!!,
                label = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                duration = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContentAudioBlockData?> {
            return arrayOfNulls(size)
        }
    }
}
