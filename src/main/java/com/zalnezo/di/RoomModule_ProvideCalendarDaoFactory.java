/*
 * Obtains CalendarDao from the Room database through the Room module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.calendar.local.CalendarDao;
import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideCalendarDaoFactory implements Provider<CalendarDao> {
  /**
   * The database must be built first.
   */
  public static CalendarDao provideCalendarDao(RoomModule instance, PumatracDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDao(database));
  }
}
