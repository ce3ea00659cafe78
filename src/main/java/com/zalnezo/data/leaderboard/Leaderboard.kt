/*
 * JSON model of one leaderboard response; ranking and currentUserRank may be absent and come back
 * null.
 */
package com.zalnezo.data.leaderboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Leaderboard(
    val timeframe: String,
    val ranking: List<LeaderboardUser>?,
    val currentUserRank: LeaderboardUser?
)
