// Stand-in for Spotify App Remote ConnectionParams.
package com.spotify.android.appremote.api;

/**
 * Only the client id is ever read back; the redirect uri and auth-view flag are stored, but
 * nothing in these stubs uses them.
 */
public class ConnectionParams {
    private final String clientId;
    private final String redirectUri;
    private final boolean showAuthView;

    private ConnectionParams(Builder builder) {
        clientId = builder.clientId;
        redirectUri = builder.redirectUri;
        showAuthView = builder.showAuthView;
    }

    public String getClientId() {
        return clientId;
    }

    public static class Builder {
        private final String clientId;
        private String redirectUri;
        private boolean showAuthView;

        public Builder(String clientId) {
            this.clientId = clientId;
        }

        public Builder setRedirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        public Builder showAuthView(boolean showAuthView) {
            this.showAuthView = showAuthView;
            return this;
        }

        public ConnectionParams build() {
            return new ConnectionParams(this);
        }
    }
}
