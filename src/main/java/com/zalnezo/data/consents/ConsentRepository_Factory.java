/*
 * Builds ConsentRepository objects from a remote data source, a SharedData object and a Context.
 * create stores the three providers, each get() resolves them in that order, and newInstance
 * passes them to the repository constructor. Unlike the calendar and challenges factories, no
 * local data source is passed in.
 */
package com.zalnezo.data.consents;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.consents.remote.ConsentRemoteDataSource;

import dagger.internal.Provider;

public final class ConsentRepository_Factory implements Provider<ConsentRepository> {
  private final Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider;

  private final Provider<SharedData> sharedDataProvider;

  private final Provider<Context> contextProvider;

  private ConsentRepository_Factory(
      Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider,
      Provider<SharedData> sharedDataProvider, Provider<Context> contextProvider) {
    this.consentRemoteDataSourceProvider = consentRemoteDataSourceProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentRepository get() {
    // Each call resolves all three providers and builds a new repository from them; nothing is
    // kept between calls.
    return newInstance(consentRemoteDataSourceProvider.get(), sharedDataProvider.get(), contextProvider.get());
  }

  public static ConsentRepository_Factory create(
      Provider<ConsentRemoteDataSource> consentRemoteDataSourceProvider,
      Provider<SharedData> sharedDataProvider, Provider<Context> contextProvider) {
    return new ConsentRepository_Factory(consentRemoteDataSourceProvider, sharedDataProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without the
   * providers.
   */
  public static ConsentRepository newInstance(
      ConsentRemoteDataSource consentRemoteDataSource, SharedData sharedData, Context context) {
    return new ConsentRepository(consentRemoteDataSource, sharedData, context);
  }
}
