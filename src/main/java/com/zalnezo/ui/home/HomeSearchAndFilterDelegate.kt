/*
 * Contract for home search and filtering: callers push filter and search-mode changes in, and
 * observers subscribe to the two Flowable streams.
 */
package com.zalnezo.ui.home

import com.zalnezo.data.search.SearchFilter

import io.reactivex.Flowable

interface HomeSearchAndFilterDelegate {
    val filterState: Flowable<Boolean>

    val uiState: Flowable<HomeState>

    fun onFilterChanged(searchFilter: SearchFilter)

    fun onSearchStateChanged(isSearch: Boolean)

    fun forceSearchState(state: HomeState)

    fun forceSearchState(isSearch: Boolean)
}
