/*
 * Supplies CalendarRemoteDataSource objects: create stores a CalendarApi provider, and each get()
 * resolves the API and passes it to newInstance, which wraps it in a new remote data source.
 */
package com.zalnezo.data.calendar.remote;

import dagger.internal.Provider;

public final class CalendarRemoteDataSource_Factory implements Provider<CalendarRemoteDataSource> {
  private final Provider<CalendarApi> calendarApiProvider;

  private CalendarRemoteDataSource_Factory(Provider<CalendarApi> calendarApiProvider) {
    this.calendarApiProvider = calendarApiProvider;
  }

  @Override
  public CalendarRemoteDataSource get() {
    // The API is fetched only here, not when the factory is built.
    return newInstance(calendarApiProvider.get());
  }

  public static CalendarRemoteDataSource_Factory create(Provider<CalendarApi> calendarApiProvider) {
    return new CalendarRemoteDataSource_Factory(calendarApiProvider);
  }

  public static CalendarRemoteDataSource newInstance(CalendarApi calendarApi) {
    return new CalendarRemoteDataSource(calendarApi);
  }
}
