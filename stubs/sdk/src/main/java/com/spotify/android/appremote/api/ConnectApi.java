// Stand-in for Spotify App Remote ConnectApi: playback stays on this device.
package com.spotify.android.appremote.api;

import com.spotify.protocol.client.CallResult;
import com.spotify.protocol.types.Empty;

public class ConnectApi {
    public CallResult<Empty> connectSwitchToLocalDevice() {
        return new CallResult<>(new Empty());
    }
}
