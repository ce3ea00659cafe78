// Stand-in for kaaes spotify-web-api-android UserPublic.
package kaaes.spotify.webapi.android.models;

public class UserPublic {
    public String display_name;
    public String id;
}
