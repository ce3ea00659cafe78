/*
 * Declares a Dagger subcomponent that injects members into a ProfileWorkoutsPageFragment. Its
 * nested Factory follows AndroidInjector.Factory and builds the injector for the given fragment.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent extends AndroidInjector<ProfileWorkoutsPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileWorkoutsPageFragment> {
    }
}
