/*
 * Fills the downloadViewModel field of a WorkoutOverviewFragment. injectMembers takes a value from
 * the held provider and hands it to the static setter, which writes the field directly, so the
 * field cannot be private.
 */
package com.zalnezo.ui.opportunities.overview.workout;

import com.zalnezo.ui.workouts.download.DownloadViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutOverviewFragment_MembersInjector implements MembersInjector<WorkoutOverviewFragment> {
  private final Provider<DownloadViewModel> downloadViewModelProvider;

  public WorkoutOverviewFragment_MembersInjector(
      Provider<DownloadViewModel> downloadViewModelProvider) {
    this.downloadViewModelProvider = downloadViewModelProvider;
  }

  @Override
  public void injectMembers(WorkoutOverviewFragment instance) {
    injectDownloadViewModel(instance, downloadViewModelProvider.get());
  }
  public static void injectDownloadViewModel(WorkoutOverviewFragment instance,
      DownloadViewModel downloadViewModel) {
    // Replaces any earlier value, so a second injection swaps in whatever the provider returns
    // next.
    instance.downloadViewModel = downloadViewModel;
  }
}
