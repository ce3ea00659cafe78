/*
 * Gives a ProfileFavouritesPageFragment its view model. On each injectMembers call the held
 * provider is asked once, and the result goes to the static injectViewModel, which assigns the
 * fragment's viewModel field without any checks.
 */
package com.zalnezo.ui.profile.pages.favourites;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFavouritesPageFragment_MembersInjector implements MembersInjector<ProfileFavouritesPageFragment> {
  private final Provider<ProfileFavouritesViewModel> viewModelProvider;

  public ProfileFavouritesPageFragment_MembersInjector(
      Provider<ProfileFavouritesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ProfileFavouritesPageFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
  public static void injectViewModel(ProfileFavouritesPageFragment instance,
      ProfileFavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
