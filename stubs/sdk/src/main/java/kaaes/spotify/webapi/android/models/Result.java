// Stand-in for kaaes spotify-web-api-android Result: an empty answer.
package kaaes.spotify.webapi.android.models;

public class Result {
}
