/*
 * Dagger module that cannot be instantiated; its single static provider always returns true.
 */
package com.zalnezo.ui.profile.pages.favourites;

import dagger.Provides;

public final class ProfileFavouritesViewModel_HiltModules$KeyModule {
  private ProfileFavouritesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
