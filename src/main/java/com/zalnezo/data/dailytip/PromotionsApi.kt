/*
 * Retrofit interface for joining and leaving a contest by id.
 */
package com.zalnezo.data.dailytip

import com.zalnezo.data.challenges.model.Achievement
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface PromotionsApi {

    /**
     * Joining returns the Achievement found under data.achievement in the response, while leave
     * sends DELETE to the same path and only signals completion.
     */
    @POST("contests/{id}/participation")
    @Wrapped(path = ["data", "achievement"])
    fun participate(@Path("id") id: String): Single<Achievement>

    @DELETE("contests/{id}/participation")
    fun leave(@Path("id") id: String): Completable
}
