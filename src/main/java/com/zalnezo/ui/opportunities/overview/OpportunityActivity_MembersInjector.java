/*
 * Static helpers that each assign one dependency of an OpportunityActivity directly to its
 * matching field: the Google Fit delegate, the download event bus and the completed-workout
 * repository. Each writes the argument as given, with no checks, so a null argument is stored as
 * null. The target fields must be accessible from this package.
 */
package com.zalnezo.ui.opportunities.overview;

import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.workouts.download.DownloadServiceProviderEventBus;
import com.zalnezo.utils.google.GoogleFitDelegate;

import dagger.MembersInjector;

/**
 * Declared abstract, so callers use its static methods rather than an instance.
 */
public abstract class OpportunityActivity_MembersInjector implements MembersInjector<OpportunityActivity> {
  public static void injectGoogleFitDelegate(OpportunityActivity instance,
      GoogleFitDelegate googleFitDelegate) {
    instance.googleFitDelegate = googleFitDelegate;
  }

  public static void injectDownloadServiceProviderEventBus(OpportunityActivity instance,
      DownloadServiceProviderEventBus downloadServiceProviderEventBus) {
    instance.downloadServiceProviderEventBus = downloadServiceProviderEventBus;
  }

  public static void injectCompletedWorkoutRepository(OpportunityActivity instance,
      CompletedWorkoutRepository completedWorkoutRepository) {
    instance.completedWorkoutRepository = completedWorkoutRepository;
  }
}
