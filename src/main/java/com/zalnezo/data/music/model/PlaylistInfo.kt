/*
 * Summarises a playlist for list display: its id, link, name, author, song count, duration, cover
 * and a recent-time value. It is built either from a Spotify PlaylistSimple or from a
 * TrainerPlaylist. Two instances are equal when their id and url match, whatever the other fields
 * hold. It is parcelled in a fixed field order, with a 0/1 flag before the optional author.
 */
package com.zalnezo.data.music.model

import android.os.Parcel
import android.os.Parcelable

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.utils.extensions.toTimeString

import kaaes.spotify.webapi.android.models.PlaylistSimple

data class PlaylistInfo(
        var id: String = "",
        var url: String? = null,
        var name: String? = "",
        var durationSec: Int=0,
        var author: Author? = null,
        var songsCount: Int = 0,
        var coverImage : String? = null,
        var recentTime : Long = 0L) : Parcelable , ItemViewType {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeInt(durationSec)
        // A flag of 0 means no Author bytes follow, which createFromParcel checks before reading
        // one.
        author?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(songsCount)
        parcel.writeString(coverImage)
        parcel.writeLong(recentTime)
    }

    override fun describeContents(): Int=0

    /**
     * Same format as in Playlist, but it uses songsCount directly, so 5 songs with duration 0
     * gives "5 songs".
     */
    val descriptionText: String
        get() = listOf(
                songsCount.takeIf { it > 0 }?.let { "$it songs" },
                durationSec.takeIf { it > 0 }?.toTimeString()
        ).filterNotNull().joinToString(" | ")

    /**
     * Only id and url are hashed, so this stays consistent with equals. Entries that differ only
     * in name, counts or recentTime count as the same key in sets and maps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    /**
     * Name, duration, author, counts, cover and recentTime play no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PlaylistInfo || id != other.id
                || url != other.url ) {
            return false
        }
        return true
    }

    companion object  CREATOR : Parcelable.Creator<PlaylistInfo> {
        override fun createFromParcel(parcel: Parcel): PlaylistInfo {
            // A null id string is read back as "" because id is non-null.
            return PlaylistInfo(
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if(parcel.readInt()==0) null else Author.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<PlaylistInfo?> = arrayOfNulls(size)

        /**
         * durationSec stays 0, so descriptionText shows only the song count. The cover is the
         * first image's url, or null when there are no images.
         */
        fun fromSpotify(playlist: PlaylistSimple) = PlaylistInfo(playlist.id
                ,playlist.uri
                ,playlist.name
                ,author = Author(playlist.owner.id
                ,playlist.owner.display_name)
                ,songsCount =playlist.tracks.total
                ,coverImage=playlist.images.firstOrNull()?.url)

        /**
         * An invalid playlist yields an all-default instance with id "". For a valid one, a null
         * id or title becomes "".
         */
        fun fromUser(playlist: TrainerPlaylist, userName: String? = null) =
            when {
                playlist.valid() -> PlaylistInfo(
                        playlist.providerPlaylistId ?: "",
                        playlist.url,
                        playlist.title ?: "",
                        0,
                        Author(playlist.providerUserId, userName),
                        0,
                        playlist.coverImageUrl)
                else -> PlaylistInfo()
            }
    }
}
