/*
 * Thin data source that passes a timeframe string straight to the leaderboard API and returns its
 * Single unchanged.
 */
package com.zalnezo.data.leaderboard.remote

import com.zalnezo.data.leaderboard.Leaderboard

import io.reactivex.Single

import javax.inject.Inject

class LeaderboardRemoteDataSource @Inject constructor(private val api: LeaderboardApi) {
    fun get(timeFrame: String): Single<Leaderboard> = api.getLeaderboards(timeFrame)
}
