/*
 * Supplies a RecentMusicDao through RoomModule's music method on the given database; a null from
 * the module is rejected with an exception.
 */
package com.zalnezo.di;

import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.music.local.RecentMusicDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RoomModule_ProvideMusicDaoFactory implements Provider {
  public static RecentMusicDao provideMusicDao(RoomModule instance,
      PumatracDatabase pumatracDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMusicDao(pumatracDatabase));
  }
}
