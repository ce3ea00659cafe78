/*
 * Declares the Retrofit endpoints for completed workouts: listing the current user's or a
 * profile's workouts, fetching one by id, creating, replacing and deleting. Each response except
 * delete's is read from inside a "data" field by the Wrapped adapter. Create and edit send the
 * body nested under a "completedWorkout" field.
 */
package com.zalnezo.data.workouts.completed.remote

import com.zalnezo.data.workouts.completed.models.CompletedWorkoutNetworkEntity
import com.serjltt.moshi.adapters.Wrapped

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CompletedWorkoutApi {

    @GET("users/me/completed_workouts")
    @Wrapped(path = ["data"])
    fun get(): Single<List<CompletedWorkoutNetworkEntity>>

    @GET("completed_workouts/{id}")
    @Wrapped(path = ["data"])
    fun get(@Path("id") id: String): Single<CompletedWorkoutNetworkEntity>

    @GET("profiles/{profileId}/completed_workouts")
    @Wrapped(path = ["data"])
    fun getForProfile(@Path("profileId") profileId: String): Single<List<CompletedWorkoutNetworkEntity>>

    @POST("users/me/completed_workouts")
    @Wrapped(path = ["data"])
    fun create(@Body @Wrapped(path = ["completedWorkout"]) completedWorkout: CompletedWorkoutNetworkEntity): Single<CompletedWorkoutNetworkEntity>

    @PUT("users/me/completed_workouts/{id}")
    @Wrapped(path = ["data"])
    fun editExisting(@Path("id") id: String, @Body @Wrapped(path = ["completedWorkout"]) completedWorkout: CompletedWorkoutNetworkEntity): Single<CompletedWorkoutNetworkEntity>

    /**
     * There is no Wrapped annotation here because a Completable reads no response body.
     */
    @DELETE("users/me/completed_workouts/{id}")
    fun delete(@Path("id") id: String): Completable

}
