/*
 * Declares the Retrofit endpoints for listing, posting, deleting and flagging comments on a feed
 * item, keyed by the item ID in the path.
 */
package com.zalnezo.data.feed.remote

import com.zalnezo.data.feed.CommentBody
import com.zalnezo.data.feed.FeedData
import com.zalnezo.data.feed.InsertedComment
import com.serjltt.moshi.adapters.Wrapped
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedCommentApi {
    /**
     * The comment is sent nested under a comment field, and the reply is read from its data field.
     */
    @Wrapped(path = ["data"])
    @POST("feed/{id}/comments")
    fun postComment(@Path("id") id: String, @Wrapped(path = ["comment"]) @Body comment: CommentBody): Single<InsertedComment>

    @DELETE("feed/{id}/comments/{comment_id}")
    fun deleteComment(@Path("id") id: String, @Path("comment_id") commentId: String): Completable

    @GET("feed/{id}/comments")
    fun getComments(@Path("id") id: String, @Query("page") pageId: String?): Single<FeedData>

    @POST("feed/{id}/comments/{comment_id}/flag")
    fun flagComment(@Path("id") id: String, @Path("comment_id") commentId: String): Completable
}
