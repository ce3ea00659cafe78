/*
 * Creates a MusicLocalDataSource over a RecentMusicDao. get resolves the DAO from the one stored
 * provider each time and passes it to newInstance, which holds the constructor call and also
 * accepts a DAO directly.
 */
package com.zalnezo.data.music.local;

import dagger.internal.Provider;

public final class MusicLocalDataSource_Factory implements Provider<MusicLocalDataSource> {
  private final Provider<RecentMusicDao> daoProvider;

  private MusicLocalDataSource_Factory(Provider<RecentMusicDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MusicLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static MusicLocalDataSource_Factory create(Provider<RecentMusicDao> daoProvider) {
    return new MusicLocalDataSource_Factory(daoProvider);
  }

  public static MusicLocalDataSource newInstance(RecentMusicDao dao) {
    return new MusicLocalDataSource(dao);
  }
}
