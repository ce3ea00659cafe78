/*
 * Retrofit endpoints for events: three reads return network entities unwrapped from the response's
 * "data" field, and join and leave send POST and DELETE to one participation path.
 */
package com.zalnezo.data.events.remote

import com.zalnezo.data.events.models.EventNetworkEntity
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface EventsApi {
    /**
     * Each query map entry becomes one query parameter on the events request.
     */
    @GET("events")
    @Wrapped(path = ["data"])
    fun get(@QueryMap query: Map<String,String>): Single<List<EventNetworkEntity>>
    @GET("users/me/events")
    @Wrapped(path = ["data"])
    fun getForCurrentUser(): Single<List<EventNetworkEntity>>
    @GET("profiles/{profileId}/events")
    @Wrapped(path = ["data"])
    fun getForUser(@Path("profileId") id: String): Single<List<EventNetworkEntity>>
    @POST("events/{id}/participation")
    fun join(@Path("id") id: String): Completable
    @DELETE("events/{id}/participation")
    fun leave(@Path("id") id: String): Completable
}
