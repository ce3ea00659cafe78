/*
 * Supplies CalendarLocalDataSource objects: create stores a CalendarDao provider, and each get()
 * resolves the DAO and passes it to newInstance, which wraps it in a new data source.
 */
package com.zalnezo.data.calendar.local;

import dagger.internal.Provider;

public final class CalendarLocalDataSource_Factory implements Provider<CalendarLocalDataSource> {
  private final Provider<CalendarDao> calendarDaoProvider;

  /**
   * Private; create is the only way to build this factory.
   */
  private CalendarLocalDataSource_Factory(Provider<CalendarDao> calendarDaoProvider) {
    this.calendarDaoProvider = calendarDaoProvider;
  }

  @Override
  public CalendarLocalDataSource get() {
    return newInstance(calendarDaoProvider.get());
  }

  public static CalendarLocalDataSource_Factory create(
      Provider<CalendarDao> calendarDaoProvider) {
    return new CalendarLocalDataSource_Factory(calendarDaoProvider);
  }

  public static CalendarLocalDataSource newInstance(CalendarDao calendarDao) {
    return new CalendarLocalDataSource(calendarDao);
  }
}
