/*
 * Sets the viewModel field of a DeleteAccountActivity to a DeleteAccountViewModel taken from a
 * Provider, following Dagger's MembersInjector contract.
 */
package com.zalnezo.ui.profile.settings.section.delete_account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<DeleteAccountViewModel> viewModelProvider;

  public DeleteAccountActivity_MembersInjector(Provider<DeleteAccountViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // Calls get() once per injection, so the provider's scope decides whether instances are
    // shared.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel in DeleteAccountActivity cannot be private.
   */
  public static void injectViewModel(DeleteAccountActivity instance, DeleteAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
