/*
 * Declares the Retrofit endpoints for the opportunities landing page, its sections, notification
 * dismissal and takeovers, each returning an RxJava stream. For each call marked @Wrapped, the
 * body is read from the JSON field "data" rather than from the top-level object.
 */
package com.zalnezo.data.opportunities.remote

import com.zalnezo.data.opportunities.models.LandingPageData
import com.zalnezo.data.opportunities.models.OpportunityNetworkEntity
import com.zalnezo.data.opportunities.models.TakeoverDataNetworkEntity
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OpportunitiesApi {

    @Wrapped(path = ["data"])
    @GET("opportunities/lists")
    fun getHome(@Query("origin_lat") latitude: Double?, @Query("origin_lng") longitude: Double?): Flowable<LandingPageData>

    @Wrapped(path = ["data"])
    @GET
    fun getHomeSection(@Url url: String): Flowable<List<OpportunityNetworkEntity>>

    @Wrapped(path = ["data"])
    @GET
    fun searchHomeSection(@Url url: String, @Query("q") query: String): Flowable<List<OpportunityNetworkEntity>>

    @POST("notification_cards/{id}/dismissal")
    fun dismissNotification(@Path("id") id: String): Completable

    @Wrapped(path = ["data"])
    @GET("takeovers")
    fun getTakeovers(): Single<List<TakeoverDataNetworkEntity>>

}
