package com.zalnezo.data.leaderboard

/** Leaderboard period; toString() is the `timeframe` query value. */
enum class TimeFrame {
    DAILY, WEEKLY, MONTHLY, YEARLY;

    override fun toString() = name.lowercase()
}
