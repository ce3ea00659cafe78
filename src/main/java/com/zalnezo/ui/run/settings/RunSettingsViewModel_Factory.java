/*
 * Creates RunSettingsViewModel objects for Dagger from a settings repository, a WearViewModel and
 * a WorkoutsRepository. get() draws each dependency from its provider and hands them to
 * newInstance, which invokes the constructor.
 */
package com.zalnezo.ui.run.settings;

import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.ui.main.WearViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunSettingsViewModel_Factory implements Factory<RunSettingsViewModel> {
  private final Provider<RunSettingsRepository> settingsRepoProvider;

  private final Provider<WearViewModel> wearViewModelProvider;

  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  public RunSettingsViewModel_Factory(Provider<RunSettingsRepository> settingsRepoProvider,
      Provider<WearViewModel> wearViewModelProvider,
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.wearViewModelProvider = wearViewModelProvider;
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
  }

  @Override
  public RunSettingsViewModel get() {
    // The providers are called in settings, WearViewModel, workouts order each time, and no
    // instance is reused between calls.
    return newInstance(settingsRepoProvider.get(), wearViewModelProvider.get(), workoutsRepositoryProvider.get());
  }

  /**
   * Used by Dagger to wire the three providers into a single factory object.
   */
  public static RunSettingsViewModel_Factory create(
      Provider<RunSettingsRepository> settingsRepoProvider,
      Provider<WearViewModel> wearViewModelProvider,
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    return new RunSettingsViewModel_Factory(settingsRepoProvider, wearViewModelProvider, workoutsRepositoryProvider);
  }

  /**
   * The arguments must match the order of the RunSettingsViewModel constructor: settings
   * repository, WearViewModel, then workouts repository.
   */
  public static RunSettingsViewModel newInstance(RunSettingsRepository settingsRepo,
      WearViewModel wearViewModel, WorkoutsRepository workoutsRepository) {
    return new RunSettingsViewModel(settingsRepo, wearViewModel, workoutsRepository);
  }
}
