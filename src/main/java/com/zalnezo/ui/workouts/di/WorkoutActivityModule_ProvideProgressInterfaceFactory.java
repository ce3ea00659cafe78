package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.manager.ProgressInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies a ProgressInterface by passing the WorkoutActivity from its
 * provider to WorkoutActivityModule.provideProgressInterface. get fetches the activity and
 * delegates to the static method, which callers holding both arguments may also use.
 */
public final class WorkoutActivityModule_ProvideProgressInterfaceFactory implements Factory<ProgressInterface> {
  private final WorkoutActivityModule module;

  private final Provider<WorkoutActivity> workoutActivityProvider;

  public WorkoutActivityModule_ProvideProgressInterfaceFactory(WorkoutActivityModule module,
      Provider<WorkoutActivity> workoutActivityProvider) {
    this.module = module;
    this.workoutActivityProvider = workoutActivityProvider;
  }

  @Override
  public ProgressInterface get() {
    // Fetches the activity and calls the module on every request; this factory keeps no result
    // between calls.
    return provideProgressInterface(module, workoutActivityProvider.get());
  }

  public static WorkoutActivityModule_ProvideProgressInterfaceFactory create(
      WorkoutActivityModule module, Provider<WorkoutActivity> workoutActivityProvider) {
    return new WorkoutActivityModule_ProvideProgressInterfaceFactory(module, workoutActivityProvider);
  }

  /**
   * checkNotNullFromProvides turns a null ProgressInterface from the module into an exception, so
   * consumers never receive null.
   */
  public static ProgressInterface provideProgressInterface(WorkoutActivityModule instance,
      WorkoutActivity workoutActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressInterface(workoutActivity));
  }
}
