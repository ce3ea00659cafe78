/*
 * Declares the Retrofit calls that fetch, join and leave a challenge by id. The Wrapped adapter
 * unwraps the fetch result from the data field and the join result from data.achievement, and
 * leave only signals completion.
 */
package com.zalnezo.data.challenges.remote

import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.challenges.model.ChallengeNetworkEntity
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChallengesApi {
    @Wrapped(path = ["data"])
    @GET("challenges/{id}")
    fun get(@Path("id") id: String): Single<ChallengeNetworkEntity>

    @Wrapped(path = ["data", "achievement"])
    @POST("challenges/{id}/participation")
    fun join(@Path("id") id: String): Single<Achievement>

    @DELETE("challenges/{id}/participation")
    fun leave(@Path("id") id: String): Completable
}
