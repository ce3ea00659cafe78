/*
 * Declares a Dagger subcomponent that injects members into a TrainersMusicPageFragment. Its
 * Factory, an AndroidInjector.Factory, builds the injector for the fragment passed in.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent extends AndroidInjector<TrainersMusicPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrainersMusicPageFragment> {
    }
}
