/*
 * Media content block that adds an id, a file URL and a mutable playback state starting at NONE.
 * It replaces the parent's parcel layout with three strings, so the inherited theme is not written
 * and a restored block gets the LIGHT default.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.music.model.PlaybackState

open class ContentBlockMediaData(
    open val id: String = "",
    open val fileUrl: String = "",
    var playbackState: PlaybackState = PlaybackState.NONE
) : ContentBlockData() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fileUrl)
        parcel.writeString(playbackState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentBlockMediaData> {
        override fun createFromParcel(parcel: Parcel): ContentBlockMediaData {
            // Reads in the same order as writeToParcel, and the state name goes back through
            // PlaybackState.valueOf.
            return ContentBlockMediaData(
                id = parcel.readString()!!,
                fileUrl = parcel.readString()!!,
                playbackState = PlaybackState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ContentBlockMediaData?> {
            return arrayOfNulls(size)
        }
    }
}
