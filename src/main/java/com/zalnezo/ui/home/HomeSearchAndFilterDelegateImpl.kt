/*
 * Holds the home screen's mode and a filter-changed flag in two BehaviorProcessors, exposed
 * read-only as Flowables. Callers report search toggles and filter edits, and each report
 * recomputes the mode from the search flag and the injected filter. SEARCH with no tab is emitted
 * whenever search is active or the filter is non-empty, and LANDING otherwise. forceSearchState
 * either sets only the flag or emits a chosen state directly.
 */
package com.zalnezo.ui.home

import com.zalnezo.data.search.SearchFilter
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject

class HomeSearchAndFilterDelegateImpl @Inject constructor(
        private val searchFilter: SearchFilter
) : HomeSearchAndFilterDelegate {

    /**
     * Subscribers get the latest value at once: LANDING and false before any call.
     */
    override val filterState: Flowable<Boolean>
        get() = filterStateSubject.hide()

    override val uiState: Flowable<HomeState>
        get() = homeStateSubject.hide()

    private val homeStateSubject
            = BehaviorProcessor.createDefault<HomeState>(HomeState.LANDING)

    private val filterStateSubject
            = BehaviorProcessor.createDefault(false)

    private var searchActive = false

    //==============================================================================================
    // Public functions
    //==============================================================================================

    override fun onSearchStateChanged(searchActive: Boolean) {
        // Clearing before recomputing means closing search always lands on LANDING.
        if (!searchActive) searchFilter.clear()
        this.searchActive = searchActive

        applyHomeState()
    }

    override fun forceSearchState(searchActive: Boolean) {
        // Emits nothing; the flag only counts at the next onSearchStateChanged or onFilterChanged.
        this.searchActive = searchActive
    }

    override fun forceSearchState(state: HomeState) {
        // This emits the given state directly, bypassing the filter check, and marks search active
        // unless the state is LANDING, so later recalculations keep the forced state.
        searchActive = state != HomeState.LANDING
        homeStateSubject.onNext(state)
    }

    override fun onFilterChanged(searchFilter: SearchFilter) {
        applyHomeState()
        // After the initial false, only true is ever emitted here.
        filterStateSubject.onNext(true)
    }

    //==============================================================================================
    // Internal functions
    //==============================================================================================

    private fun applyHomeState() {
        // Example: search inactive with an empty filter gives LANDING; search inactive with one
        // filter set gives SEARCH().
        if (!searchActive && searchFilter.isEmpty()) {
            when {
                !searchFilter.isEmpty() -> homeStateSubject.onNext(HomeState.SEARCH())
                else -> homeStateSubject.onNext(HomeState.LANDING)
            }
        } else {
            homeStateSubject.onNext(HomeState.SEARCH())
        }
    }
}
