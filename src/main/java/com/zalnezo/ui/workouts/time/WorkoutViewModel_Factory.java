/*
 * Builds WorkoutViewModel objects for Dagger from three providers: a workout manager, a run
 * settings repository and shared data. get() draws one object from each provider and passes them
 * to newInstance, which calls the constructor. create wraps given providers into a factory, and
 * newInstance can be called directly when the three objects are already at hand.
 */
package com.zalnezo.ui.workouts.time;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutViewModel_Factory implements Factory<WorkoutViewModel> {
  private final Provider<BaseWorkoutManager> workoutManagerProvider;

  private final Provider<IRunSettingsRepository> runSettingsRepositoryProvider;

  private final Provider<SharedData> sharedDataProvider;

  public WorkoutViewModel_Factory(Provider<BaseWorkoutManager> workoutManagerProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider,
      Provider<SharedData> sharedDataProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  /**
   * Builds a new WorkoutViewModel on every call, since nothing is cached here. The argument order
   * matches the constructor's parameter order.
   */
  @Override
  public WorkoutViewModel get() {
    return newInstance(workoutManagerProvider.get(), runSettingsRepositoryProvider.get(), sharedDataProvider.get());
  }

  public static WorkoutViewModel_Factory create(
      Provider<BaseWorkoutManager> workoutManagerProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider,
      Provider<SharedData> sharedDataProvider) {
    return new WorkoutViewModel_Factory(workoutManagerProvider, runSettingsRepositoryProvider, sharedDataProvider);
  }

  public static WorkoutViewModel newInstance(BaseWorkoutManager workoutManager,
      IRunSettingsRepository runSettingsRepository, SharedData sharedData) {
    return new WorkoutViewModel(workoutManager, runSettingsRepository, sharedData);
  }
}
