// Stand-in for Spotify App Remote Subscription: gets the current value at once, then each change.
package com.spotify.protocol.client;

public class Subscription<T> {
    public interface EventCallback<T> {
        void onEvent(T data);
    }

    public interface Source<T> {
        T current();
    }

    private final Source<T> source;
    private EventCallback<T> callback;
    private boolean cancelled;

    public Subscription(Source<T> source) {
        this.source = source;
    }

    public Subscription<T> setEventCallback(EventCallback<T> callback) {
        this.callback = callback;
        publish();
        return this;
    }

    public void publish() {
        if (callback != null && !cancelled) callback.onEvent(source.current());
    }

    public void cancel() {
        cancelled = true;
    }
}
