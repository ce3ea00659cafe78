/*
 * This Dagger subcomponent injects a ProfileFavouritesPageFragment and lists no modules of its
 * own. The nested Factory builds the injector from the fragment instance being injected.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent extends AndroidInjector<ProfileFavouritesPageFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileFavouritesPageFragment> {
  }
}
