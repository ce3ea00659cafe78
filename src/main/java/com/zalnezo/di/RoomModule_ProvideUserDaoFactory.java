/*
 * Returns the user DAO RoomModule derives from the given database, passed through a check that
 * throws when the module returns null.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.user.local.UserDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideUserDaoFactory implements Provider {
  public static UserDao provideUserDao(RoomModule instance, PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(pumatracDatabase));
  }
}
