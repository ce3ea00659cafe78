/*
 * Dagger subcomponent that injects a FavouritesFragment; its nested Factory builds such an
 * injector for one given fragment instance.
 */
package com.zalnezo.ui.favourites;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent extends AndroidInjector<FavouritesFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<FavouritesFragment> {
  }
}
