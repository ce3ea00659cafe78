// Stand-in for kaaes spotify-web-api-android PlaylistsPager: a playlist search result.
package kaaes.spotify.webapi.android.models;

public class PlaylistsPager {
    public Pager<PlaylistSimple> playlists;
}
