package com.zalnezo.ui.opportunities.overview.workout;

import com.zalnezo.ui.workouts.download.DownloadViewModel;

import dagger.MembersInjector;

public final class WorkoutOverviewFragment_MembersInjector implements MembersInjector<WorkoutOverviewFragment> {
  /**
   * Assigns the field directly, so downloadViewModel must not be private in
   * WorkoutOverviewFragment.
   */
  public static void injectDownloadViewModel(WorkoutOverviewFragment instance,
      DownloadViewModel downloadViewModel) {
    instance.downloadViewModel = downloadViewModel;
  }
}
