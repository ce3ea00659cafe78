/*
 * Dagger module whose only provider is static and always returns true; the private constructor
 * means it is never instantiated.
 */
package com.zalnezo.ui.favourites;

import dagger.Provides;

public final class FavouritesViewModel_HiltModules$KeyModule {
  private FavouritesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
