// Stand-in state behind the Spotify Web API and App Remote stand-ins: the playlists added, their tracks and followers.
package kaaes.spotify.webapi.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kaaes.spotify.webapi.android.models.PlaylistSimple;
import kaaes.spotify.webapi.android.models.PlaylistTracksInformation;
import kaaes.spotify.webapi.android.models.Track;
import kaaes.spotify.webapi.android.models.UserPublic;

public final class SpotifyLibrary {
    private static final Map<String, Entry> playlists = new LinkedHashMap<>();
    private static int nextId = 1;

    private SpotifyLibrary() {
    }

    static final class Entry {
        final PlaylistSimple playlist;
        final List<Track> tracks;
        final Set<String> followers = new LinkedHashSet<>();

        Entry(PlaylistSimple playlist, List<Track> tracks) {
            this.playlist = playlist;
            this.tracks = tracks;
        }
    }

    /** Adds a playlist owned by ownerId (as its owner would in Spotify) and returns it. */
    public static synchronized PlaylistSimple addPlaylist(String ownerId, String name, List<Track> tracks) {
        return addPlaylist(ownerId, "pl" + nextId++, name, tracks);
    }

    /** The same under the given id (one that another service, such as a trainer's profile, names); replaces one held under it. */
    public static synchronized PlaylistSimple addPlaylist(String ownerId, String id, String name, List<Track> tracks) {
        PlaylistSimple playlist = new PlaylistSimple();
        playlist.id = id;
        playlist.uri = "spotify:playlist:" + playlist.id;
        playlist.name = name;
        playlist.images = new ArrayList<>();
        playlist.owner = new UserPublic();
        playlist.owner.id = ownerId;
        playlist.owner.display_name = ownerId;
        playlist.tracks = new PlaylistTracksInformation();
        playlist.tracks.total = tracks.size();
        playlists.put(playlist.id, new Entry(playlist, new ArrayList<>(tracks)));
        return playlist;
    }

    /** The tracks a context uri plays: a playlist's tracks, or the one track with that uri. */
    public static synchronized List<Track> tracksOf(String uri) {
        List<Track> found = new ArrayList<>();
        if (uri == null) return found;
        for (Entry entry : playlists.values()) {
            if (uri.equals(entry.playlist.uri)) return new ArrayList<>(entry.tracks);
        }
        for (Entry entry : playlists.values()) {
            for (Track track : entry.tracks) {
                if (uri.equals(track.uri)) {
                    found.add(track);
                    return found;
                }
            }
        }
        return found;
    }

    static synchronized List<PlaylistSimple> playlistsOf(String userId) {
        List<PlaylistSimple> result = new ArrayList<>();
        for (Entry entry : playlists.values()) {
            if (userId != null && (userId.equals(entry.playlist.owner.id) || entry.followers.contains(userId))) {
                result.add(entry.playlist);
            }
        }
        return result;
    }

    /**
     * Only a case-insensitive substring match on playlist names, unlike Spotify's search; a null
     * query throws.
     */
    static synchronized List<PlaylistSimple> search(String query) {
        List<PlaylistSimple> result = new ArrayList<>();
        String needle = query.toLowerCase();
        for (Entry entry : playlists.values()) {
            if (entry.playlist.name != null && entry.playlist.name.toLowerCase().contains(needle)) {
                result.add(entry.playlist);
            }
        }
        return result;
    }

    /**
     * The owner must match as well as the id; a mismatch gives the same 404-style exception as a
     * missing playlist.
     */
    static synchronized Entry entry(String ownerId, String playlistId) {
        Entry entry = playlists.get(playlistId);
        if (entry == null || !entry.playlist.owner.id.equals(ownerId)) {
            throw new IllegalArgumentException("404 Not found: playlist " + ownerId + "/" + playlistId);
        }
        return entry;
    }
}
