package com.zalnezo.ui.home.search;

import com.zalnezo.ui.home.HomeHeaderProvider;

import dagger.MembersInjector;

/**
 * Each method assigns one field directly, so both fields must not be private. Either field can be
 * injected without the other.
 */
public final class BrowseOpportunitiesContainerFragment_MembersInjector implements MembersInjector<BrowseOpportunitiesContainerFragment> {
  public static void injectBrowseViewModel(BrowseOpportunitiesContainerFragment instance,
      BrowsePageViewModel browseViewModel) {
    instance.browseViewModel = browseViewModel;
  }

  public static void injectHomeHeaderProvider(BrowseOpportunitiesContainerFragment instance,
      HomeHeaderProvider homeHeaderProvider) {
    instance.homeHeaderProvider = homeHeaderProvider;
  }
}
