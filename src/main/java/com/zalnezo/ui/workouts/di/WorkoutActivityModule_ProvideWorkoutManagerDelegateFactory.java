/*
 * Adapts a concrete WorkoutManagerDelegate into the IWorkoutManagerDelegate binding by handing it
 * to WorkoutActivityModule.provideWorkoutManagerDelegate. The module instance is fixed when the
 * factory is constructed, while the delegate is requested again from delegateProvider on each get.
 */
package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.manager.IWorkoutManagerDelegate;
import com.zalnezo.ui.workouts.manager.WorkoutManagerDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory implements Factory<IWorkoutManagerDelegate> {
  private final WorkoutActivityModule module;

  private final Provider<WorkoutManagerDelegate> delegateProvider;

  public WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory(WorkoutActivityModule module,
      Provider<WorkoutManagerDelegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public IWorkoutManagerDelegate get() {
    // No result is cached here, so how many delegates exist depends only on how delegateProvider
    // itself behaves.
    return provideWorkoutManagerDelegate(module, delegateProvider.get());
  }

  public static WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory create(
      WorkoutActivityModule module, Provider<WorkoutManagerDelegate> delegateProvider) {
    return new WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory(module, delegateProvider);
  }

  public static IWorkoutManagerDelegate provideWorkoutManagerDelegate(WorkoutActivityModule instance,
      WorkoutManagerDelegate delegate) {
    // The module's return value is checked for null, so a null binding fails at the moment it is
    // provided.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutManagerDelegate(delegate));
  }
}
