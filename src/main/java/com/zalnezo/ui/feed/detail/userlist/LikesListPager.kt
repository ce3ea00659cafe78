/*
 * Turns cursor-based paging into a stream of page indexes. onStart resets it and emits 0, while
 * the caller keeps page set to the next-page cursor.
 */
package com.zalnezo.ui.feed.detail.userlist

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

data class LikesListPager (
    private var pageIndex: Int,
    private val paging : BehaviorProcessor<Int> = BehaviorProcessor.create()
){
    var page: String? =  null

    fun onNextPage() {
        // A null cursor means there is no further page, so the stream ends with PageOverError.
        if (page == null) {
            paging.onError(PageOverError())
            return
        }
        pageIndex++
        paging.onNext(pageIndex)
    }

    fun onPage(): Flowable<Int> = paging.hide()

    fun onStart() {
        pageIndex = 0
        paging.onNext(0)
    }

    class PageOverError: Throwable(message = "End of page")
}
