package com.zalnezo.ui.profile.pages.favourites;

import dagger.MembersInjector;

public final class ProfileFavouritesPageFragment_MembersInjector implements MembersInjector<ProfileFavouritesPageFragment> {
  /**
   * viewModel is written directly and must stay non-private in the fragment.
   */
  public static void injectViewModel(ProfileFavouritesPageFragment instance,
      ProfileFavouritesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
