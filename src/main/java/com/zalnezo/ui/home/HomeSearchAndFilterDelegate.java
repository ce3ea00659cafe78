package com.zalnezo.ui.home;

import com.zalnezo.data.search.SearchFilter;

import io.reactivex.Flowable;

public interface HomeSearchAndFilterDelegate {
    Flowable<SearchFilter> getFilterState();

    Flowable<HomeState> getUiState();

    void onFilterChanged(SearchFilter searchFilter);

    void onSearchStateChanged(boolean isSearch);

    /**
     * Sets a whole HomeState; the boolean overload below sets only the search flag.
     */
    void forceSearchState(HomeState state);

    void forceSearchState(boolean isSearch);
}
