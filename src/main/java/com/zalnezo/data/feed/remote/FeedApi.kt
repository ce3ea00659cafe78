/*
 * Declares the Retrofit endpoints for the feed: paged listing, liking, deleting and flagging
 * items, fetching one item, and fetching the user's groups. Each call returns an RxJava type, so
 * no request is sent until it is subscribed.
 */
package com.zalnezo.data.feed.remote

import com.zalnezo.data.feed.Feed
import com.zalnezo.data.feed.FeedFilterGroup
import com.zalnezo.data.feed.FeedLikesList
import com.zalnezo.data.feed.FeedList
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApi {

    /**
     * Filter and group ID default to null, and Retrofit leaves null query parameters out of the
     * URL.
     */
    @GET("feed")
    fun getFeeds(
        @Query("page") pageId: String?,
        @Query("filter") filter: String? = null,
        @Query("group_id") groupId: String? = null
    ): Single<FeedList>

    @POST("feed/{id}/like")
    fun saveLike(@Path("id") id: String): Completable

    @DELETE("feed/{id}/like")
    fun deleteLike(@Path("id") id: String): Completable

    @DELETE("users/me/shared_items/{id}")
    fun deleteFeedItem(@Path("id") id: String): Completable

    @POST("feed/{id}/flag")
    fun reportFeedItem(@Path("id") id: String): Completable

    @GET("feed/{id}/likes")
    fun getFeedUserLikes(@Path("id") id: String, @Query("page") pageId: String?): Flowable<FeedLikesList>

    /**
     * The response body is taken from its top-level data field before being decoded as a Feed.
     */
    @Wrapped(path = ["data"])
    @GET("feed/{id}")
    fun getSingleFeed(@Path("id") id: String): Single<Feed>
    @Wrapped(path = ["data"])
    @GET("users/me/groups")
    fun getFeedGroups(): Observable<List<FeedFilterGroup>>
}
