/*
 * Retrofit endpoints for the current user's calendar: reading the schedule and creating, updating
 * and deleting scheduled workouts. Responses other than delete's are unwrapped from a "data" field
 * by the Moshi Wrapped adapter, and request bodies are nested under "scheduledWorkout".
 */
package com.zalnezo.data.calendar.remote

import com.zalnezo.data.calendar.models.PlannedOpportunityNetworkEntity
import com.zalnezo.data.calendar.models.ScheduledWorkoutCreator
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CalendarApi {

    /**
     * Emits the list found under the response's "data" field, as network entities still to be
     * mapped.
     */
    @Wrapped(path = ["data"])
    @GET("users/me/schedule")
    fun get(): Flowable<List<PlannedOpportunityNetworkEntity>>

    @Wrapped(path = ["data"])
    @POST("users/me/scheduled_workouts")
    fun create(
        @Wrapped(path = ["scheduledWorkout"]) @Body
        scheduledWorkoutCreator: ScheduledWorkoutCreator
    ): Single<ScheduledWorkoutCreator>

    /**
     * The id goes into the URL path, while the body's ScheduledWorkoutCreator may carry an id as
     * well.
     */
    @Wrapped(path = ["data"])
    @PUT("users/me/scheduled_workouts/{id}")
    fun update(
        @Path("id") id: String,
        @Wrapped(path = ["scheduledWorkout"]) @Body
        scheduledWorkoutCreator: ScheduledWorkoutCreator
    ): Single<ScheduledWorkoutCreator>

    /**
     * No body is read, so success is signalled only by completion.
     */
    @DELETE("users/me/scheduled_workouts/{id}")
    fun delete(
        @Path("id") id: String
    ): Completable
}
