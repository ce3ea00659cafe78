/*
 * Song describes one track and can be built from a Web API Track or an App Remote track, and it is
 * also used as a list item through ItemViewType. Equality compares songs by url, or by name plus
 * artist name, so two copies of a track from different sources can still match. writeToParcel and
 * CREATOR share one fixed field order, and each nullable nested object is written after a 0/1
 * marker.
 */
package com.zalnezo.data.music.model

import android.os.Parcel
import android.os.Parcelable

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.utils.extensions.millisToSeconds

import kaaes.spotify.webapi.android.models.Track

data class Song(
        val id: String?             = "",
        val url: String?            = null,
        var name: String?           = null,
        var durationSec: Int        = 0,
        var artist: Author?         = null,
        var album: String?          = null,
        var coverImage: String?     = null,
        var trackNumber: Int        = 0,
        var playbackState: PlaybackState = PlaybackState.NONE,
        var currentPlaylist: PlaylistInfo? = null
) : Parcelable, ItemViewType {

    companion object {

        /**
         * Reads the first artist and the album's first image null-safely, so a track with no
         * artists gives Author(null, null). trackNumber is the index the caller passes in, 0 by
         * default. durationSec is duration_ms passed through millisToSeconds and then narrowed
         * with toInt.
         */
        fun fromSpotify(track: Track, index: Int = 0)       = Song(id = track.id, url = track.uri, name = track.name,
                                                                    durationSec = millisToSeconds(track.duration_ms).toInt(),
                                                                    artist = Author(track.artists?.firstOrNull()?.id,
                                                                                    track.artists?.firstOrNull()?.name),
                                                                    album = track.album?.name,
                                                                    coverImage = track.album?.images?.firstOrNull()?.url,
                                                                    trackNumber = index)

        // Uses the artist's uri as author id and the track's own track number
        fun fromSpotifyNative(track: Track, index: Int = 0) = Song(id = track.id, url = track.uri, name = track.name,
                                                                    durationSec = millisToSeconds(track.duration_ms).toInt(),
                                                                    artist = Author(track.artists[0].uri,
                                                                                    track.artists[0].name),
                                                                    album = track.album.name,
                                                                    coverImage = track.album?.images?.firstOrNull()?.url,
                                                                    trackNumber = track.track_number)

        @JvmField
        val CREATOR: Parcelable.Creator<Song> = object: Parcelable.Creator<Song> {
            // The read order is id, url, name, durationSec, then an artist marker with the artist,
            // album, coverImage, trackNumber, the playbackState name, and a playlist marker with
            // the playlist; a marker of 0 means null. valueOf throws if the stored name is missing
            // or is not a PlaybackState constant.
            override fun createFromParcel(parcel: Parcel) = Song(    parcel.readString(), parcel.readString(),
                                                                            parcel.readString(),
                                                                            parcel.readInt(),
                                                                            if(parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
                                                                            parcel.readString(), // album
                                                                            parcel.readString(), // coverImage
                                                                            parcel.readInt(), PlaybackState.valueOf(parcel.readString()!!), // playbackState
                                                                            if (parcel.readInt() != 0) PlaylistInfo.CREATOR.createFromParcel(parcel) else null)
            override fun newArray(size: Int)                = arrayOfNulls<Song>(size)
        }


        // Builds a song from an App Remote track
        fun fromSpotifyAppRemote(track: com.spotify.protocol.types.Track, index: Int = 0) = Song(
            url = track.uri,
            name = track.name,
            durationSec = millisToSeconds(track.duration).toInt(),
            artist = Author(null, track.artists[0].name),
            album = track.album.name,
            coverImage = track.imageUri.raw
        )
    }

    /**
     * Replaces the data-class equality, so durationSec, playbackState, trackNumber and the other
     * fields play no part. For example, two songs with url "a" and different names are equal, and
     * so are two songs with different urls that share a name and an artist name.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        else if (other is Song) {
            return url == other.url
                    || (name == other.name && artist?.name == other.artist?.name)
        }

        return false
    }

    override fun hashCode(): Int {
        // Songs can be equal by url or by name and artist name, so all songs share one hash.
        return 0
    }

    override fun describeContents()                 = 0
    /**
     * Nullable strings go through writeString directly, but the nested artist and currentPlaylist
     * need the int marker so the reader knows whether a nested object follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(url)
            writeString(name)
            writeInt(durationSec)
            if(artist == null)  writeInt(0)
            else {
                writeInt(1)
                artist?.writeToParcel(this, flags)
            }
            writeString(album)
            writeString(coverImage)
            writeInt(trackNumber)
            // Stored by constant name and turned back into the enum with valueOf in CREATOR, so
            // the read side must find the same constant name.
            writeString(playbackState.name)
            if(currentPlaylist == null)  writeInt(0)
            else {
                writeInt(1)
                currentPlaylist!!.writeToParcel(this, flags)
            }
        }
    }
}
