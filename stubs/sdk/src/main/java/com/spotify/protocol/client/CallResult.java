// Stand-in for Spotify App Remote CallResult: an answer that is already there.
package com.spotify.protocol.client;

public class CallResult<T> {
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    private final T data;

    public CallResult(T data) {
        this.data = data;
    }

    public CallResult<T> setResultCallback(ResultCallback<T> callback) {
        callback.onResult(data);
        return this;
    }
}
