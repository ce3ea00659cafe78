// Stand-in for kaaes spotify-web-api-android UserPublic.
package kaaes.spotify.webapi.android.models;

import java.util.List;

public class UserPublic {
    public String display_name;
    public String id;
    public List<Image> images;
    public String uri;
}
