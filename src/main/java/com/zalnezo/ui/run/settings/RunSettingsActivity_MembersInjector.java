package com.zalnezo.ui.run.settings;

import dagger.MembersInjector;

public final class RunSettingsActivity_MembersInjector implements MembersInjector<RunSettingsActivity> {
  /**
   * @see com.zalnezo.ui.run.settings.RunSettingsActivity#viewModel
   */
  public static void injectViewModel(RunSettingsActivity instance,
      RunSettingsActivityViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay non-private and visible within this
    // package.
    instance.viewModel = viewModel;
  }
}
