// Stand-in for kaaes spotify-web-api-android UserPrivate: the signed-in user.
package kaaes.spotify.webapi.android.models;

public class UserPrivate extends UserPublic {
}
