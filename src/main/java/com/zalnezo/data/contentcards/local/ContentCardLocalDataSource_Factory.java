/*
 * Builds ContentCardLocalDataSource objects from three DAO providers, following the
 * dagger.internal Provider contract. Callers get a factory through create, which stores the
 * providers. Each later get call takes one value from every provider and hands them to
 * newInstance, which runs the constructor. newInstance can also be called directly with ready
 * DAOs, skipping the providers.
 */
package com.zalnezo.data.contentcards.local;

import dagger.internal.Provider;

public final class ContentCardLocalDataSource_Factory implements Provider {
  private final Provider<ContentCardDao> contentCardDaoProvider;
  private final Provider<ContentBlocksDao> contentBlocksDaoProvider;
  private final Provider<ContentBlocksLeaderboardDao> contentBlocksLeaderboardDaoProvider;

  private ContentCardLocalDataSource_Factory(Provider<ContentCardDao> contentCardDaoProvider,
      Provider<ContentBlocksDao> contentBlocksDaoProvider,
      Provider<ContentBlocksLeaderboardDao> contentBlocksLeaderboardDaoProvider) {
    this.contentCardDaoProvider = contentCardDaoProvider;
    this.contentBlocksDaoProvider = contentBlocksDaoProvider;
    this.contentBlocksLeaderboardDaoProvider = contentBlocksLeaderboardDaoProvider;
  }

  @Override
  public ContentCardLocalDataSource get() {
    // Resolves the providers in argument order (card, blocks, leaderboard) and returns a new
    // object on every call, since no instance is cached here.
    return newInstance(contentCardDaoProvider.get(), contentBlocksDaoProvider.get(), contentBlocksLeaderboardDaoProvider.get());
  }

  public static ContentCardLocalDataSource_Factory create(
      Provider<ContentCardDao> contentCardDaoProvider,
      Provider<ContentBlocksDao> contentBlocksDaoProvider,
      Provider<ContentBlocksLeaderboardDao> contentBlocksLeaderboardDaoProvider) {
    return new ContentCardLocalDataSource_Factory(contentCardDaoProvider, contentBlocksDaoProvider, contentBlocksLeaderboardDaoProvider);
  }

  public static ContentCardLocalDataSource newInstance(ContentCardDao contentCardDao,
      ContentBlocksDao contentBlocksDao, ContentBlocksLeaderboardDao contentBlocksLeaderboardDao) {
    return new ContentCardLocalDataSource(contentCardDao, contentBlocksDao, contentBlocksLeaderboardDao);
  }
}
