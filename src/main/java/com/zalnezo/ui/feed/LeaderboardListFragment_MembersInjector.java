package com.zalnezo.ui.feed;

import com.zalnezo.ui.main.MainNavigator;

import dagger.MembersInjector;

/**
 * Stores the leaderboard view model and main navigator directly in the fragment's fields, with no
 * checks, null included.
 */
public final class LeaderboardListFragment_MembersInjector implements MembersInjector<LeaderboardListFragment> {
  public static void injectViewModel(LeaderboardListFragment instance,
      LeaderboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainNavigator(LeaderboardListFragment instance,
      MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
