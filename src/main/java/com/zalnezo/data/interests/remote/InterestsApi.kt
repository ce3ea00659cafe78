/*
 * Retrofit GET on the interests path; the list is unwrapped from the response body's data field.
 */
package com.zalnezo.data.interests.remote

import com.zalnezo.data.interests.models.Interest
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Flowable
import retrofit2.http.GET

interface InterestsApi {

    @Wrapped(path = ["data"])
    @GET("interests")
    fun get(): Flowable<List<Interest>>
}
