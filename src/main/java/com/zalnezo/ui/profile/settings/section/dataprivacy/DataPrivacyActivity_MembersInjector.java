/*
 * Sets the viewModel field of a DataPrivacyActivity to a DataPrivacyViewModel taken from a
 * Provider, following Dagger's MembersInjector contract.
 */
package com.zalnezo.ui.profile.settings.section.dataprivacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPrivacyActivity_MembersInjector implements MembersInjector<DataPrivacyActivity> {
  private final Provider<DataPrivacyViewModel> viewModelProvider;

  public DataPrivacyActivity_MembersInjector(Provider<DataPrivacyViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DataPrivacyActivity instance) {
    // Calls get() once per injection, so the provider's scope decides whether instances are
    // shared.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel in DataPrivacyActivity cannot be private.
   */
  public static void injectViewModel(DataPrivacyActivity instance, DataPrivacyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
