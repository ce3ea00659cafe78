// Stand-in for kaaes spotify-web-api-android ArtistSimple.
package kaaes.spotify.webapi.android.models;

public class ArtistSimple {
    public String id;
    public String name;
    public String uri;
}
