/*
 * Maps JSON type codes to enum values; any code without an exact, case-sensitive match becomes
 * UNKNOWN.
 */
package com.zalnezo.data.music.model

enum class TrainerPlaylistType(val code: String) {
    SPOTIFY("SpotifyPlaylist"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromString(value: String): TrainerPlaylistType {
            return values().firstOrNull { value == it.code } ?: UNKNOWN
        }
    }
}
