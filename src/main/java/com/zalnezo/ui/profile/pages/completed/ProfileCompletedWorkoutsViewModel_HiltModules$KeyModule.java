/*
 * Dagger module for the completed-workouts view model whose one binding, static provide, always
 * returns true; the private constructor blocks instances.
 */
package com.zalnezo.ui.profile.pages.completed;

import dagger.Provides;

/**
 * Hilt key module for {@link ProfileCompletedWorkoutsViewModel}.
 */
public final class ProfileCompletedWorkoutsViewModel_HiltModules$KeyModule {
  private ProfileCompletedWorkoutsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
