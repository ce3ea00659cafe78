/*
 * Maps leaderboard keys onto three leaderboard kinds, each with its own localized title string.
 */
package com.zalnezo.data.challenges.model

import android.content.Context
import com.zalnezo.shared.R

enum class ChallengeLeaderboardType {
    DISTANCE, DURATION, SCORE;

    fun title(context: Context) = when (this) {
        DISTANCE -> context.getString(R.string.challenges_leaderboard_distance)
        DURATION -> context.getString(R.string.challenges_leaderboard_duration)
        SCORE -> context.getString(R.string.challenges_leaderboard_trac_score)
    }

    companion object {
        /**
         * The match ignores case against the constant name, so "distance" or "DISTANCE" gives
         * DISTANCE, while a null or unknown key gives null.
         */
        fun fromKey(key: String?): ChallengeLeaderboardType? =
            values().firstOrNull { it.name.lowercase().equals(key, true) }
    }
}
