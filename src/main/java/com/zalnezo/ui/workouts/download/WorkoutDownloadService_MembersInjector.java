/*
 * Two static helpers write the downloader and the download data provider into
 * WorkoutDownloadService fields, which therefore cannot be private. Each assigns a separate field,
 * so order does not matter.
 */
package com.zalnezo.ui.workouts.download;

import dagger.MembersInjector;

public abstract class WorkoutDownloadService_MembersInjector implements MembersInjector<WorkoutDownloadService> {
  public static void injectDownloader(WorkoutDownloadService instance,
      WorkoutsDownloader downloader) {
    instance.downloader = downloader;
  }

  public static void injectDownloadDataProvider(WorkoutDownloadService instance,
      IWorkoutDownloadDataProvider downloadDataProvider) {
    // Stored as the IWorkoutDownloadDataProvider interface, so any implementation can be supplied.
    instance.downloadDataProvider = downloadDataProvider;
  }
}
