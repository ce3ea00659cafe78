/*
 * Dagger module that cannot be instantiated; its single static provider always returns true.
 */
package com.zalnezo.ui.profile.pages.workouts;

import dagger.Provides;

public final class ProfileWorkoutsPageViewModel_HiltModules$KeyModule {
  private ProfileWorkoutsPageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
