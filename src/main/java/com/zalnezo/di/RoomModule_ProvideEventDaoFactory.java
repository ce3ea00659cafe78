/*
 * Static factory helper that asks a RoomModule for the EventDao of the given PumatracDatabase, and
 * throws NullPointerException on a null result.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.events.local.EventDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideEventDaoFactory implements Provider<EventDao> {
  public static EventDao provideEventDao(RoomModule instance, PumatracDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventDao(database));
  }
}
