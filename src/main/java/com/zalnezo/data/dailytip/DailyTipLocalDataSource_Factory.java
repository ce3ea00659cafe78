/*
 * Produces DailyTipLocalDataSource objects that need both a DailyTipDao and an Android Context.
 * create holds the two providers, get resolves them on each call, and newInstance passes the dao
 * and then the context to the constructor.
 */
package com.zalnezo.data.dailytip;

import android.content.Context;

import dagger.internal.Provider;

public final class DailyTipLocalDataSource_Factory implements Provider {
  private final Provider<DailyTipDao> daoProvider;

  private final Provider<Context> contextProvider;

  private DailyTipLocalDataSource_Factory(Provider<DailyTipDao> daoProvider,
      Provider<Context> contextProvider) {
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyTipLocalDataSource get() {
    // The DAO provider is read before the Context provider, and each call yields a fresh data
    // source.
    return newInstance(daoProvider.get(), contextProvider.get());
  }

  public static DailyTipLocalDataSource_Factory create(Provider<DailyTipDao> daoProvider,
      Provider<Context> contextProvider) {
    return new DailyTipLocalDataSource_Factory(daoProvider, contextProvider);
  }

  public static DailyTipLocalDataSource newInstance(DailyTipDao dao, Context context) {
    return new DailyTipLocalDataSource(dao, context);
  }
}
