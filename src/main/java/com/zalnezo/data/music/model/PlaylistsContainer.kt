/*
 * Holds one page of playlists together with the paging fields limit, currentOffset and total, and
 * carries that page through an Android Parcel. fromSpotify builds a page from a Spotify pager. The
 * private constructor reads back what writeToParcel wrote, field by field in the same order, so
 * the two must change together.
 */
package com.zalnezo.data.music.model

import android.os.Parcel
import android.os.Parcelable

import kaaes.spotify.webapi.android.models.Pager
import kaaes.spotify.webapi.android.models.PlaylistSimple

data class PlaylistsContainer(
    val playlists: List<PlaylistInfo>,
    override var limit: Int = ITEMS_LIMIT
): MusicPager(), Parcelable {

    companion object {
        const val ITEMS_LIMIT = 30

        fun fromSpotify(playlists: Pager<PlaylistSimple>)
            = PlaylistsContainer(playlists.items?.map { PlaylistInfo.fromSpotify(it) }.orEmpty()).apply {
                currentOffset = playlists.offset
                total = playlists.total
            }

        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistsContainer> = object: Parcelable.Creator<PlaylistsContainer> {
            override fun createFromParcel(parcel: Parcel) = PlaylistsContainer(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PlaylistsContainer>(size)
        }
    }

    /**
     * Reads the count, then that many playlists, then limit, offset and total. This must match the write order in
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(mutableListOf<PlaylistInfo>().apply {
        // The count comes first so the loop knows how many playlists to read; a count of 0 gives
        // an empty list.
        val size = parcel.readInt()
        for (i in 0 until size) {
            add(PlaylistInfo.CREATOR.createFromParcel(parcel))
        }
    }
    , parcel.readInt()) {
        // These two reads run in the body, after the list and limit have been read in the
        // constructor call, which keeps them in step with the write order.
        currentOffset = parcel.readInt()
        total = parcel.readInt()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeInt(playlists.size)
            playlists.forEach { it.writeToParcel(this, flags) }
            writeInt(limit)
            writeInt(currentOffset)
            writeInt(total)
        }
    }
}
