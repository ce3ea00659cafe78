/*
 * Declares the Retrofit endpoints that fetch workouts as RxJava Singles, with each response body
 * unwrapped from its data field before it becomes network entities.
 */
package com.zalnezo.data.workouts.remote

import com.zalnezo.data.workouts.models.WorkoutNetworkEntity
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface WorkoutsApi {

    @GET("workouts/{id}")
    @Wrapped(path = ["data"])
    fun get(@Path("id") id: String): Single<WorkoutNetworkEntity>

    @GET("workouts")
    @Wrapped(path = ["data"])
    fun get(@QueryMap queryMap: Map<String, String>): Single<List<WorkoutNetworkEntity>>
}
