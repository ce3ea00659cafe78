/*
 * Retrofit interface that fetches a single content card by id as an RxJava Single.
 */
package com.zalnezo.data.contentcards.remote

import com.zalnezo.data.contentcards.models.ContentCardNetworkEntity
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentCardApi {

    /**
     * Wrapped makes the Moshi adapter unwrap the object under the JSON key data before converting
     * it.
     */
    @GET("generic_opportunities/{id}")
    @Wrapped(path = ["data"])
    fun get(
        @Path("id") id: String
    ): Single<ContentCardNetworkEntity>
}
