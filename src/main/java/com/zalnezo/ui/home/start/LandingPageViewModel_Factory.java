/*
 * Creates LandingPageViewModel instances from a phone opportunities repository, a Context, an
 * RxJava Observable of Location updates and a SharedData store. The static create wraps four
 * providers in a factory; get() resolves them and passes the results to newInstance, which calls
 * the view model's constructor with the same argument order.
 */
package com.zalnezo.ui.home.start;

import android.content.Context;
import android.location.Location;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  private final Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Observable stream itself, not single Location values; this factory hands the
   * stream over without subscribing to it.
   */
  private final Provider<Observable<Location>> locationUpdateProvider;

  private final Provider<SharedData> sharedDataProvider;

  public LandingPageViewModel_Factory(
      Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<Observable<Location>> locationUpdateProvider,
      Provider<SharedData> sharedDataProvider) {
    this.opportunitiesRepositoryProvider = opportunitiesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.locationUpdateProvider = locationUpdateProvider;
    this.sharedDataProvider = sharedDataProvider;
  }

  @Override
  public LandingPageViewModel get() {
    // Each get() pulls values from all four providers again. View models share a dependency only
    // when that dependency's binding returns the same instance.
    return newInstance(opportunitiesRepositoryProvider.get(), contextProvider.get(), locationUpdateProvider.get(), sharedDataProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static LandingPageViewModel_Factory create(
      Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<Observable<Location>> locationUpdateProvider,
      Provider<SharedData> sharedDataProvider) {
    return new LandingPageViewModel_Factory(opportunitiesRepositoryProvider, contextProvider, locationUpdateProvider, sharedDataProvider);
  }

  /**
   * The parameter named locationUpdateProvider is the Observable itself, not a Provider; callers
   * pass the stream directly.
   */
  public static LandingPageViewModel newInstance(
      PhoneOpportunitiesRepository opportunitiesRepository, Context context, Observable<Location> locationUpdateProvider, SharedData sharedData) {
    return new LandingPageViewModel(opportunitiesRepository, context, locationUpdateProvider, sharedData);
  }
}
