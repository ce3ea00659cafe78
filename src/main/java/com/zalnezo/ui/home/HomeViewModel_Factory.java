/*
 * Creates HomeViewModel instances for Dagger: get() asks the delegate provider for one
 * HomeSearchAndFilterDelegate and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.zalnezo.ui.home;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeSearchAndFilterDelegate> homeSearchAndFilterDelegateProvider;

  public HomeViewModel_Factory(Provider<HomeSearchAndFilterDelegate> homeSearchAndFilterDelegateProvider) {
    this.homeSearchAndFilterDelegateProvider = homeSearchAndFilterDelegateProvider;
  }

  @Override
  public HomeViewModel get() {
    // A delegate is fetched on each call, so two view models share a delegate only if the provider
    // returns the same one.
    return newInstance(homeSearchAndFilterDelegateProvider.get());
  }

  /**
   * Wraps the provider without calling it; no delegate is created until get() runs.
   */
  public static HomeViewModel_Factory create(Provider<HomeSearchAndFilterDelegate> homeSearchAndFilterDelegateProvider) {
    return new HomeViewModel_Factory(homeSearchAndFilterDelegateProvider);
  }

  /**
   * Builds the view model directly, for callers that already hold a HomeSearchAndFilterDelegate.
   */
  public static HomeViewModel newInstance(HomeSearchAndFilterDelegate homeSearchAndFilterDelegate) {
    return new HomeViewModel(homeSearchAndFilterDelegate);
  }
}
