/*
 * Dagger subcomponent that injects the members of a WorkoutOverviewFragment from the workout
 * subpackage; its nested Factory creates one subcomponent per fragment instance.
 */
package com.zalnezo.ui.opportunities.overview;

import com.zalnezo.ui.opportunities.overview.workout.WorkoutOverviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent extends AndroidInjector<WorkoutOverviewFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<WorkoutOverviewFragment> {}
}
