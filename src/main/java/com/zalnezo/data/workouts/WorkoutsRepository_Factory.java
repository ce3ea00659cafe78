/*
 * Builds a WorkoutsRepository from a remote data source, a WorkoutsLocalDataSource, an
 * IWorkoutDownloadDataProvider and an Android Context. IWorkoutDownloadDataProvider comes from the
 * ui.workouts.download package. create stores the four providers. Each get call resolves them in
 * constructor order and passes them to newInstance, which constructs a new repository.
 */
package com.zalnezo.data.workouts;

import android.content.Context;

import com.zalnezo.data.workouts.remote.WorkoutsRemoteDataSource;
import com.zalnezo.ui.workouts.download.IWorkoutDownloadDataProvider;

import dagger.internal.Provider;

public final class WorkoutsRepository_Factory implements Provider<WorkoutsRepository> {
  private final Provider<WorkoutsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<WorkoutsLocalDataSource> localDataSourceProvider;

  /**
   * This field holds a Provider of the IWorkoutDownloadDataProvider interface. Calling get on it
   * yields the implementation, not any download data itself.
   */
  private final Provider<IWorkoutDownloadDataProvider> downloadDataProvider;

  private final Provider<Context> contextProvider;

  private WorkoutsRepository_Factory(
      Provider<WorkoutsRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkoutsLocalDataSource> localDataSourceProvider,
      Provider<IWorkoutDownloadDataProvider> downloadDataProvider,
      Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.downloadDataProvider = downloadDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkoutsRepository get() {
    // The local data source is resolved from its provider on each call. A new
    // WorkoutsLocalDataSource is used only if that provider returns one.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), downloadDataProvider.get(), contextProvider.get());
  }

  public static WorkoutsRepository_Factory create(
      Provider<WorkoutsRemoteDataSource> remoteDataSourceProvider,
      Provider<WorkoutsLocalDataSource> localDataSourceProvider,
      Provider<IWorkoutDownloadDataProvider> downloadDataProvider,
      Provider<Context> contextProvider) {
    return new WorkoutsRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, downloadDataProvider, contextProvider);
  }

  /**
   * The downloadData parameter receives the resolved IWorkoutDownloadDataProvider, which is passed
   * unchanged as the repository's third argument.
   */
  public static WorkoutsRepository newInstance(WorkoutsRemoteDataSource remoteDataSource,
      WorkoutsLocalDataSource localDataSource, IWorkoutDownloadDataProvider downloadData,
      Context context) {
    return new WorkoutsRepository(remoteDataSource, localDataSource, downloadData, context);
  }
}
