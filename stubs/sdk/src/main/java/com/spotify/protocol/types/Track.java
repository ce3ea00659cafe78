// Stand-in for Spotify App Remote protocol type Track: the track the player is on.
package com.spotify.protocol.types;

import java.util.List;

public class Track {
    public final List<Artist> artists;
    public final Album album;
    public final long duration;
    public final String name;
    public final String uri;
    public final ImageUri imageUri;

    public Track(List<Artist> artists, Album album, long duration, String name, String uri, ImageUri imageUri) {
        this.artists = artists;
        this.album = album;
        this.duration = duration;
        this.name = name;
        this.uri = uri;
        this.imageUri = imageUri;
    }
}
