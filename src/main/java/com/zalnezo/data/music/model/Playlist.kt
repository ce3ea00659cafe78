/*
 * Models one page of a playlist's songs together with the playlist's identity, and inherits limit,
 * offset and total paging state from MusicPager. fromSpotify builds a page from a PlaylistInfo and
 * a Spotify track pager, numbering each song by its absolute position in the playlist.
 * writeToParcel writes fields in a fixed order, with a 0/1 flag before each nullable nested object
 * and the pager state last. createFromParcel reads them back in exactly that order. durationSec
 * and descriptionText derive display text from the loaded songs and the total.
 */
package com.zalnezo.data.music.model

import android.os.Parcel
import android.os.Parcelable

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.utils.extensions.toTimeString

import kaaes.spotify.webapi.android.models.Pager
import kaaes.spotify.webapi.android.models.PlaylistTrack

data class Playlist(val id: String? = null,
               val url: String? = null,
               val name: String? = null,
               val author: Author? = null,
               val songs: MutableList<Song>? = null,
               val coverImage: String? = null,
               override var limit: Int = ITEMS_LIMIT) : MusicPager(limit), Parcelable, ItemViewType {

    /**
     * Every field is null and limit keeps its default, ITEMS_LIMIT.
     */
    constructor() : this(null, null, null, null,null, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(name)
        // The 1/0 flag tells the reader whether Author data follows, since a null author writes
        // nothing else.
        author?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Writes the flag, then the count, then each song, so the reader knows how many Song
        // records to read.
        songs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            songs.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(coverImage)
        // Pager state goes last and must stay in this order to match the reads of limit, offset
        // and total.
        parcel.writeInt(limit)
        parcel.writeInt(currentOffset)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int = 0

    // Duration is only known once all songs of the playlist are loaded
    val durationSec: Int
        get() = if(total > songs?.size ?: 0) 0 else songs?.sumBy { it.durationSec } ?: 0

    /**
     * Joins the song count and the formatted duration with " | ", dropping either part that is
     * zero. For example, total 120 with only 100 songs loaded gives just "120 songs", and total 0
     * gives an empty string.
     */
    val descriptionText: String
        get() = listOf(
                when{
                    total > 0 -> "$total songs"
                    else -> null
                },
                durationSec.takeIf { it > 0 }?.toTimeString()
        ).filterNotNull().joinToString(" | ")

    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            val id= parcel.readString()
            val url=parcel.readString()
            val name=parcel.readString()
            val author=if (parcel.readInt()==0) null else Author.CREATOR.createFromParcel(parcel)
            val songs=if (parcel.readInt()==0) null else {
                val size = parcel.readInt()
                val songs = mutableListOf<Song>()
                repeat(size){
                    songs.add(Song.CREATOR.createFromParcel(parcel))
                }
                songs
            }
            val coverImage=parcel.readString()
            val limit=parcel.readInt()
            val offset=parcel.readInt()
            val pagerTotal=parcel.readInt()
            // Offset and total are not constructor parameters, so they are set after construction.
            // The limit read from the parcel also replaces the constructor's default.
            return Playlist(id,url,name,author,songs,coverImage).apply {
                this.limit=limit
                currentOffset=offset
                total=pagerTotal
            }
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }

        // Default page size used when no limit is given.
        const val ITEMS_LIMIT=100

        // Each song's index is its position in the page plus the page offset, so with offset 100
        // the first song gets index 100. Null items give null songs, and limit stays at
        // ITEMS_LIMIT.
        fun fromSpotify(info: PlaylistInfo, tracks: Pager<PlaylistTrack>)=Playlist(
            info.id, info.url, info.name, info.author,
                tracks.items?.mapIndexed { i, it ->
                    Song.fromSpotify(it.track, i + tracks.offset)
                }?.toMutableList(),
            info.coverImage).apply {
                currentOffset = tracks.offset
                total=tracks.total
        }
    }


}
