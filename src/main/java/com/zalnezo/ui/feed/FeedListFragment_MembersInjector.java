package com.zalnezo.ui.feed;

import com.zalnezo.ui.main.MainNavigator;

import dagger.MembersInjector;

/**
 * Stores the feed view model and main navigator directly in the fragment's fields, with no checks,
 * null included.
 */
public final class FeedListFragment_MembersInjector implements MembersInjector<FeedListFragment> {
  public static void injectFeedViewModel(FeedListFragment instance, FeedViewModel feedViewModel) {
    instance.feedViewModel = feedViewModel;
  }

  public static void injectMainNavigator(FeedListFragment instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
