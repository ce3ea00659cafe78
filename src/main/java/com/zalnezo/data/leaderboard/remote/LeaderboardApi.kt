/*
 * Retrofit endpoint that fetches the score leaderboard for one timeframe as a single RxJava
 * result.
 */
package com.zalnezo.data.leaderboard.remote

import com.zalnezo.data.leaderboard.Leaderboard

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface LeaderboardApi {

    @GET("leaderboards/score")
    fun getLeaderboards(@Query("timeframe") timeFrame: String): Single<Leaderboard>

}
