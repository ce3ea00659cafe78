// Stand-in for Spotify App Remote SpotifyAppRemote: connects at once (no Spotify app here) to a player that keeps its own state.
package com.spotify.android.appremote.api;

import android.content.Context;

/**
 * Unlike the real SDK, connect fails only on a null or empty client id, and each connection gets
 * its own fresh player state.
 */
public class SpotifyAppRemote {
    private final PlayerApi playerApi = new PlayerApi();
    private final ConnectApi connectApi = new ConnectApi();
    private boolean connected = true;

    private SpotifyAppRemote() {
    }

    public static void connect(Context context, ConnectionParams params, Connector.ConnectionListener listener) {
        if (params.getClientId() == null || params.getClientId().isEmpty()) {
            listener.onFailure(new IllegalArgumentException("Client id is missing"));
            return;
        }
        listener.onConnected(new SpotifyAppRemote());
    }

    public static void disconnect(SpotifyAppRemote remote) {
        if (remote != null) {
            remote.connected = false;
            remote.playerApi.cancelSubscriptions();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public PlayerApi getPlayerApi() {
        return playerApi;
    }

    public ConnectApi getConnectApi() {
        return connectApi;
    }
}
