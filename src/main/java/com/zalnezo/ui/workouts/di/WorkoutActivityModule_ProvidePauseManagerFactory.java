package com.zalnezo.ui.workouts.di;

import android.content.Context;

import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository;
import com.zalnezo.ui.workouts.manager.PauseManager;
import com.zalnezo.ui.workouts.manager.ProgressInterfaceEventBus;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a PauseManager through WorkoutActivityModule.providePauseManager from
 * four dependencies, each obtained through its own provider: a completed-workouts repository, a
 * ProgressInterfaceEventBus, Analytics and an Android Context. get fetches all four and delegates
 * to the static providePauseManager, and the resulting PauseManager can feed
 * WorkoutActivityModule_ProvideBasePauseManagerFactory.
 */
public final class WorkoutActivityModule_ProvidePauseManagerFactory implements Factory<PauseManager> {
  private final WorkoutActivityModule module;

  private final Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider;

  /**
   * Supplies the ProgressInterfaceEventBus that the module receives under the name
   * progressInterface.
   */
  private final Provider<ProgressInterfaceEventBus> progressInterfaceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Android Context handed to the module; which context is bound here is decided by the enclosing
   * component.
   */
  private final Provider<Context> contextProvider;

  public WorkoutActivityModule_ProvidePauseManagerFactory(WorkoutActivityModule module,
      Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider,
      Provider<ProgressInterfaceEventBus> progressInterfaceProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.completedWorkoutRepositoryProvider = completedWorkoutRepositoryProvider;
    this.progressInterfaceProvider = progressInterfaceProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PauseManager get() {
    // All four providers are asked on every call, in the order the module method takes its
    // parameters, so a new PauseManager is requested from the module each time and any sharing
    // comes from provider bindings.
    return providePauseManager(module, completedWorkoutRepositoryProvider.get(), progressInterfaceProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is fetched until get is called.
   */
  public static WorkoutActivityModule_ProvidePauseManagerFactory create(
      WorkoutActivityModule module,
      Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider,
      Provider<ProgressInterfaceEventBus> progressInterfaceProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider) {
    return new WorkoutActivityModule_ProvidePauseManagerFactory(module, completedWorkoutRepositoryProvider, progressInterfaceProvider, analyticsProvider, contextProvider);
  }

  /**
   * Lets callers holding all four dependencies build the PauseManager directly;
   * checkNotNullFromProvides throws if the module returns null, so a PauseManager is never
   * injected as null.
   */
  public static PauseManager providePauseManager(WorkoutActivityModule instance,
      ICompletedWorkoutsRepository completedWorkoutRepository, ProgressInterfaceEventBus progressInterface,
      Analytics analytics, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePauseManager(completedWorkoutRepository, progressInterface, analytics, context));
  }
}
