/*
 * Static factory helper that asks a PhoneSpecificModule, with no other inputs, for the workout
 * download data provider, and throws NullPointerException if the module returns null.
 */
package com.zalnezo.di;

import com.zalnezo.ui.workouts.download.IWorkoutDownloadDataProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideWorkoutDownloadDataProvider$app_playStoreReleaseFactory implements Provider<IWorkoutDownloadDataProvider> {
  public static IWorkoutDownloadDataProvider provideWorkoutDownloadDataProvider$app_playStoreRelease(PhoneSpecificModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutDownloadDataProvider$app_playStoreRelease());
  }
}
