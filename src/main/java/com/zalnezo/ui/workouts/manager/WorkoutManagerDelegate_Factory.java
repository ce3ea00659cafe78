package com.zalnezo.ui.workouts.manager;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WorkoutManagerDelegate from Analytics, SharedData and the concrete RunSettingsRepository.
 * WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory then exposes it as
 * IWorkoutManagerDelegate.
 */
public final class WorkoutManagerDelegate_Factory implements Factory<WorkoutManagerDelegate> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedData> sharedDataProvider;

  private final Provider<RunSettingsRepository> runSettingsRepositoryProvider;

  public WorkoutManagerDelegate_Factory(Provider<Analytics> analyticsProvider,
      Provider<SharedData> sharedDataProvider,
      Provider<RunSettingsRepository> runSettingsRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
  }

  @Override
  public WorkoutManagerDelegate get() {
    // The three dependencies are resolved on every call, and no instance is kept, so each get
    // returns a new delegate.
    return newInstance(analyticsProvider.get(), sharedDataProvider.get(), runSettingsRepositoryProvider.get());
  }

  public static WorkoutManagerDelegate_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SharedData> sharedDataProvider,
      Provider<RunSettingsRepository> runSettingsRepositoryProvider) {
    return new WorkoutManagerDelegate_Factory(analyticsProvider, sharedDataProvider, runSettingsRepositoryProvider);
  }

  /**
   * Builds a delegate without providers, so the parameter order has to follow
   * WorkoutManagerDelegate's constructor.
   */
  public static WorkoutManagerDelegate newInstance(Analytics analytics, SharedData sharedData,
      RunSettingsRepository runSettingsRepository) {
    return new WorkoutManagerDelegate(analytics, sharedData, runSettingsRepository);
  }
}
