/*
 * Fetches the daily-tip DAO from RoomModule for the supplied database; the not-null check turns a
 * null from the module into an exception.
 */
package com.zalnezo.di;

import com.zalnezo.data.dailytip.DailyTipDao;
import com.zalnezo.data.database.PumatracDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideDailyTipDaoFactory implements Provider {
  public static DailyTipDao provideDailyTipDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDailyTipDao(pumatracDatabase));
  }
}
