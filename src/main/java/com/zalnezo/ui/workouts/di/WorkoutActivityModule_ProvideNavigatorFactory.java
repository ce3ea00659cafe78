package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.WorkoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies a WorkoutNavigator by passing the WorkoutActivity from its provider
 * to WorkoutActivityModule.provideNavigator. Its output is the WorkoutNavigator type that
 * WorkoutActivityModule_ProvideNavigatorInterfaceFactory consumes.
 */
public final class WorkoutActivityModule_ProvideNavigatorFactory implements Factory<WorkoutNavigator> {
  private final WorkoutActivityModule module;

  private final Provider<WorkoutActivity> activityProvider;

  public WorkoutActivityModule_ProvideNavigatorFactory(WorkoutActivityModule module,
      Provider<WorkoutActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WorkoutNavigator get() {
    // Fetches the activity and calls the module on every request, so caching depends on how this
    // factory is bound.
    return provideNavigator(module, activityProvider.get());
  }

  public static WorkoutActivityModule_ProvideNavigatorFactory create(WorkoutActivityModule module,
      Provider<WorkoutActivity> activityProvider) {
    return new WorkoutActivityModule_ProvideNavigatorFactory(module, activityProvider);
  }

  /**
   * Wraps the module result in checkNotNullFromProvides, so a null navigator throws here.
   */
  public static WorkoutNavigator provideNavigator(WorkoutActivityModule instance,
      WorkoutActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(activity));
  }
}
