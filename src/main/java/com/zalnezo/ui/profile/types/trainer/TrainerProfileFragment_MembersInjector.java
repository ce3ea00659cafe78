/*
 * Sets a TrainerProfileFragment's viewModel field. injectMembers takes a value from the provider
 * and passes it to injectViewModel, which can also be called directly with a given view model.
 */
package com.zalnezo.ui.profile.types.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainerProfileFragment_MembersInjector implements MembersInjector<TrainerProfileFragment> {
  private final Provider<TrainerProfileViewModel> viewModelProvider;

  public TrainerProfileFragment_MembersInjector(Provider<TrainerProfileViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(TrainerProfileFragment instance) {
    // The provider's get runs on every injection, so whether fragments share one view model
    // depends on how that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TrainerProfileFragment instance, TrainerProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
