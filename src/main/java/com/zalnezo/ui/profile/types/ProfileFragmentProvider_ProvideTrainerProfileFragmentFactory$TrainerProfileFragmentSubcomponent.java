/*
 * Declares a Dagger subcomponent that injects a TrainerProfileFragment. Its nested Factory creates
 * an AndroidInjector for the given fragment instance.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.types.trainer.TrainerProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent extends AndroidInjector<TrainerProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrainerProfileFragment> {
    }
}
