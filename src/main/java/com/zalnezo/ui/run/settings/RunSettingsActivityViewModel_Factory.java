/*
 * Builds RunSettingsActivityViewModel instances for Dagger from a RunSettingsRepository and a
 * WearViewModel. get() pulls both from their providers and passes them to newInstance, which calls
 * the constructor.
 */
package com.zalnezo.ui.run.settings;

import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.ui.main.WearViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunSettingsActivityViewModel_Factory implements Factory<RunSettingsActivityViewModel> {
  private final Provider<RunSettingsRepository> runSettingsRepositoryProvider;

  private final Provider<WearViewModel> wearViewModelProvider;

  public RunSettingsActivityViewModel_Factory(
      Provider<RunSettingsRepository> runSettingsRepositoryProvider,
      Provider<WearViewModel> wearViewModelProvider) {
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
    this.wearViewModelProvider = wearViewModelProvider;
  }

  @Override
  public RunSettingsActivityViewModel get() {
    // Both providers are queried on each call, repository first and then WearViewModel, and every
    // call creates a new view model.
    return newInstance(runSettingsRepositoryProvider.get(), wearViewModelProvider.get());
  }

  public static RunSettingsActivityViewModel_Factory create(
      Provider<RunSettingsRepository> runSettingsRepositoryProvider,
      Provider<WearViewModel> wearViewModelProvider) {
    // Dagger calls this to combine the two dependency providers into one factory.
    return new RunSettingsActivityViewModel_Factory(runSettingsRepositoryProvider, wearViewModelProvider);
  }

  /**
   * A static path for building the view model from dependencies already in hand, skipping the
   * providers.
   */
  public static RunSettingsActivityViewModel newInstance(
      RunSettingsRepository runSettingsRepository, WearViewModel wearViewModel) {
    return new RunSettingsActivityViewModel(runSettingsRepository, wearViewModel);
  }
}
