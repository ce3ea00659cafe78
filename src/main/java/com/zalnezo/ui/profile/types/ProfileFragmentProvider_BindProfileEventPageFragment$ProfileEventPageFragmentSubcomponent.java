/*
 * Declares a Dagger subcomponent that injects a ProfileEventPageFragment. Its nested Factory
 * creates an AndroidInjector for the given fragment instance.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.ProfileEventPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent extends AndroidInjector<ProfileEventPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileEventPageFragment> {
    }
}
