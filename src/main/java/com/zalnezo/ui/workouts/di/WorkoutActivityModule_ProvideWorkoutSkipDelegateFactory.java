/*
 * Produces the SkipWorkoutDelegate by giving a BaseWorkoutManager to
 * WorkoutActivityModule.provideWorkoutSkipDelegate. The constructor only stores the module and the
 * provider, and nothing is resolved until get runs.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.manager.BaseWorkoutManager;
import com.zalnezo.ui.workouts.manager.SkipWorkoutDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkoutActivityModule_ProvideWorkoutSkipDelegateFactory implements Factory<SkipWorkoutDelegate> {
  private final WorkoutActivityModule module;

  private final Provider<BaseWorkoutManager> workoutManagerProvider;

  public WorkoutActivityModule_ProvideWorkoutSkipDelegateFactory(WorkoutActivityModule module,
      Provider<BaseWorkoutManager> workoutManagerProvider) {
    this.module = module;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  @Override
  public SkipWorkoutDelegate get() {
    // The manager is fetched before the module method is called, so any exception raised while
    // building the manager surfaces before the module runs.
    return provideWorkoutSkipDelegate(module, workoutManagerProvider.get());
  }

  public static WorkoutActivityModule_ProvideWorkoutSkipDelegateFactory create(
      WorkoutActivityModule module, Provider<BaseWorkoutManager> workoutManagerProvider) {
    return new WorkoutActivityModule_ProvideWorkoutSkipDelegateFactory(module, workoutManagerProvider);
  }

  public static SkipWorkoutDelegate provideWorkoutSkipDelegate(WorkoutActivityModule instance,
      BaseWorkoutManager workoutManager) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutSkipDelegate(workoutManager));
  }
}
