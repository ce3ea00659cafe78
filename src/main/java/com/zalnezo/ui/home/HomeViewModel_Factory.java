package com.zalnezo.ui.home;

import com.zalnezo.data.search.SearchFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SearchFilter> searchFilterProvider;

  public HomeViewModel_Factory(Provider<SearchFilter> searchFilterProvider) {
    this.searchFilterProvider = searchFilterProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(searchFilterProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SearchFilter> searchFilterProvider) {
    return new HomeViewModel_Factory(searchFilterProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold a SearchFilter.
   */
  public static HomeViewModel newInstance(SearchFilter searchFilter) {
    return new HomeViewModel(searchFilter);
  }
}
