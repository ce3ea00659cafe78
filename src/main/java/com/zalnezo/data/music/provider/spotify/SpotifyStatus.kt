/*
 * Two values stating whether Spotify is connected or not.
 */
package com.zalnezo.data.music.provider.spotify

enum class SpotifyStatus {
    Connected, NotConnected
}
