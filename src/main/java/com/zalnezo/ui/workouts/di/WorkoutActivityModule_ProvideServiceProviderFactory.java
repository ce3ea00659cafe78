/*
 * Supplies the RunServiceProvider for a WorkoutActivity by passing the activity to
 * WorkoutActivityModule.provideServiceProvider. Both get and the static provideServiceProvider end
 * in the same module call, so either path gives the same result.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.run.RunServiceProvider;
import com.zalnezo.ui.workouts.WorkoutActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkoutActivityModule_ProvideServiceProviderFactory implements Factory<RunServiceProvider> {
  private final WorkoutActivityModule module;

  private final Provider<WorkoutActivity> workoutActivityProvider;

  public WorkoutActivityModule_ProvideServiceProviderFactory(WorkoutActivityModule module,
      Provider<WorkoutActivity> workoutActivityProvider) {
    this.module = module;
    this.workoutActivityProvider = workoutActivityProvider;
  }

  @Override
  public RunServiceProvider get() {
    // The activity provider is queried and the module method is run again on every get call,
    // because this class keeps no instance between calls.
    return provideServiceProvider(module, workoutActivityProvider.get());
  }

  public static WorkoutActivityModule_ProvideServiceProviderFactory create(
      WorkoutActivityModule module, Provider<WorkoutActivity> workoutActivityProvider) {
    return new WorkoutActivityModule_ProvideServiceProviderFactory(module, workoutActivityProvider);
  }

  public static RunServiceProvider provideServiceProvider(WorkoutActivityModule instance,
      WorkoutActivity workoutActivity) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceProvider(workoutActivity));
  }
}
