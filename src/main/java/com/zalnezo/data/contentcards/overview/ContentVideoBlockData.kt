/*
 * A video content block that can be passed through a Parcel, carrying an id, a file URL, a file
 * name and a mutable playback position in milliseconds or whatever unit the player uses.
 */
package com.zalnezo.data.contentcards.overview

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

@SuppressLint("ParcelCreator")
data class ContentVideoBlockData(
    override val id: String,
    override val fileUrl: String,
    val fileName: String,
    var currentPosition: Long = 0
) : ContentBlockMediaData(id, fileUrl), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three strings and then a long, in the order CREATOR reads them back, so any field
     * added or reordered here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(fileUrl)
        dest.writeString(fileName)
        dest.writeLong(currentPosition)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Creator<ContentVideoBlockData> = object : Creator<ContentVideoBlockData> {
            // Rebuilds the block in write order (id, fileUrl, fileName, currentPosition);
            // readString()!! throws if a null string was written in one of those slots.
            override fun createFromParcel(parcel: Parcel): ContentVideoBlockData {
                return ContentVideoBlockData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<ContentVideoBlockData?> {
                return arrayOfNulls(size)
            }

        }
    }
}
