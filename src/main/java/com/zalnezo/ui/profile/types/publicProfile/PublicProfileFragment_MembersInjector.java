/*
 * Sets a PublicProfileFragment's viewModel field. injectMembers takes a value from the provider
 * and passes it to injectViewModel, which can also be called directly with a given view model.
 */
package com.zalnezo.ui.profile.types.publicProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicProfileFragment_MembersInjector implements MembersInjector<PublicProfileFragment> {
  private final Provider<PublicProfileViewModel> viewModelProvider;

  public PublicProfileFragment_MembersInjector(Provider<PublicProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(PublicProfileFragment instance) {
    // The provider's get runs on every injection, so whether fragments share one view model
    // depends on how that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PublicProfileFragment instance, PublicProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
