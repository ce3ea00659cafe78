/*
 * Defines the Dagger-Android injector for WorkoutDownloadService; with no modules, it supplies
 * only parent-graph bindings and the service itself.
 */
package com.zalnezo.di;

import com.zalnezo.ui.workouts.download.WorkoutDownloadService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindWorkoutDownloadService$WorkoutDownloadServiceSubcomponent extends
    AndroidInjector<WorkoutDownloadService> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WorkoutDownloadService> {
  }
}
