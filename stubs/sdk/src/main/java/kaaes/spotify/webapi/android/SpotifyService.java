// Stand-in for kaaes spotify-web-api-android SpotifyService: answers from SpotifyLibrary; the token names the user.
package kaaes.spotify.webapi.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kaaes.spotify.webapi.android.models.Pager;
import kaaes.spotify.webapi.android.models.PlaylistSimple;
import kaaes.spotify.webapi.android.models.PlaylistTrack;
import kaaes.spotify.webapi.android.models.PlaylistsPager;
import kaaes.spotify.webapi.android.models.Result;
import kaaes.spotify.webapi.android.models.Track;
import kaaes.spotify.webapi.android.models.UserPrivate;

public class SpotifyService {
    private final String accessToken;

    SpotifyService(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The access token itself is taken as the user id; a null or empty token throws a 401-style
     * IllegalStateException rather than the library's RetrofitError.
     */
    private String userId() {
        if (accessToken == null || accessToken.isEmpty()) throw new IllegalStateException("401 Unauthorized");
        return accessToken;
    }

    public UserPrivate getMe() {
        UserPrivate me = new UserPrivate();
        me.id = userId();
        me.display_name = me.id;
        return me;
    }

    public Pager<PlaylistSimple> getPlaylists(String userId) {
        return getPlaylists(userId, Collections.<String, Object>emptyMap());
    }

    public Pager<PlaylistSimple> getPlaylists(String userId, Map<String, Object> options) {
        userId();
        return page(SpotifyLibrary.playlistsOf(userId), options, 20);
    }

    public PlaylistsPager searchPlaylists(String q, Map<String, Object> options) {
        userId();
        PlaylistsPager pager = new PlaylistsPager();
        pager.playlists = page(SpotifyLibrary.search(q), options, 20);
        return pager;
    }

    public Pager<PlaylistTrack> getPlaylistTracks(String userId, String playlistId, Map<String, Object> options) {
        userId();
        List<PlaylistTrack> entries = new ArrayList<>();
        for (Track track : SpotifyLibrary.entry(userId, playlistId).tracks) {
            PlaylistTrack entry = new PlaylistTrack();
            entry.track = track;
            entries.add(entry);
        }
        return page(entries, options, 100);
    }

    public Boolean[] areFollowingPlaylist(String userId, String playlistId, String ids) {
        userId();
        SpotifyLibrary.Entry entry = SpotifyLibrary.entry(userId, playlistId);
        String[] users = ids.split(",");
        Boolean[] following = new Boolean[users.length];
        synchronized (SpotifyLibrary.class) {
            for (int i = 0; i < users.length; i++) following[i] = entry.followers.contains(users[i].trim());
        }
        return following;
    }

    public Result followPlaylist(String userId, String playlistId) {
        String me = userId();
        SpotifyLibrary.Entry entry = SpotifyLibrary.entry(userId, playlistId);
        synchronized (SpotifyLibrary.class) {
            entry.followers.add(me);
        }
        return new Result();
    }

    public Result unfollowPlaylist(String userId, String playlistId) {
        String me = userId();
        SpotifyLibrary.Entry entry = SpotifyLibrary.entry(userId, playlistId);
        synchronized (SpotifyLibrary.class) {
            entry.followers.remove(me);
        }
        return new Result();
    }

    /**
     * Unlike the Web API, limit is not capped; only offset is clamped to zero or more. With offset
     * 30 and limit 20 over 25 items, items is empty while total stays 25.
     */
    private static <T> Pager<T> page(List<T> all, Map<String, Object> options, int defaultLimit) {
        int limit = intOption(options, "limit", defaultLimit);
        int offset = Math.max(0, intOption(options, "offset", 0));
        Pager<T> pager = new Pager<>();
        pager.limit = limit;
        pager.offset = offset;
        pager.total = all.size();
        pager.items = new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
        return pager;
    }

    private static int intOption(Map<String, Object> options, String key, int fallback) {
        Object value = options == null ? null : options.get(key);
        return value == null ? fallback : Integer.parseInt(value.toString());
    }
}
