/*
 * Dagger subcomponent that injects a FavouritesEmptyFragment; its nested Factory builds such an
 * injector for one given fragment instance.
 */
package com.zalnezo.ui.favourites;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent extends AndroidInjector<FavouritesEmptyFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<FavouritesEmptyFragment> {
  }
}
