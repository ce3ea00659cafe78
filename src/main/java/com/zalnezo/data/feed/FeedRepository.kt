/*
 * Wraps the feed remote data source for feed pages, likes, comments, deletion and reporting, and
 * gets workout detail from the completed-workout repository. Likes saved with isFromDetail set are
 * stored in an in-memory map, which getLikeItems hands out once and then clears. getFeedGroups
 * fetches the filter groups, puts two fixed groups in front and caches the result in groups. The
 * chosen group id is kept in shared data under one key, and selectFeedGroup can push the group to
 * a BehaviorProcessor that replays the latest choice to new subscribers.
 */
package com.zalnezo.data.feed

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.feed.remote.FeedRemoteDataSource
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRepository @Inject constructor(
    private val feedRemoteDataSource: FeedRemoteDataSource,
    private val completedWorkoutRepository: CompletedWorkoutRepository,
    private val analytics: Analytics,
    private val sharedData: SharedData) {

    /**
     * Keyed by feed id, with the last like state saved from detail as the value; a repeated id
     * overwrites the old entry, so only the latest toggle per feed is kept.
     */
    private val listOfItemsLiked = HashMap<String, Boolean>()

    fun getLikeItems(): Observable<List<Pair<String, Boolean>>> {
        // The snapshot is taken when getLikeItems is called, not when it is subscribed; doOnNext
        // then empties the map, so the next call returns only likes saved since.
        return Observable.just(listOfItemsLiked.toList())
            .doOnNext { listOfItemsLiked.clear() }
    }

    fun getFeeds(page: String? = null, feedFilter: String? = null, feedGroupId: String? = null): Single<FeedList> {
        return feedRemoteDataSource.getFeed(page, feedFilter, feedGroupId)
    }

    fun saveLike(feedId: String, like: Boolean, isFromDetail: Boolean = false): Completable {
        return when {
            // The map is written only after the remote call completes, so a failed call records
            // nothing; unliking "42" from detail stores "42" -> false.
            like -> feedRemoteDataSource.saveLike(feedId)
                .doOnComplete { if (isFromDetail) listOfItemsLiked[feedId] = like }
            else -> feedRemoteDataSource.deleteLike(feedId)
                .doOnComplete { if (isFromDetail) listOfItemsLiked[feedId] = like }
        }
    }

    fun getFeedDetail(id: String): Single<CompletedWorkoutDomainModel> {
        return completedWorkoutRepository.getRemote(id)
    }

    fun getSingleFeed(id: String): Single<Feed> {
        return feedRemoteDataSource.getSingleFeed(id)
    }

    fun deleteFeedItem(feedId: String): Completable {
        // Tracked when the Completable is built, not on subscription, so the event fires even if
        // the request is never run or fails.
        analytics.track(AnalyticsEvent.DELETE, AnalyticsCategory.FEED_ITEM)
        return feedRemoteDataSource.deleteFeedItem(feedId)
    }

    fun reportFeedItem(feedId: String): Completable {
        // Like deleteFeedItem, the flag event is tracked before the request is subscribed.
        analytics.track(AnalyticsEvent.FLAG, AnalyticsCategory.FEED_ITEM)
        return feedRemoteDataSource.reportFeedItem(feedId)
    }

    fun getFeedUserLikes(feedId: String, pageId: String? = null): Flowable<FeedLikesList> {
        return feedRemoteDataSource.getFeedUserLikes(feedId, pageId)
    }

    fun getComments(feedId: String, page: String?): Flowable<FeedData> {
        // The data source's single result becomes a Flowable that emits one item and completes.
        return feedRemoteDataSource.getComments(feedId, page).toFlowable()
    }

    fun postComment(id: String, comment: String): Single<InsertedComment> {
        return feedRemoteDataSource.postComment(id, CommentBody(comment))
    }

    fun deleteComment(feedId: String, commentId: String): Completable {
        return feedRemoteDataSource.deleteComment(feedId, commentId)
    }

    fun flagComment(feedId: String, commentId: String): Completable {
        return feedRemoteDataSource.flagComment(feedId, commentId)
    }

    /**
     * Last list emitted by getFeedGroups, including the two fixed groups; null until a fetch
     * emits.
     */
    var groups: List<FeedFilterGroup>? = null

    /**
     * onErrorReturn comes before map, so a failed fetch still yields [FEED_FILTER_EVERYONE,
     * FEED_FILTER_FRIENDS].
     */
    fun getFeedGroups() = feedRemoteDataSource.getFeedGroups()
        .onErrorReturn { emptyList() }
        .map {
            // Fixed groups always come first, then server groups in server order; duplicates are
            // not removed.
            return@map mutableListOf<FeedFilterGroup>().apply {
                add(FeedFilterGroup.FEED_FILTER_EVERYONE)
                add(FeedFilterGroup.FEED_FILTER_FRIENDS)
                addAll(it)
            }.toList()
        }
        .doOnNext { groups = it }

    /**
     * The elvis operator covers a null result from getString.
     */
    fun selectedFeedGroupId(): String = sharedData.getString("keyFeedFilterGroup", "") ?: ""

    /**
     * Emits nothing until the first selection made with notify set.
     */
    private val groupSelectedSubject = BehaviorProcessor.create<FeedFilterGroup>()

    fun groupSelectedObservable() = groupSelectedSubject

    fun selectFeedGroup(group: FeedFilterGroup, notify: Boolean) {
        // A group with a null id is ignored: nothing is saved or emitted. With notify false the id
        // is saved but only selectedFeedGroupId sees it.
        group.id?.let {
            sharedData.saveString("keyFeedFilterGroup" to it)
            if (notify) {
                groupSelectedSubject.onNext(group)
            }
        }
    }

    fun selectedValidFeedGroup(list: List<FeedFilterGroup>): FeedFilterGroup {
        val selectedId = selectedFeedGroupId()
        // If the stored id "7" is absent from the list, FEED_FILTER_EVERYONE is returned.
        val selectedValidFeedGroup = list.find { it.id == selectedId }
        return selectedValidFeedGroup ?: FeedFilterGroup.FEED_FILTER_EVERYONE
    }

}
