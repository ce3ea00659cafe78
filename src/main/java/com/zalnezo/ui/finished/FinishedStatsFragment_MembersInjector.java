package com.zalnezo.ui.finished;

import dagger.MembersInjector;

/**
 * Each field has its own static setter, so either can be injected without the other.
 */
public final class FinishedStatsFragment_MembersInjector implements MembersInjector<FinishedStatsFragment> {
  public static void injectViewModel(FinishedStatsFragment instance, FinishedStatsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(FinishedStatsFragment instance, FinishedNavigator navigator) {
    instance.navigator = navigator;
  }
}
