/*
 * Retrofit endpoints that fetch the previous rating of a workout, post a rating and post a problem
 * report, with each reply unwrapped from its top-level data object.
 */
package com.zalnezo.data.workoutfeedback.remote

import com.zalnezo.data.workoutfeedback.models.WorkoutProblem
import com.zalnezo.data.workoutfeedback.models.WorkoutRating
import com.serjltt.moshi.adapters.Wrapped

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkoutFeedbackApi {
    @GET("workouts/{id}/ratings/previous")
    @Wrapped(path = ["data"])
    fun getWorkoutRating(
        @Path("id") id: String
    ): Single<WorkoutRating>

    /**
     * The body is nested under workoutFeedback, and completedWorkoutId goes in the query string.
     */
    @POST("workouts/{id}/ratings")
    @Wrapped(path = ["data"])
    fun postWorkoutRating(
        @Path("id") workoutId: String,
        @Query("completedWorkoutId") completedWorkoutId: String,
        @Body @Wrapped(path = ["workoutFeedback"]) workoutRating: WorkoutRating
    ): Single<WorkoutRating>

    /**
     * Completable reports only success or failure and ignores any response body.
     */
    @POST("workouts/{id}/issues")
    @Wrapped(path = ["data"])
    fun postWorkoutProblem(
        @Path("id") workoutId: String,
        @Body @Wrapped(path = ["workoutFeedback"]) workoutProblem: WorkoutProblem
    ): Completable
}
