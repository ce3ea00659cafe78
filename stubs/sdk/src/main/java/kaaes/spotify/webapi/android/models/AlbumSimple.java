// Stand-in for kaaes spotify-web-api-android AlbumSimple.
package kaaes.spotify.webapi.android.models;

import java.util.List;

public class AlbumSimple {
    public List<Image> images;
    public String name;
    public String uri;
}
