// Stand-in for kaaes spotify-web-api-android SpotifyApi: hands out the service for an access token.
package kaaes.spotify.webapi.android;

public class SpotifyApi {
    private String accessToken;

    public SpotifyApi setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public SpotifyService getService() {
        return new SpotifyService(accessToken);
    }
}
