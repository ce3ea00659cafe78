/*
 * Builds a BaseWorkoutManager from ten dependencies, each held as a Provider. The constructor only
 * stores the providers. get resolves every one of them in the order of the constructor's
 * parameters and hands the results to newInstance, which calls the BaseWorkoutManager constructor
 * directly. The static create and newInstance let callers build either the factory or the manager
 * without an existing factory instance. One input is an IWorkoutManagerDelegate, the type produced
 * by WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory, and BaseWorkoutManager is in turn
 * the input type of WorkoutActivityModule_ProvideWorkoutSkipDelegateFactory.
 */
package com.zalnezo.ui.workouts.manager;

import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.data.workouts.CompletedCuesRepository;
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository;
import com.zalnezo.ui.run.RunServiceProviderEventBus;
import com.zalnezo.ui.workouts.WorkoutNavigatorDelegate;
import com.zalnezo.utils.google.GoogleFitDelegate;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseWorkoutManager_Factory implements Factory<BaseWorkoutManager> {
  /**
   * The providers are kept unresolved so that dependencies are fetched only when get runs, not
   * when the factory is created.
   */
  private final Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider;

  private final Provider<CompletedCuesRepository> completedCuesRepositoryProvider;

  private final Provider<GoogleFitDelegate> googleFitDelegateProvider;

  private final Provider<IRunSettingsRepository> runSettingsRepositoryProvider;

  private final Provider<BasePauseManager> pauseManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The delegate is requested through the IWorkoutManagerDelegate interface, so whatever binding
   * supplies that interface is what the manager receives.
   */
  private final Provider<IWorkoutManagerDelegate> workoutDelegateProvider;

  private final Provider<RunServiceProviderEventBus> runServiceProviderEventBusProvider;

  private final Provider<ProgressInterfaceEventBus> progressInterfaceEventBusProvider;

  private final Provider<WorkoutNavigatorDelegate> workoutNavigatorDelegateProvider;

  /**
   * Each argument is stored without a null check, so a null provider fails only later, when get
   * calls it.
   */
  public BaseWorkoutManager_Factory(
      Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider,
      Provider<CompletedCuesRepository> completedCuesRepositoryProvider,
      Provider<GoogleFitDelegate> googleFitDelegateProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider,
      Provider<BasePauseManager> pauseManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<IWorkoutManagerDelegate> workoutDelegateProvider,
      Provider<RunServiceProviderEventBus> runServiceProviderEventBusProvider,
      Provider<ProgressInterfaceEventBus> progressInterfaceEventBusProvider,
      Provider<WorkoutNavigatorDelegate> workoutNavigatorDelegateProvider) {
    this.completedWorkoutRepositoryProvider = completedWorkoutRepositoryProvider;
    this.completedCuesRepositoryProvider = completedCuesRepositoryProvider;
    this.googleFitDelegateProvider = googleFitDelegateProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
    this.pauseManagerProvider = pauseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.workoutDelegateProvider = workoutDelegateProvider;
    this.runServiceProviderEventBusProvider = runServiceProviderEventBusProvider;
    this.progressInterfaceEventBusProvider = progressInterfaceEventBusProvider;
    this.workoutNavigatorDelegateProvider = workoutNavigatorDelegateProvider;
  }

  @Override
  public BaseWorkoutManager get() {
    // Every call resolves all ten providers and builds a new BaseWorkoutManager, while whether the
    // dependencies themselves are shared depends on each provider. Java evaluates the arguments
    // left to right, so the completed-workouts repository is requested first and the navigator
    // delegate last.
    return newInstance(completedWorkoutRepositoryProvider.get(), completedCuesRepositoryProvider.get(), googleFitDelegateProvider.get(), runSettingsRepositoryProvider.get(), pauseManagerProvider.get(), analyticsProvider.get(), workoutDelegateProvider.get(), runServiceProviderEventBusProvider.get(), progressInterfaceEventBusProvider.get(), workoutNavigatorDelegateProvider.get());
  }

  /**
   * Equivalent to calling the constructor, since it only forwards the ten providers unchanged.
   */
  public static BaseWorkoutManager_Factory create(
      Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider,
      Provider<CompletedCuesRepository> completedCuesRepositoryProvider,
      Provider<GoogleFitDelegate> googleFitDelegateProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider,
      Provider<BasePauseManager> pauseManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<IWorkoutManagerDelegate> workoutDelegateProvider,
      Provider<RunServiceProviderEventBus> runServiceProviderEventBusProvider,
      Provider<ProgressInterfaceEventBus> progressInterfaceEventBusProvider,
      Provider<WorkoutNavigatorDelegate> workoutNavigatorDelegateProvider) {
    return new BaseWorkoutManager_Factory(completedWorkoutRepositoryProvider, completedCuesRepositoryProvider, googleFitDelegateProvider, runSettingsRepositoryProvider, pauseManagerProvider, analyticsProvider, workoutDelegateProvider, runServiceProviderEventBusProvider, progressInterfaceEventBusProvider, workoutNavigatorDelegateProvider);
  }

  /**
   * Unlike the provider-based path, this method takes instances that are already resolved and
   * passes them straight to the constructor, with no null check of its own.
   */
  public static BaseWorkoutManager newInstance(
      ICompletedWorkoutsRepository completedWorkoutRepository,
      CompletedCuesRepository completedCuesRepository,
      GoogleFitDelegate googleFitDelegate,
      IRunSettingsRepository runSettingsRepository,
      BasePauseManager pauseManager,
      AnalyticsTracker analytics,
      IWorkoutManagerDelegate workoutDelegate,
      RunServiceProviderEventBus runServiceProviderEventBus,
      ProgressInterfaceEventBus progressInterfaceEventBus,
      WorkoutNavigatorDelegate workoutNavigatorDelegate) {
    return new BaseWorkoutManager(completedWorkoutRepository, completedCuesRepository, googleFitDelegate, runSettingsRepository, pauseManager, analytics, workoutDelegate, runServiceProviderEventBus, progressInterfaceEventBus, workoutNavigatorDelegate);
  }
}
