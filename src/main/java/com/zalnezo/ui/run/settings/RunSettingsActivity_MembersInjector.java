/*
 * Injects a RunSettingsActivityViewModel into the viewModel field of a RunSettingsActivity, taking
 * the value from a provider at injection time.
 */
package com.zalnezo.ui.run.settings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RunSettingsActivity_MembersInjector implements MembersInjector<RunSettingsActivity> {
  private final Provider<RunSettingsActivityViewModel> viewModelProvider;

  public RunSettingsActivity_MembersInjector(
      Provider<RunSettingsActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(RunSettingsActivity instance) {
    // The provider is asked once for each injectMembers call.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * @see com.zalnezo.ui.run.settings.RunSettingsActivity#viewModel
   */
  public static void injectViewModel(RunSettingsActivity instance,
      RunSettingsActivityViewModel viewModel) {
    // This is a direct field write, so the activity's viewModel field must be visible to this
    // package.
    instance.viewModel = viewModel;
  }
}
