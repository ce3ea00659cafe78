// Stand-in for kaaes spotify-web-api-android Pager: one page of a list.
package kaaes.spotify.webapi.android.models;

import java.util.List;

public class Pager<T> {
    public List<T> items;
    public int limit;
    public int offset;
    public int total;
}
