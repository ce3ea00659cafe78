/*
 * Defines a Dagger module whose one static @Provides method returns true; the private constructor
 * prevents instances, so the provider is reached statically.
 */
package com.zalnezo.ui.signup.steps.workout;

import dagger.Provides;

public final class WorkoutStepViewModel_HiltModules$KeyModule {
  @Provides
  public static boolean provide() {
    return true;
  }

  private WorkoutStepViewModel_HiltModules$KeyModule() {
  }
}
