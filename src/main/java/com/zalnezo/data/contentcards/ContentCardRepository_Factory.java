/*
 * Builds ContentCardRepository objects from six providers: local and remote content-card data
 * sources, an EventsRepository, a PhoneOpportunitiesRepository, a PromotionsApi and a Context.
 * create stores them, each get() resolves all six in that order, and newInstance passes them
 * straight to the repository constructor. Arguments are passed purely by position, so the order
 * must stay aligned between the constructor, create, get(), newInstance and the repository
 * constructor call; adding or moving a dependency means updating all of them together.
 */
package com.zalnezo.data.contentcards;

import android.content.Context;

import com.zalnezo.data.contentcards.local.ContentCardLocalDataSource;
import com.zalnezo.data.contentcards.remote.ContentCardRemoteDataSource;
import com.zalnezo.data.dailytip.PromotionsApi;
import com.zalnezo.data.events.EventsRepository;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;

import dagger.internal.Provider;

public final class ContentCardRepository_Factory implements Provider<ContentCardRepository> {
  private final Provider<ContentCardLocalDataSource> localDataSourceProvider;

  private final Provider<ContentCardRemoteDataSource> remoteDataSourceProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so create is the only entry; every field is final and set once here, so a factory
   * keeps the providers it was built with for its whole life.
   */
  private ContentCardRepository_Factory(
      Provider<ContentCardLocalDataSource> localDataSourceProvider,
      Provider<ContentCardRemoteDataSource> remoteDataSourceProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider,
      Provider<PromotionsApi> promotionsApiProvider, Provider<Context> contextProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.phoneOpportunitiesRepositoryProvider = phoneOpportunitiesRepositoryProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentCardRepository get() {
    // All six providers are asked on each call, left to right from local data source to Context,
    // and a new repository is built every time; nothing is cached between calls.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), eventsRepositoryProvider.get(), phoneOpportunitiesRepositoryProvider.get(), promotionsApiProvider.get(), contextProvider.get());
  }

  public static ContentCardRepository_Factory create(
      Provider<ContentCardLocalDataSource> localDataSourceProvider,
      Provider<ContentCardRemoteDataSource> remoteDataSourceProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider,
      Provider<PromotionsApi> promotionsApiProvider, Provider<Context> contextProvider) {
    return new ContentCardRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, eventsRepositoryProvider, phoneOpportunitiesRepositoryProvider, promotionsApiProvider, contextProvider);
  }

  /**
   * Takes ready-made dependencies for callers that build the repository without the providers; the
   * PromotionsApi argument comes from the dailytip package, not from contentcards.
   */
  public static ContentCardRepository newInstance(
      ContentCardLocalDataSource localDataSource,
      ContentCardRemoteDataSource remoteDataSource, EventsRepository eventsRepository,
      PhoneOpportunitiesRepository phoneOpportunitiesRepository, PromotionsApi promotionsApi,
      Context context) {
    return new ContentCardRepository(localDataSource, remoteDataSource, eventsRepository, phoneOpportunitiesRepository, promotionsApi, context);
  }
}
