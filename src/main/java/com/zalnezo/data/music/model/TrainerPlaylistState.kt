/*
 * Follow status of a playlist; a new TrainerPlaylist starts NOT_CONNECTED.
 */
package com.zalnezo.data.music.model

enum class TrainerPlaylistState {
    FOLLOWING,
    NOT_FOLLOWING,
    NOT_CONNECTED
}
