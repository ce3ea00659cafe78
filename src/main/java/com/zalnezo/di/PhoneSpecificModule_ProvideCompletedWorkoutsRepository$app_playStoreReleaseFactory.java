/*
 * Builds the CompletedWorkoutRepository by calling the provider method on the PhoneSpecificModule
 * instance it is given, forwarding all eight dependencies unchanged. The result goes through
 * checkNotNullFromProvides, so a null from the module throws a NullPointerException here rather
 * than reaching the classes that inject it.
 */
package com.zalnezo.di;

import android.content.Context;
import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.data.user.IUserRepository;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource;
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource;
import com.zalnezo.utils.google.GoogleFitDelegate;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideCompletedWorkoutsRepository$app_playStoreReleaseFactory implements Provider<CompletedWorkoutRepository> {
  public static CompletedWorkoutRepository provideCompletedWorkoutsRepository$app_playStoreRelease(PhoneSpecificModule instance, CompletedWorkoutRemoteDataSource remoteDataSource, CompletedWorkoutLocalDataSource localDataSource, WorkoutsRepository workoutsRepository, IUserRepository userRepository, Context context, AnalyticsTracker analytics, GoogleFitDelegate googleFitHelper, RunSettingsRepository runSettingsRepository) {
    // Arguments keep the module method's parameter order: remote and local sources, the workouts
    // and user repositories, context, analytics, the Google Fit delegate, then run settings.
    return Preconditions.checkNotNullFromProvides(instance.provideCompletedWorkoutsRepository$app_playStoreRelease(remoteDataSource, localDataSource, workoutsRepository, userRepository, context, analytics, googleFitHelper, runSettingsRepository));
  }
}
