/*
 * Injects a FeedViewModel into a FeedGroupFilterFragment: injectMembers pulls one view model from
 * the provider and hands it to the static injectViewModel, which only assigns the fragment's
 * viewModel field.
 */
package com.zalnezo.ui.feed.groupfilter;

import com.zalnezo.ui.feed.FeedViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedGroupFilterFragment_MembersInjector implements MembersInjector<FeedGroupFilterFragment> {
  private final Provider<FeedViewModel> viewModelProvider;

  public FeedGroupFilterFragment_MembersInjector(Provider<FeedViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(FeedGroupFilterFragment instance) {
    // The provider is asked on every call, so any sharing of the view model with other screens
    // comes from the provider's scope, not from this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeedGroupFilterFragment instance, FeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
