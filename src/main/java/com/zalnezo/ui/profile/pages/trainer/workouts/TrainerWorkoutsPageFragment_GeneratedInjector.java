/*
 * Declares the one method through which Dagger injects a TrainerWorkoutsPageFragment.
 */
package com.zalnezo.ui.profile.pages.trainer.workouts;

public interface TrainerWorkoutsPageFragment_GeneratedInjector {
  void injectTrainerWorkoutsPageFragment(TrainerWorkoutsPageFragment trainerWorkoutsPageFragment);
}
