/*
 * Forwards feed and comment requests to the two Retrofit APIs, adding analytics for likes and a
 * background scheduler for some calls. Callers get the same RxJava type the API returns, with
 * nothing cached or transformed. Calls ending in subscribeOn(Schedulers.io()) run on the IO pool.
 * getFeed, the like, delete and report calls and getFeedGroups run on whatever scheduler the
 * caller supplies.
 */
package com.zalnezo.data.feed.remote

import com.zalnezo.data.feed.CommentBody
import com.zalnezo.data.feed.Feed
import com.zalnezo.data.feed.FeedData
import com.zalnezo.data.feed.FeedFilterGroup
import com.zalnezo.data.feed.FeedLikesList
import com.zalnezo.data.feed.FeedList
import com.zalnezo.data.feed.InsertedComment
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRemoteDataSource @Inject constructor(
    private val feedApi: FeedApi,
    private val feedCommentApi: FeedCommentApi,
    private val analytics: Analytics
) {


    fun getFeed(page: String?, filter: String? = null, groupId: String? = null): Single<FeedList> {
        return feedApi.getFeeds(page, filter, groupId)
    }

    /**
     * The like event is tracked as soon as this method is called, before the request is
     * subscribed. It is therefore recorded even if the request never runs or fails.
     */
    fun saveLike(feedId: String): Completable{
        analytics.track(AnalyticsEvent.LIKE, AnalyticsCategory.FEED_ITEM)
        return feedApi.saveLike(feedId)
    }

    /**
     * As in saveLike, the unlike event is tracked eagerly, whatever the request's outcome.
     */
    fun deleteLike(feedId: String): Completable {
        analytics.track(AnalyticsEvent.UNLIKE, AnalyticsCategory.FEED_ITEM)
        return feedApi.deleteLike(feedId)
    }

    fun deleteFeedItem(feedId: String): Completable {
       return feedApi.deleteFeedItem(feedId)
    }

    fun reportFeedItem(feedId: String): Completable{
        return feedApi.reportFeedItem(feedId)
    }

    fun getFeedUserLikes(feedId: String, pageId: String? = null): Flowable<FeedLikesList> {
        return feedApi.getFeedUserLikes(feedId, pageId).subscribeOn(Schedulers.io())
    }

    /**
     * pageId defaults to null, which drops the page query parameter from the request.
     */
    fun getComments(feedId: String, pageId: String? = null): Single<FeedData> {
        return feedCommentApi.getComments(feedId, pageId).subscribeOn(Schedulers.io())
    }

    fun postComment(id: String, postComment: CommentBody): Single<InsertedComment> {
        return feedCommentApi.postComment(id, postComment).subscribeOn(Schedulers.io())
    }

    fun deleteComment(feedId: String, commentId: String): Completable {
        return feedCommentApi.deleteComment(feedId, commentId).subscribeOn(Schedulers.io())
    }

    fun flagComment(feedId: String, commentId: String): Completable {
        return feedCommentApi.flagComment(feedId, commentId).subscribeOn(Schedulers.io())
    }

    fun getSingleFeed(id: String): Single<Feed> {
        return feedApi.getSingleFeed(id).subscribeOn(Schedulers.io())
    }

    fun getFeedGroups(): Observable<List<FeedFilterGroup>>{
        return feedApi.getFeedGroups()
    }
}
