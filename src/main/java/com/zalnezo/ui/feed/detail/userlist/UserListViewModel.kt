/*
 * Loads the users who liked a feed post, page by page. getLikesForFeed resets the pager and turns
 * each page index into a repository request using the stored cursor, then saves the next cursor
 * from the response. nextPage asks for the following page, and loading state is published around
 * each request.
 */
package com.zalnezo.ui.feed.detail.userlist

import com.zalnezo.data.feed.FeedRepository
import com.zalnezo.ui.base.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserListViewModel @Inject constructor(private val feedRepository: FeedRepository) : BaseViewModel() {
    private val likesPager = LikesListPager(0)
    private val loadingIndicatorSubject = BehaviorSubject.createDefault(false)

    val loadingIndicatorObservable: Observable<Boolean> = loadingIndicatorSubject.hide()

    fun nextPage() { likesPager.onNextPage() }

    fun getLikesForFeed(feedId: String) : Flowable<FeedUserListUiModel> {
        likesPager.onStart()
        return likesPager.onPage()
            .delaySubscription(400, TimeUnit.MILLISECONDS)
            .doOnNext { setLoading(true) }
            .switchMap { feedRepository.getFeedUserLikes(feedId, likesPager.page) }
            .doOnNext { setLoading(false) }
            .doOnError{ setLoading(false) }
            .map {
                likesPager.page = it.paging.nextPage
                FeedUserListUiModel(it.data, it.paging)
            }
    }

    internal fun setLoading(loading: Boolean) {
        // This emits only on a change, and hasValue holds because the subject starts with false.
        if (loadingIndicatorSubject.hasValue() && loadingIndicatorSubject.value != loading) {
            loadingIndicatorSubject.onNext(loading)
        }
    }
}
