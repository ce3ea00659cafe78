// Stand-in for kaaes spotify-web-api-android PlaylistSimple.
package kaaes.spotify.webapi.android.models;

import java.util.List;

public class PlaylistSimple {
    public Boolean collaborative;
    public String id;
    public List<Image> images;
    public String name;
    public UserPublic owner;
    public Boolean is_public;
    public PlaylistTracksInformation tracks;
    public String uri;
}
