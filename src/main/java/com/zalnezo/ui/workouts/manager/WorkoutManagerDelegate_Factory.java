package com.zalnezo.ui.workouts.manager;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WorkoutManagerDelegate from SharedData. WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory then exposes it as
 * IWorkoutManagerDelegate.
 */
public final class WorkoutManagerDelegate_Factory implements Factory<WorkoutManagerDelegate> {
  private final Provider<SharedData> sharedDataProvider;

  public WorkoutManagerDelegate_Factory(Provider<SharedData> sharedDataProvider) {
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public WorkoutManagerDelegate get() {
    // The dependency is resolved on every call, and no instance is kept, so each get
    // returns a new delegate.
    return newInstance(sharedDataProvider.get());
  }

  public static WorkoutManagerDelegate_Factory create(Provider<SharedData> sharedDataProvider) {
    return new WorkoutManagerDelegate_Factory(sharedDataProvider);
  }

  /**
   * Builds a delegate without providers, so the parameter order has to follow
   * WorkoutManagerDelegate's constructor.
   */
  public static WorkoutManagerDelegate newInstance(SharedData sharedData) {
    return new WorkoutManagerDelegate(sharedData);
  }
}
