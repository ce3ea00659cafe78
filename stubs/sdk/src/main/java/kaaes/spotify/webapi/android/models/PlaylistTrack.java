// Stand-in for kaaes spotify-web-api-android PlaylistTrack: a track as an entry of a playlist.
package kaaes.spotify.webapi.android.models;

public class PlaylistTrack {
    public Track track;
}
