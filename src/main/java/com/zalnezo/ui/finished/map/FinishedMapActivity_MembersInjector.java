package com.zalnezo.ui.finished.map;

import dagger.MembersInjector;

public final class FinishedMapActivity_MembersInjector implements MembersInjector<FinishedMapActivity> {
  /**
   * Assigns the field directly, so the activity's view model field must stay non-private.
   */
  public static void injectViewModel(FinishedMapActivity instance, FinishedMapViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
