/*
 * Dagger module whose only @Provides method always returns true; the private constructor blocks
 * instances.
 */
package com.zalnezo.ui.workouts;

import dagger.Provides;

public final class WorkoutActivityViewModel_HiltModules$KeyModule {
  private WorkoutActivityViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
