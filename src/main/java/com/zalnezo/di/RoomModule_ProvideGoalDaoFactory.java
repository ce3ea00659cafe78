/*
 * Delegates to RoomModule for the goal DAO on the given database; a null answer raises an
 * exception rather than reaching the caller.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.goals.local.GoalDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideGoalDaoFactory implements Provider {
  public static GoalDao provideGoalDao(RoomModule instance, PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoalDao(pumatracDatabase));
  }
}
