/*
 * Kinds of content card block, each tied to the string code it uses in JSON.
 */
package com.zalnezo.data.contentcards.models

enum class ContentCardBlockType(val code: String) {
    TEXT_BLOCK("TextBlock"),
    BUTTON_BLOCK("ButtonBlock"),
    IMAGE_BLOCK("ImageBlock"),
    VIDEO_BLOCK("VideoBlock"),
    AUDIO_BLOCK("AudioBlock"),
    LEADERBOARD_BLOCK("LeaderboardBlock");
    companion object {
        /**
         * Unknown or differently cased codes return null.
         */
        fun fromString(value: String): ContentCardBlockType? = values().find { it.code == value }
    }
}
