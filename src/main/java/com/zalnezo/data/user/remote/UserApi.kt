package com.zalnezo.data.user.remote

import com.zalnezo.data.user.model.Authentication
import com.zalnezo.data.user.model.User
import com.serjltt.moshi.adapters.Wrapped

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Service for the user end-point.
 */
interface UserApi {

    /***
     * Log into our service.
     *
     * @param sessionParams The session parameters.
     *
     * @return The Authentication object.
     */
    @POST("sessions")
    @Wrapped(path = ["data"])
    fun login(@Body sessionParams: Map<String, String>): Single<Authentication>

    /**
     * Logout of our service.
     *
     */
    @DELETE("sessions")
    fun logout(): Completable

    /**
     * Get the user domain entity.
     *
     * @return The User.
     */
    @GET("users/me")
    @Wrapped(path = ["data"])
    fun get(): Single<User>

    /**
     * Update the user.
     *
     * @param user The user to update.
     *
     * @return The User.
     */
    @PUT("users/me")
    @Wrapped(path = ["data"])
    fun update(@Wrapped(path = ["user"]) @Body user: User): Single<User>
}
