/*
 * Declares the GET goals call, whose response list is unwrapped from the JSON's data field.
 */
package com.zalnezo.data.goals.remote

import com.zalnezo.data.goals.models.Goal
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Flowable
import retrofit2.http.GET

/**
 * Retrofit interface for the goals endpoint
 */
interface GoalsApi {
    @Wrapped(path = ["data"])
    @GET("goals")
    fun get() : Flowable<List<Goal>>

}
