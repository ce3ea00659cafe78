/*
 * Declares the Retrofit endpoints for profiles: fetching a profile or its achievements, followers,
 * followings and playlists, searching, and following or unfollowing. Each list or single-object
 * read carries @Wrapped(path = ["data"]), so Moshi reads the payload from the response's "data"
 * field rather than from the root. Follow and unfollow return Completable and decode no body.
 */
package com.zalnezo.data.profiles.remote

import com.zalnezo.data.challenges.model.Achievement
import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.data.profiles.model.Profile
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * [Profile] related API data source
 */
interface ProfileApi {

    /**
     * Get a profile by its id
     */
    @Wrapped(path = ["data"])
    @GET("profiles/{id}")
    operator fun get(@Path("id") id: String): Single<Profile>

    /**
     * Get achievements of a specific user
     */
    @Wrapped(path = ["data"])
    @GET("profiles/{id}/achievements")
    fun getUserAchievements(@Path("id") userId: String): Single<List<Achievement>>

    /**
     * Start following
     */
    @POST("profiles/{id}/follow")
    fun follow(@Path("id") id: String): Completable

    /**
     * Uses the same path as follow; only the HTTP verb differs, and DELETE removes the follow.
     */
    @DELETE("profiles/{id}/follow")
    fun unfollow(@Path("id") id: String): Completable

    /**
     * Emits the profiles that follow the profile with this id.
     */
    @GET("profiles/{id}/followers")
    @Wrapped(path = ["data"])
    fun getFollowers(@Path("id") id: String): Single<List<Profile>>

    /**
     * Emits the profiles that this id follows.
     */
    @GET("profiles/{id}/following")
    @Wrapped(path = ["data"])
    fun getFollowing(@Path("id") id: String): Single<List<Profile>>

    /**
     * Each map entry becomes one query parameter; an empty map requests plain "profiles".
     */
    @GET("profiles")
    @Wrapped(path = ["data"])
    fun search(@QueryMap params: Map<String, String>): Single<List<Profile>>

    /**
     * Playlists come back as TrainerPlaylist items, unwrapped from "data".
     */
    @GET("profiles/{id}/playlists")
    @Wrapped(path = ["data"])
    fun getPlaylists(@Path("id") id: String): Single<List<TrainerPlaylist>>
}
