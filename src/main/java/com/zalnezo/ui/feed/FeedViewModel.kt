/*
 * Backs the feed screen: it loads pages of feed items for a selected filter group and keeps the
 * loaded group list used to resolve that selection. getFeeds resets paging and fetches the first
 * page, storing the server's next-page cursor in page; setNextPage then reuses that cursor through
 * map. getFeedGroups fills feedGroups, and setNextPage resolves the current group against that
 * list, so groups and a first page are expected before paging further. Likes and group selection
 * are passed straight to FeedRepository.
 */
package com.zalnezo.ui.feed

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.feed.Feed
import com.zalnezo.data.feed.FeedFilterGroup
import com.zalnezo.data.feed.FeedRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@HiltViewModel
class FeedViewModel
@Inject constructor(
    private val feedRepository: FeedRepository,
    private val userRepository: UserRepository,
    private val sharedData: SharedData
) : BaseViewModel() {

    // Has no initial value; only getFeeds drives it, so later pages loaded via setNextPage do not
    // emit loading progress.
    private val loadingProgressSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    // Cursor from the last response's paging.nextPage; null or empty means no further page can be
    // fetched.
    private var page: String? = null
    private var pageCount = 0

    // Resetting page and pageCount here makes every call start a fresh list, discarding any cursor
    // from an earlier group or filter.
    fun getFeeds(group:FeedFilterGroup): Single<List<Feed>> {
        pageCount = 0
        page = null

        // "friends" and "everyone" are sent as the filter itself; any other group id is sent with
        // the filter "group". includeSegmentId is group.id only when selectedFilter passes
        // valid().
        var selectedFilter = "group"
        if (group.id == "friends" || group.id == "everyone")
            selectedFilter = group.id
        val includeSegmentId:String? = if (selectedFilter.valid()) group.id else null

        return map(0,selectedFilter,includeSegmentId)
            .doOnSubscribe { loadingProgressSubject.onNext(true) }
            .doOnSuccess { loadingProgressSubject.onNext(false) }
            .doOnError { loadingProgressSubject.onNext(false) }

    }

    // pageCount grows on each call even when no page is left, so after the cursor runs out every
    // call returns an empty list without a request.
    fun setNextPage(): Single<List<Feed>> {
        pageCount++
        val group = selectedValidFeedGroup()

        var selectedFilter = "group"
        if (group.id == "friends" || group.id == "everyone")
            selectedFilter = group.id
        val includeSegmentId:String? = if (selectedFilter.valid()) group.id else null

        return map(pageCount,selectedFilter,includeSegmentId)
    }

    // Index 0 always requests without a cursor; any other index needs the stored cursor. Example:
    // the first response has nextPage "p2", so page 1 requests "p2". If that response has a null
    // nextPage, page 2 skips the request and falls through to the empty list.
    private fun map(pageIndex:Int,filter:String,groupId:String?): Single<List<Feed>> {
        if (pageIndex == 0) {
            return feedRepository
                .getFeeds(
                    page = null,
                    feedFilter = filter,
                    feedGroupId = groupId
                )
                .map {
                    this.page = it.paging.nextPage
                    it.data
                }
        }
        else {
            if (!page.isNullOrEmpty()) {
                return feedRepository
                    .getFeeds(
                        page = this.page!!,
                        feedFilter = filter,
                        feedGroupId = groupId
                    )
                    .map {
                        page = it.paging.nextPage
                        it.data
                    }
            }
        }
        return Single.just(emptyList())
    }

    fun getLoadingProgress(): Observable<Boolean> = loadingProgressSubject.hide()

    fun saveLike(feedId: String, like: Boolean): Completable {
        return feedRepository.saveLike(feedId, like)
    }

    // Last group list from getFeedGroups; it is the default list for selectedValidFeedGroup.
    private val feedGroups: MutableList<FeedFilterGroup> = mutableListOf()

    private val groupLoadingIndicatorSubject = BehaviorSubject.createDefault(false)
    val groupLoadingIndicatorObservable = groupLoadingIndicatorSubject.hide()

    // On error the indicator is cleared and an empty list is emitted instead. That empty list
    // still reaches the doOnNext below, so a failed load also empties feedGroups.
    fun getFeedGroups(): Observable<List<FeedFilterGroup>> {
        return feedRepository
            .getFeedGroups()
            .doOnSubscribe { groupLoadingIndicatorSubject.onNext(true) }
            .doOnNext { groupLoadingIndicatorSubject.onNext(false) }
            .doOnError { groupLoadingIndicatorSubject.onNext(false) }
            .onErrorReturn { listOf() }
            .doOnNext {
                feedGroups.clear()
                feedGroups.addAll(it)
            }
    }

    fun selectedFeedGroupId() = feedRepository.selectedFeedGroupId()

    fun selectFeedGroup(group:FeedFilterGroup, notify: Boolean) {
        return feedRepository.selectFeedGroup(group, notify)
    }

    // Defaults to the cached groups, so its result depends on getFeedGroups having emitted first.
    fun selectedValidFeedGroup(list:List<FeedFilterGroup> = feedGroups) : FeedFilterGroup {
        return feedRepository.selectedValidFeedGroup(list)
    }

    fun groupSelectedObservable() = feedRepository.groupSelectedObservable()

}
