/*
 * Fills a FinishedStatsFragment's two dependencies, its view model and its navigator, each taken
 * from its own provider during injectMembers and assigned by a matching static method that does
 * nothing but set the field.
 */
package com.zalnezo.ui.finished;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinishedStatsFragment_MembersInjector implements MembersInjector<FinishedStatsFragment> {
  private final Provider<FinishedStatsViewModel> viewModelProvider;

  private final Provider<FinishedNavigator> navigatorProvider;

  public FinishedStatsFragment_MembersInjector(Provider<FinishedStatsViewModel> viewModelProvider,
      Provider<FinishedNavigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(FinishedStatsFragment instance) {
    // Providers are queried in a fixed order, view model first, then navigator; the assignments do
    // not read each other, so the order only matters if a provider's get() has side effects.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(FinishedStatsFragment instance, FinishedStatsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Public and static so a caller already holding a FinishedNavigator can set the field without
   * building this injector.
   */
  public static void injectNavigator(FinishedStatsFragment instance, FinishedNavigator navigator) {
    instance.navigator = navigator;
  }
}
