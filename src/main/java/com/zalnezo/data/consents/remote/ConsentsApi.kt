/*
 * Retrofit endpoints for the current user's consents, returned as RxJava types so callers can
 * compose them.
 */
package com.zalnezo.data.consents.remote

import com.zalnezo.data.consents.model.Consent
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConsentsApi {

    /**
     * The list is read from the response's data field rather than the top-level JSON body.
     */
    @Wrapped(path = ["data"])
    @GET("users/me/consents")
    fun get(): Single<List<Consent>>

    /**
     * Both values go into the URL path and no request body is sent.
     */
    @POST("users/me/consents/{consent}/{result}")
    fun postConsent(@Path(value = "consent") consent: String,
                    @Path(value = "result") result: String): Completable
}
