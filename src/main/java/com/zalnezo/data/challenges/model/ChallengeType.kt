/*
 * Maps a challenge's string key to its type; fromValue returns null for a null or unknown key.
 */
package com.zalnezo.data.challenges.model

enum class ChallengeType(val key: String) {

    KILOMETERS("kilometers"),
    COMPLETIONS("completions"),
    MINUTES("minutes");

    companion object {
        fun fromValue(data: String?): ChallengeType? {
            return entries.firstOrNull { it.key == data }
        }
    }
}
