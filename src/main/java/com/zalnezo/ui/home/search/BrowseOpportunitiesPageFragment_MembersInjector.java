/*
 * Injects a BrowseOpportunitiesPageFragment with a BrowseInteractions interactor and a
 * BrowsePageViewModel, resolving each provider once per injectMembers call. The static inject
 * methods set one field each, so a caller can assign a ready value without going through
 * providers.
 */
package com.zalnezo.ui.home.search;

import com.zalnezo.ui.opportunities.browse.BrowseInteractions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BrowseOpportunitiesPageFragment_MembersInjector implements MembersInjector<BrowseOpportunitiesPageFragment> {
  private final Provider<BrowseInteractions> browseInteractorProvider;

  private final Provider<BrowsePageViewModel> viewModelProvider;

  public BrowseOpportunitiesPageFragment_MembersInjector(
      Provider<BrowseInteractions> browseInteractorProvider,
      Provider<BrowsePageViewModel> viewModelProvider) {
    this.browseInteractorProvider = browseInteractorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(BrowseOpportunitiesPageFragment instance) {
    // The interactor is assigned before the view model; each provider is called exactly once here.
    injectBrowseInteractor(instance, browseInteractorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectBrowseInteractor(BrowseOpportunitiesPageFragment instance,
      BrowseInteractions browseInteractor) {
    instance.browseInteractor = browseInteractor;
  }

  /**
   * The fragment's field must be visible in this package for this direct assignment to compile.
   */
  public static void injectViewModel(BrowseOpportunitiesPageFragment instance,
      BrowsePageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
