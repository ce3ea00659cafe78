/*
 * Emits comment page indexes: onStart re-emits the current index, and onNextPage advances it while
 * page is non-null. A null page errors the processor, which then emits nothing further.
 */
package com.zalnezo.ui.feed.detail

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

data class CommentPager(
    private var pageIndex: Int,
    private val paging: BehaviorProcessor<Int> = BehaviorProcessor.create()
) {
    var page: String? = null

    fun onNextPage() {
        if (page != null) {
            pageIndex++
            paging.onNext(pageIndex)
        } else paging.onError(PageOverError())
    }

    fun onStart() = paging.onNext(pageIndex)

    fun onPage(): Flowable<Int> = paging.hide()

    class PageOverError : Throwable("End of page")
}
