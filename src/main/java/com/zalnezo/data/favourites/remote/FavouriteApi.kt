/*
 * Retrofit endpoints for listing favourite workouts and for marking or unmarking one; the list
 * calls unwrap the "data" array into a Single, while the toggles return a Completable with no
 * body.
 */
package com.zalnezo.data.favourites.remote

import com.zalnezo.data.workouts.models.WorkoutNetworkEntity
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FavouriteApi {

    // The response list is wrapped in a "data" object:
    //
    // response:   {
    //                 "data": [...]
    //             }
    @Wrapped(path = ["data"])
    @GET("workouts")
    fun getFavouriteWorkouts(@Query("favourited_by") userId: String): Single<List<WorkoutNetworkEntity>>

    /**
     * Every map entry becomes a query parameter, so a search term and the favouriting user can be
     * sent together or left out.
     */
    @Wrapped(path = ["data"])
    @GET("workouts")
    fun getFavouriteWorkoutsSearch(@QueryMap queryMap: Map<String, String>): Single<List<WorkoutNetworkEntity>>

    @POST("workouts/{id}/favourite")
    fun addWorkoutToFavourites(@Path("id") id: String): Completable

    /**
     * Uses the same path as the POST above; only the HTTP verb differs.
     */
    @DELETE("workouts/{id}/favourite")
    fun removeWorkoutFromFavourites(@Path("id") id: String): Completable

}
