/*
 * Injects a BrowseOpportunitiesContainerFragment with two fields, a BrowsePageViewModel and a
 * HomeHeaderProvider, each taken from its provider when injectMembers runs. The static inject
 * methods assign a single field each, so a caller can set one dependency directly without
 * providers.
 */
package com.zalnezo.ui.home.search;

import com.zalnezo.ui.home.HomeHeaderProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BrowseOpportunitiesContainerFragment_MembersInjector implements MembersInjector<BrowseOpportunitiesContainerFragment> {
  private final Provider<BrowsePageViewModel> browseViewModelProvider;

  private final Provider<HomeHeaderProvider> homeHeaderProvider;

  public BrowseOpportunitiesContainerFragment_MembersInjector(
      Provider<BrowsePageViewModel> browseViewModelProvider,
      Provider<HomeHeaderProvider> homeHeaderProvider) {
    this.browseViewModelProvider = browseViewModelProvider;
    this.homeHeaderProvider = homeHeaderProvider;
  }

  @Override
  public void injectMembers(BrowseOpportunitiesContainerFragment instance) {
    // Each field gets its own provider call; the two assignments touch different fields and do not
    // depend on each other.
    injectBrowseViewModel(instance, browseViewModelProvider.get());
    injectHomeHeaderProvider(instance, homeHeaderProvider.get());
  }

  public static void injectBrowseViewModel(BrowseOpportunitiesContainerFragment instance,
      BrowsePageViewModel browseViewModel) {
    instance.browseViewModel = browseViewModel;
  }

  /**
   * The fragment's field must be non-private within this package for this direct assignment to
   * compile.
   */
  public static void injectHomeHeaderProvider(BrowseOpportunitiesContainerFragment instance,
      HomeHeaderProvider homeHeaderProvider) {
    instance.homeHeaderProvider = homeHeaderProvider;
  }
}
