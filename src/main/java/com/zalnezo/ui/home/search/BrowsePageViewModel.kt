/*
 * Turns search text, filter changes and, for workouts, reload triggers into lists of browse
 * results for one content type, and keeps a shared loading flag. Callers push text through
 * setQuery and subscribe to the stream from getBrowseUiModel; each combined change cancels any
 * running search and loads again.
 */
package com.zalnezo.ui.home.search

import androidx.lifecycle.ViewModel
import com.zalnezo.data.opportunities.BrowseModel
import com.zalnezo.data.search.BrowseResultUiModel
import com.zalnezo.data.search.SearchFilter
import com.zalnezo.data.search.SearchRepository
import com.zalnezo.ui.home.HomeSearchAndFilterDelegate
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BrowsePageViewModel @Inject constructor(
    val searchFilter: SearchFilter,
    private val searchRepository: SearchRepository,
    private val homeSearchAndFilterDelegate: HomeSearchAndFilterDelegate
) : ViewModel() {

    /**
     * Starts false; setLoading emits only real changes, so subscribers never see the same value
     * twice in a row.
     */
    private val loadingIndicatorSubject = BehaviorProcessor.createDefault(false)
    val loadingIndicator = loadingIndicatorSubject.hide()

    private val querySubject = BehaviorProcessor.createDefault("")

    fun getBrowseUiModel(type: BrowseOpportunitiesType): Flowable<BrowseUiModel> {

        // Waits for 400 ms of quiet, so typing "abc" quickly searches once; a query equal to the
        // previous one is then dropped. The initial empty string also passes, so the first search
        // starts 400 ms after subscription.
        val queryObservable = querySubject
            .debounce(400, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .doOnNext { setLoading(true) }

        return if (type == BrowseOpportunitiesType.WORKOUTS) {
            getBrowseUiModelForWorkouts(queryObservable)
        } else {
            getBrowseUiModelForEvents(queryObservable)
        }
    }

    private fun getBrowseUiModelForWorkouts(queryObservable: Flowable<String>): Flowable<BrowseUiModel> {
        val refreshObservable =
            searchRepository.triggerReloadProcessor?.doOnNext { setLoading(true) }

        // combineLatest emits once every source has emitted, then on each change. switchMap drops
        // the previous repository request when a new combination arrives, and firstOrError keeps
        // only the first result list.
        return Flowable.combineLatest(
            queryObservable,
            refreshObservable,
            homeSearchAndFilterDelegate.filterState
        ) { searchTerm, _, _ ->
            BrowseModel(searchTerm)
        }.switchMap { model ->
            searchRepository.loadBrowseResultWorkouts(model.query, model.sorting, searchFilter)
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .flattenAsFlowable { it }
                .map { BrowseResultUiModel.fromWorkout(it) }
                .toList()
                .toFlowable()
                .map {
                    BrowseUiModel(model.sorting, it)
                }
        }
            .doOnSubscribe { setLoading(true) }
            .doOnNext { setLoading(false) }
            .doOnError { setLoading(false) }
    }

    private fun getBrowseUiModelForEvents(queryObservable: Flowable<String>): Flowable<BrowseUiModel> {
        return Flowable.combineLatest(queryObservable, homeSearchAndFilterDelegate.filterState) { searchTerm, _ ->
            BrowseModel(searchTerm)
        }.switchMap { model ->
            searchRepository.loadBrowseResultEvents(model.query, null, searchFilter, null)
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .flattenAsFlowable { it }
                .map { BrowseResultUiModel.fromEvent(it) }
                .toList()
                .toFlowable()
                .map {
                    BrowseUiModel(null, it)
                }
        }
            .doOnSubscribe { setLoading(true) }
            .doOnNext { setLoading(false) }
            .doOnError { setLoading(false) }
    }

    fun setQuery(query: String) {
        querySubject.onNext(query)
    }

    /**
     * Synchronized because callers run on different threads, such as the debounce timer and the io
     * scheduler.
     */
    @Synchronized
    private fun setLoading(isLoading: Boolean) {
        if (loadingIndicatorSubject.hasValue() && loadingIndicatorSubject.value != isLoading) {
            loadingIndicatorSubject.onNext(isLoading)
        }
    }

    /**
     * Hands the shared filter to the delegate, whose filterState feeds the combined streams above.
     */
    fun onFilterChanged() {
        homeSearchAndFilterDelegate.onFilterChanged(searchFilter)
    }

}
