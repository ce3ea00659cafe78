/*
 * Creates SectionDetailsViewModel instances from a Context and a PhoneOpportunitiesRepository.
 * get() resolves both providers and hands the values to the static newInstance, while create only
 * stores the providers for later.
 */
package com.zalnezo.ui.home.section;

import android.content.Context;

import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionDetailsViewModel_Factory implements Factory<SectionDetailsViewModel> {
  /**
   * Which Context this yields depends on the binding that supplies it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider;

  public SectionDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.opportunitiesRepositoryProvider = opportunitiesRepositoryProvider;
  }

  @Override
  public SectionDetailsViewModel get() {
    return newInstance(contextProvider.get(), opportunitiesRepositoryProvider.get());
  }

  public static SectionDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider) {
    return new SectionDetailsViewModel_Factory(contextProvider, opportunitiesRepositoryProvider);
  }

  /**
   * Usable without Dagger: pass ready values in the order the constructor takes them.
   */
  public static SectionDetailsViewModel newInstance(Context context,
      PhoneOpportunitiesRepository opportunitiesRepository) {
    return new SectionDetailsViewModel(context, opportunitiesRepository);
  }
}
