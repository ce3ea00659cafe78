package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.ui.workouts.WorkoutActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies CustomToolbarInteractions by passing the WorkoutActivity from its
 * provider to WorkoutActivityModule.provideCustomToolbarInteractions. get fetches the activity and
 * delegates to the static method, which callers holding both arguments may use directly.
 */
public final class WorkoutActivityModule_ProvideCustomToolbarInteractionsFactory implements Factory<CustomToolbarInteractions> {
  private final WorkoutActivityModule module;

  private final Provider<WorkoutActivity> activityProvider;

  public WorkoutActivityModule_ProvideCustomToolbarInteractionsFactory(
      WorkoutActivityModule module, Provider<WorkoutActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomToolbarInteractions get() {
    // Each call fetches the activity and asks the module again; no result is kept here.
    return provideCustomToolbarInteractions(module, activityProvider.get());
  }

  public static WorkoutActivityModule_ProvideCustomToolbarInteractionsFactory create(
      WorkoutActivityModule module, Provider<WorkoutActivity> activityProvider) {
    return new WorkoutActivityModule_ProvideCustomToolbarInteractionsFactory(module, activityProvider);
  }

  /**
   * A null result from the module is rejected by checkNotNullFromProvides with an exception, so
   * consumers never receive null.
   */
  public static CustomToolbarInteractions provideCustomToolbarInteractions(
      WorkoutActivityModule instance, WorkoutActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomToolbarInteractions(activity));
  }
}
