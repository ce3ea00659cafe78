/*
 * Dagger factory for WorkoutActivityViewModel. get pulls a workout manager, a run settings
 * repository and a WearViewModel from three providers and passes them to newInstance, which calls
 * the constructor; create only wraps the providers.
 */
package com.zalnezo.ui.workouts;

import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.ui.main.WearViewModel;
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutActivityViewModel_Factory implements Factory<WorkoutActivityViewModel> {
  private final Provider<BaseWorkoutManager> workoutManagerProvider;

  private final Provider<RunSettingsRepository> runSettingsRepositoryProvider;

  private final Provider<WearViewModel> wearViewModelProvider;

  public WorkoutActivityViewModel_Factory(Provider<BaseWorkoutManager> workoutManagerProvider,
      Provider<RunSettingsRepository> runSettingsRepositoryProvider,
      Provider<WearViewModel> wearViewModelProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
    this.wearViewModelProvider = wearViewModelProvider;
  }

  @Override
  public WorkoutActivityViewModel get() {
    // Queries the providers in constructor-argument order and builds a new view model on each
    // call, so any sharing of the dependencies comes from how their providers are bound.
    return newInstance(workoutManagerProvider.get(), runSettingsRepositoryProvider.get(), wearViewModelProvider.get());
  }

  public static WorkoutActivityViewModel_Factory create(
      Provider<BaseWorkoutManager> workoutManagerProvider,
      Provider<RunSettingsRepository> runSettingsRepositoryProvider,
      Provider<WearViewModel> wearViewModelProvider) {
    return new WorkoutActivityViewModel_Factory(workoutManagerProvider, runSettingsRepositoryProvider, wearViewModelProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without
   * providers; the arguments go to the constructor in the same order.
   */
  public static WorkoutActivityViewModel newInstance(BaseWorkoutManager workoutManager,
      RunSettingsRepository runSettingsRepository, WearViewModel wearViewModel) {
    return new WorkoutActivityViewModel(workoutManager, runSettingsRepository, wearViewModel);
  }
}
