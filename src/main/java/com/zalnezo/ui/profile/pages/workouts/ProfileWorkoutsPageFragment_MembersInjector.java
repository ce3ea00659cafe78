/*
 * Sets the viewModel field of a ProfileWorkoutsPageFragment to a ProfileWorkoutsPageViewModel
 * taken from a Provider, following Dagger's MembersInjector contract, so the fragment never builds
 * its own view model.
 */
package com.zalnezo.ui.profile.pages.workouts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileWorkoutsPageFragment_MembersInjector implements MembersInjector<ProfileWorkoutsPageFragment> {
  private final Provider<ProfileWorkoutsPageViewModel> viewModelProvider;

  public ProfileWorkoutsPageFragment_MembersInjector(
      Provider<ProfileWorkoutsPageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ProfileWorkoutsPageFragment instance) {
    // Calls get() again for each injection, so whether two fragments share one view model depends
    // on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProfileWorkoutsPageFragment instance,
      ProfileWorkoutsPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
