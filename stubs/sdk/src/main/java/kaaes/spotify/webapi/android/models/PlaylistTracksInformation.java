// Stand-in for kaaes spotify-web-api-android PlaylistTracksInformation.
package kaaes.spotify.webapi.android.models;

public class PlaylistTracksInformation {
    public int total;
}
