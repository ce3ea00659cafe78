/*
 * Builds CalendarRepository objects from three providers: a remote data source, a local data
 * source and a Context. create stores the providers, each get() resolves them in that order, and
 * newInstance passes them to the repository constructor. Remote comes before local in every
 * signature here, so any change to the constructor's order must be matched in the constructor,
 * create and newInstance.
 */
package com.zalnezo.data.calendar;

import android.content.Context;

import com.zalnezo.data.calendar.local.CalendarLocalDataSource;
import com.zalnezo.data.calendar.remote.CalendarRemoteDataSource;

import dagger.internal.Provider;

public final class CalendarRepository_Factory implements Provider<CalendarRepository> {
  private final Provider<CalendarRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CalendarLocalDataSource> localDataSourceProvider;

  private final Provider<Context> contextProvider;

  private CalendarRepository_Factory(Provider<CalendarRemoteDataSource> remoteDataSourceProvider,
      Provider<CalendarLocalDataSource> localDataSourceProvider,
      Provider<Context> contextProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarRepository get() {
    // Each call asks every provider again, so a new repository is built each time from whatever
    // the providers return at that moment.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), contextProvider.get());
  }

  public static CalendarRepository_Factory create(
      Provider<CalendarRemoteDataSource> remoteDataSourceProvider,
      Provider<CalendarLocalDataSource> localDataSourceProvider,
      Provider<Context> contextProvider) {
    return new CalendarRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the two data sources and a Context build the repository
   * without providers.
   */
  public static CalendarRepository newInstance(CalendarRemoteDataSource remoteDataSource,
      CalendarLocalDataSource localDataSource, Context context) {
    return new CalendarRepository(remoteDataSource, localDataSource, context);
  }
}
