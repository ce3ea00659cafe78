/*
 * Holds an author's id and display name and writes them to a Parcel as two strings, id first. The
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package com.zalnezo.data.music.model

import android.os.Parcel
import android.os.Parcelable

class Author(val id: String?, var name: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Playlist and PlaylistInfo call this directly to read an Author nested inside their own
     * parcels.
     */
    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author =
            Author(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Author?> = arrayOfNulls(size)
    }

    // Last segment of a colon-separated id such as "spotify:user:<id>"
    val authorId : String?
        get() = id?.split(":")?.lastOrNull()
}
