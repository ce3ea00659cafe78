/*
 * Declares the one method through which Dagger injects a ProfileFavouritesPageFragment.
 */
package com.zalnezo.ui.profile.pages.favourites;

public interface ProfileFavouritesPageFragment_GeneratedInjector {
  void injectProfileFavouritesPageFragment(
      ProfileFavouritesPageFragment profileFavouritesPageFragment);
}
