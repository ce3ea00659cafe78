/*
 * Turns typed search text into a stream of playlist-search results for a Spotify session and
 * publishes a loading flag alongside it. getUiModel merges the sorting and debounced query
 * streams, starts a repository search for each change and stores the paging numbers of each result
 * in pager. loadMore reads that pager and the latest query to fetch the following page, so it only
 * works after getUiModel has produced a result. setQuery feeds the query processor that both
 * methods read.
 */
package com.zalnezo.ui.music.detail

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import com.zalnezo.data.music.MusicRepository
import com.zalnezo.data.music.model.MusicPager
import com.zalnezo.data.music.provider.spotify.SpotifyAuthDelegate

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@HiltViewModel
class MusicDetailViewModel @Inject constructor(
    private val musicRepository: MusicRepository
) : ViewModel() {
    private var pager: MusicPager? = null
    private val loadingIndicatorSubject = BehaviorSubject.createDefault(false)
    /**
     * hide() hands out a read-only view, so callers can observe the flag but cannot push values
     * into the subject.
     */
    val loadingIndicatorObservable: Observable<Boolean> = loadingIndicatorSubject
        .hide()

    private val querySubject = BehaviorProcessor.createDefault("")
    private val sortingSubject = BehaviorProcessor.createDefault("")

    /**
     * switchMap drops the running search when a new query passes, so only the newest query's
     * results reach the UI; typing "ja" then "jazz" within 400 ms gives a single search for
     * "jazz".
     */
    fun getUiModel(spotifyAuthDelegate: SpotifyAuthDelegate): Flowable<MusicDetailUiModel> {
        val sortingObservable = sortingSubject
            .distinctUntilChanged()
            .doOnNext { loadingIndicatorSubject.onNext(true)  }

        // A query must stay unchanged for 400 ms before it passes, and sending the same text again
        // starts no new search.
        val queryObservable = querySubject
            .debounce(400, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .doOnNext { loadingIndicatorSubject.onNext(true)  }

        return Flowable
            .combineLatest(
                sortingObservable,
                queryObservable,
                BiFunction<String, String, SearchModel> { _, q -> SearchModel(query = q) }
            )
            .switchMap {
                musicRepository
                    .searchPlaylists(spotifyAuthDelegate, it.query)
            }
            .doOnSubscribe { loadingIndicatorSubject.onNext(true) }
            .doOnNext { loadingIndicatorSubject.onNext(false) }
            .doOnError { loadingIndicatorSubject.onNext(false) }
            .map {
                // Each new search replaces pager, so paging starts again from the new query's
                // first result page.
                pager = MusicPager().also { pager ->
                    pager.currentOffset = it.currentOffset
                    pager.total = it.total
                    pager.limit = it.limit
                }

                MusicDetailUiModel(
                    musicList = it.playlists
                )
            }
    }

    fun loadMore(spotifyAuthDelegate: SpotifyAuthDelegate): Flowable<MusicDetailUiModel> {
        // pager stays null until the first search result maps, so loadMore fails until then.
        if (pager?.hasNext != true) return Flowable.error(Throwable("NO MORE DATA"))

        // The request starts 1 s after subscription and uses the processor's current query with
        // the pager's next offset.
        return musicRepository.searchPlaylists(
            spotifyAuthDelegate,
            querySubject.value ?: "",
            pager?.nextOffset ?: 0
        )
            .delaySubscription(1000, TimeUnit.MILLISECONDS)
            .map {
                // Only currentOffset moves here; total and limit keep the values from the first
                // search.
                pager?.apply {
                    currentOffset = it.currentOffset
                }

                MusicDetailUiModel(
                    musicList = it.playlists
                )
            }
    }

    fun setQuery(query: String) {
        // getUiModel's pipeline sees this value only after the 400 ms debounce.
        querySubject.onNext(query)
    }
}
