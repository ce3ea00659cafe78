// Stand-in for kaaes spotify-web-api-android Image.
package kaaes.spotify.webapi.android.models;

public class Image {
    public String url;
}
