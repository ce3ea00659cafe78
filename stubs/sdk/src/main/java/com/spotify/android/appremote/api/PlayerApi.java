// Stand-in for Spotify App Remote PlayerApi: keeps the queue, position and paused state the app sets; tracks come from SpotifyLibrary.
package com.spotify.android.appremote.api;

import com.spotify.protocol.client.CallResult;
import com.spotify.protocol.client.Subscription;
import com.spotify.protocol.types.Album;
import com.spotify.protocol.types.Artist;
import com.spotify.protocol.types.Empty;
import com.spotify.protocol.types.ImageUri;
import com.spotify.protocol.types.PlayerContext;
import com.spotify.protocol.types.PlayerState;
import com.spotify.protocol.types.Track;

import java.util.ArrayList;
import java.util.List;

import kaaes.spotify.webapi.android.SpotifyLibrary;
import kaaes.spotify.webapi.android.models.ArtistSimple;

/**
 * Plays no audio. It holds a queue built from SpotifyLibrary and notifies subscribers
 * synchronously, on the caller's thread, whereas the real PlayerApi sends commands to the Spotify
 * app and answers asynchronously.
 */
public class PlayerApi {
    private final List<Track> queue = new ArrayList<>();
    private int index;
    private boolean paused = true;
    private boolean shuffle;
    private String contextUri;
    private final List<Subscription<PlayerState>> stateSubscriptions = new ArrayList<>();
    private final List<Subscription<PlayerContext>> contextSubscriptions = new ArrayList<>();

    PlayerApi() {
    }

    public Subscription<PlayerState> subscribeToPlayerState() {
        Subscription<PlayerState> subscription = new Subscription<>(this::state);
        stateSubscriptions.add(subscription);
        return subscription;
    }

    public Subscription<PlayerContext> subscribeToPlayerContext() {
        Subscription<PlayerContext> subscription = new Subscription<>(() -> new PlayerContext(contextUri));
        contextSubscriptions.add(subscription);
        return subscription;
    }

    public CallResult<PlayerState> getPlayerState() {
        return new CallResult<>(state());
    }

    /**
     * The flag is only stored: play order and published state ignore it, unlike Spotify, where
     * shuffle reorders playback.
     */
    public CallResult<Empty> setShuffle(boolean enabled) {
        shuffle = enabled;
        return done();
    }

    public boolean isShuffling() {
        return shuffle;
    }

    public CallResult<Empty> play(String uri) {
        queue.clear();
        for (kaaes.spotify.webapi.android.models.Track track : SpotifyLibrary.tracksOf(uri)) {
            queue.add(toPlayerTrack(track));
        }
        index = 0;
        contextUri = uri;
        paused = queue.isEmpty();
        publishState();
        for (Subscription<PlayerContext> subscription : new ArrayList<>(contextSubscriptions)) subscription.publish();
        return done();
    }

    /**
     * Restarts the context at track 0 and moves only when trackIndex is below the queue size, so
     * an out-of-range index stays on track 0.
     */
    public CallResult<Empty> skipToIndex(String uri, int trackIndex) {
        play(uri);
        if (trackIndex < queue.size()) index = trackIndex;
        publishState();
        return done();
    }

    public CallResult<Empty> resume() {
        paused = queue.isEmpty();
        publishState();
        return done();
    }

    public CallResult<Empty> pause() {
        paused = true;
        publishState();
        return done();
    }

    public CallResult<Empty> skipNext() {
        if (index + 1 < queue.size()) {
            index++;
        } else {
            paused = true;
        }
        publishState();
        return done();
    }

    public CallResult<Empty> skipPrevious() {
        if (index > 0) index--;
        publishState();
        return done();
    }

    void cancelSubscriptions() {
        for (Subscription<PlayerState> subscription : stateSubscriptions) subscription.cancel();
        for (Subscription<PlayerContext> subscription : contextSubscriptions) subscription.cancel();
        stateSubscriptions.clear();
        contextSubscriptions.clear();
    }

    private PlayerState state() {
        return new PlayerState(queue.isEmpty() ? null : queue.get(index), paused);
    }

    private void publishState() {
        for (Subscription<PlayerState> subscription : new ArrayList<>(stateSubscriptions)) subscription.publish();
    }

    private static CallResult<Empty> done() {
        return new CallResult<>(new Empty());
    }

    private static Track toPlayerTrack(kaaes.spotify.webapi.android.models.Track track) {
        List<Artist> artists = new ArrayList<>();
        if (track.artists != null) {
            for (ArtistSimple artist : track.artists) artists.add(new Artist(artist.name, artist.uri));
        }
        Album album = new Album(track.album == null ? null : track.album.name, track.album == null ? null : track.album.uri);
        String image = track.album == null || track.album.images == null || track.album.images.isEmpty()
                ? null : track.album.images.get(0).url;
        return new Track(artists, album, track.duration_ms, track.name,
                track.uri, new ImageUri(image));
    }
}
