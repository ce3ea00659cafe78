package com.zalnezo.testing

import kaaes.spotify.webapi.android.models.AlbumSimple
import kaaes.spotify.webapi.android.models.ArtistSimple
import kaaes.spotify.webapi.android.models.Track

/** A track named [name] for the Spotify stand-in's library (a 200 s track of one artist and album). */
fun spotifyTrack(name: String) = Track().apply {
    this.name = name
    uri = "spotify:track:${name.replace(' ', '-')}"
    duration_ms = 200_000
    artists = listOf(ArtistSimple().apply { this.name = "The Pacers" })
    album = AlbumSimple().apply { this.name = "Strides"; images = emptyList() }
}
