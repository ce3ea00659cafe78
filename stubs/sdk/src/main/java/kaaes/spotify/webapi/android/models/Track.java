// Stand-in for kaaes spotify-web-api-android Track.
package kaaes.spotify.webapi.android.models;

import java.util.List;

/**
 * Unlike the library Track, which extends TrackSimple, this stub extends nothing and lacks fields
 * such as popularity.
 */
public class Track {
    public AlbumSimple album;
    public List<ArtistSimple> artists;
    public long duration_ms;
    public String id;
    public String name;
    public int track_number;
    public String uri;
}
