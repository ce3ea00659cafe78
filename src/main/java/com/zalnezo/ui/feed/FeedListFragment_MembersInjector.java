/*
 * Dagger members injector for FeedListFragment that fills feedViewModel and mainNavigator, each
 * from its own Provider; injectMembers calls both Providers once per injection and passes the
 * results to matching static setters.
 */
package com.zalnezo.ui.feed;

import com.zalnezo.ui.main.MainNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedListFragment_MembersInjector implements MembersInjector<FeedListFragment> {
  private final Provider<FeedViewModel> feedViewModelProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public FeedListFragment_MembersInjector(Provider<FeedViewModel> feedViewModelProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.feedViewModelProvider = feedViewModelProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  /**
   * The view model is set before the navigator; if the navigator Provider throws, feedViewModel is
   * already assigned.
   */
  @Override
  public void injectMembers(FeedListFragment instance) {
    injectFeedViewModel(instance, feedViewModelProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
  }

  public static void injectFeedViewModel(FeedListFragment instance, FeedViewModel feedViewModel) {
    instance.feedViewModel = feedViewModel;
  }

  public static void injectMainNavigator(FeedListFragment instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
