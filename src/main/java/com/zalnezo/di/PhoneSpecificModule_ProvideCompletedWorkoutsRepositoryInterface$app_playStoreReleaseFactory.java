/*
 * Passes the given CompletedWorkoutRepository to the module method that returns it as
 * ICompletedWorkoutsRepository, so consumers of the interface get whatever that method returns;
 * checkNotNullFromProvides throws a NullPointerException if it is null.
 */
package com.zalnezo.di;

import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseFactory implements Provider<ICompletedWorkoutsRepository> {
  public static ICompletedWorkoutsRepository provideCompletedWorkoutsRepositoryInterface$app_playStoreRelease(PhoneSpecificModule instance, CompletedWorkoutRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompletedWorkoutsRepositoryInterface$app_playStoreRelease(repo));
  }
}
