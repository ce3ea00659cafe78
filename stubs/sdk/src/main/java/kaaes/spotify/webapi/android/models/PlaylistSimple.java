// Stand-in for kaaes spotify-web-api-android PlaylistSimple.
package kaaes.spotify.webapi.android.models;

import java.util.List;

/**
 * Keeps fewer fields than the library's class.
 */
public class PlaylistSimple {
    public String id;
    public List<Image> images;
    public String name;
    public UserPublic owner;
    public PlaylistTracksInformation tracks;
    public String uri;
}
