/*
 * Declares a Dagger subcomponent that injects a PublicProfileFragment. Its nested Factory creates
 * an AndroidInjector for the given fragment instance.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.types.publicProfile.PublicProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent extends AndroidInjector<PublicProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PublicProfileFragment> {
    }
}
