package com.zalnezo.ui.workouts.manager;

import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.data.workouts.CompletedCuesRepository;
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository;
import com.zalnezo.ui.run.RunServiceProvider;
import com.zalnezo.ui.workouts.IWorkoutNavigator;
import com.zalnezo.utils.google.GoogleFitHelperSyncHook;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates BaseWorkoutManager from ten dependencies. The class holds only providers and never a
 * manager, so every get builds a new instance.
 */
public final class BaseWorkoutManager_Factory implements Factory<BaseWorkoutManager> {
  private final Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider;

  private final Provider<CompletedCuesRepository> completedCuesRepositoryProvider;

  private final Provider<IWorkoutNavigator> navigatorProvider;

  private final Provider<ProgressInterface> progressInterfaceProvider;

  private final Provider<GoogleFitHelperSyncHook> googleFitHelperProvider;

  private final Provider<IRunSettingsRepository> runSettingsRepositoryProvider;

  private final Provider<BasePauseManager> pauseManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RunServiceProvider> runServiceProvider;

  private final Provider<IWorkoutManagerDelegate> workoutDelegateProvider;

  /**
   * Providers are stored without being resolved, and nothing is fetched from them until get is
   * called.
   */
  public BaseWorkoutManager_Factory(
      Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider,
      Provider<CompletedCuesRepository> completedCuesRepositoryProvider,
      Provider<IWorkoutNavigator> navigatorProvider,
      Provider<ProgressInterface> progressInterfaceProvider,
      Provider<GoogleFitHelperSyncHook> googleFitHelperProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider,
      Provider<BasePauseManager> pauseManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RunServiceProvider> runServiceProvider,
      Provider<IWorkoutManagerDelegate> workoutDelegateProvider) {
    this.completedWorkoutRepositoryProvider = completedWorkoutRepositoryProvider;
    this.completedCuesRepositoryProvider = completedCuesRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.progressInterfaceProvider = progressInterfaceProvider;
    this.googleFitHelperProvider = googleFitHelperProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
    this.pauseManagerProvider = pauseManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.runServiceProvider = runServiceProvider;
    this.workoutDelegateProvider = workoutDelegateProvider;
  }

  @Override
  public BaseWorkoutManager get() {
    // All ten dependencies are resolved again on every call, left to right in constructor order.
    // Providers that return one shared object give every manager that same object, and the others
    // give each manager its own.
    return newInstance(completedWorkoutRepositoryProvider.get(), completedCuesRepositoryProvider.get(), navigatorProvider.get(), progressInterfaceProvider.get(), googleFitHelperProvider.get(), runSettingsRepositoryProvider.get(), pauseManagerProvider.get(), analyticsProvider.get(), runServiceProvider.get(), workoutDelegateProvider.get());
  }

  /**
   * Only wraps the providers, and the argument order has to match the constructor.
   */
  public static BaseWorkoutManager_Factory create(
      Provider<ICompletedWorkoutsRepository> completedWorkoutRepositoryProvider,
      Provider<CompletedCuesRepository> completedCuesRepositoryProvider,
      Provider<IWorkoutNavigator> navigatorProvider,
      Provider<ProgressInterface> progressInterfaceProvider,
      Provider<GoogleFitHelperSyncHook> googleFitHelperProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider,
      Provider<BasePauseManager> pauseManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RunServiceProvider> runServiceProvider,
      Provider<IWorkoutManagerDelegate> workoutDelegateProvider) {
    return new BaseWorkoutManager_Factory(completedWorkoutRepositoryProvider, completedCuesRepositoryProvider, navigatorProvider, progressInterfaceProvider, googleFitHelperProvider, runSettingsRepositoryProvider, pauseManagerProvider, analyticsProvider, runServiceProvider, workoutDelegateProvider);
  }

  /**
   * Builds a manager from ready instances with no providers involved. Adding or reordering a
   * BaseWorkoutManager constructor parameter needs the same change here, in get, in create and in
   * this class's constructor.
   */
  public static BaseWorkoutManager newInstance(
      ICompletedWorkoutsRepository completedWorkoutRepository,
      CompletedCuesRepository completedCuesRepository, IWorkoutNavigator navigator,
      ProgressInterface progressInterface, GoogleFitHelperSyncHook googleFitHelper,
      IRunSettingsRepository runSettingsRepository, BasePauseManager pauseManager,
      AnalyticsTracker analytics, RunServiceProvider runServiceProvider,
      IWorkoutManagerDelegate workoutDelegate) {
    return new BaseWorkoutManager(completedWorkoutRepository, completedCuesRepository, navigator, progressInterface, googleFitHelper, runSettingsRepository, pauseManager, analytics, runServiceProvider, workoutDelegate);
  }
}
