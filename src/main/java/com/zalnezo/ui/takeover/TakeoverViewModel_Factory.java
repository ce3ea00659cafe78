/*
 * Builds TakeoverViewModel instances from a PhoneOpportunitiesRepository. The factory keeps a
 * provider for the repository, and each get call fetches a repository from it and passes it to
 * newInstance. The static create and newInstance let other code build the factory or a view model
 * without an instance of this class.
 */
package com.zalnezo.ui.takeover;

import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeoverViewModel_Factory implements Factory<TakeoverViewModel> {
  private final Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider;

  public TakeoverViewModel_Factory(
      Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider) {
    this.opportunitiesRepositoryProvider = opportunitiesRepositoryProvider;
  }

  @Override
  public TakeoverViewModel get() {
    // The repository is fetched at the moment get is called, so each view model gets whatever
    // instance the provider returns then. A single shared repository results only when the
    // provider is scoped that way.
    return newInstance(opportunitiesRepositoryProvider.get());
  }

  /**
   * Unlike a factory with no dependencies, this returns a new factory on each call, because every
   * factory wraps the provider it was given.
   */
  public static TakeoverViewModel_Factory create(
      Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider) {
    return new TakeoverViewModel_Factory(opportunitiesRepositoryProvider);
  }

  public static TakeoverViewModel newInstance(
      PhoneOpportunitiesRepository opportunitiesRepository) {
    return new TakeoverViewModel(opportunitiesRepository);
  }
}
