/*
 * Declares the one method through which Dagger injects a ProfileWorkoutsPageFragment.
 */
package com.zalnezo.ui.profile.pages.workouts;

public interface ProfileWorkoutsPageFragment_GeneratedInjector {
  void injectProfileWorkoutsPageFragment(ProfileWorkoutsPageFragment profileWorkoutsPageFragment);
}
