/*
 * Dagger members injector for LeaderboardListFragment that fills viewModel with a
 * LeaderboardViewModel and mainNavigator with a MainNavigator, each from its own Provider, through
 * static setters that assign the fields directly.
 */
package com.zalnezo.ui.feed;

import com.zalnezo.ui.main.MainNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeaderboardListFragment_MembersInjector implements MembersInjector<LeaderboardListFragment> {
  private final Provider<LeaderboardViewModel> viewModelProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public LeaderboardListFragment_MembersInjector(Provider<LeaderboardViewModel> viewModelProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  /**
   * Calls each Provider once per injection, view model first; a throw from the navigator Provider
   * leaves viewModel already set.
   */
  @Override
  public void injectMembers(LeaderboardListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
  }

  public static void injectViewModel(LeaderboardListFragment instance,
      LeaderboardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectMainNavigator(LeaderboardListFragment instance,
      MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }
}
