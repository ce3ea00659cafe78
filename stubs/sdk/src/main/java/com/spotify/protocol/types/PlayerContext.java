// Stand-in for Spotify App Remote protocol type PlayerContext: what the player plays from.
package com.spotify.protocol.types;

public class PlayerContext {
    public final String uri;

    public PlayerContext(String uri) {
        this.uri = uri;
    }
}
