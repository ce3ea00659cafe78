package com.zalnezo.ui.home.search;

import com.zalnezo.ui.opportunities.browse.BrowseInteractions;

import dagger.MembersInjector;

/**
 * Each method sets one field directly, so both fields must stay visible to this package.
 */
public final class BrowseOpportunitiesPageFragment_MembersInjector implements MembersInjector<BrowseOpportunitiesPageFragment> {
  public static void injectBrowseInteractor(BrowseOpportunitiesPageFragment instance,
      BrowseInteractions browseInteractor) {
    instance.browseInteractor = browseInteractor;
  }

  public static void injectViewModel(BrowseOpportunitiesPageFragment instance,
      BrowsePageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
