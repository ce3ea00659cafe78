/*
 * Declares a Dagger subcomponent that injects members into a ProfileFavouritesPageFragment. Its
 * Factory, an AndroidInjector.Factory, builds the injector for the fragment passed in.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent extends AndroidInjector<ProfileFavouritesPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileFavouritesPageFragment> {
    }
}
