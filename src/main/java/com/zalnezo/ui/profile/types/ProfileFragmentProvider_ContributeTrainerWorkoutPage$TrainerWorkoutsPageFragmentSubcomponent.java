/*
 * Declares a Dagger subcomponent that injects members into a TrainerWorkoutsPageFragment. Its
 * Factory, an AndroidInjector.Factory, builds the injector for the fragment passed in.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent extends AndroidInjector<TrainerWorkoutsPageFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrainerWorkoutsPageFragment> {
    }
}
