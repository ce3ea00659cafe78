/*
 * Declares a Dagger subcomponent that injects members into a ProfileAboutPageFragment. Its
 * Factory, an AndroidInjector.Factory, builds the injector for the fragment passed in.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.pages.trainer.about.ProfileAboutPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent extends AndroidInjector<ProfileAboutPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileAboutPageFragment> {
    }
}
