/*
 * Dagger module whose single provider returns true; its private constructor blocks instantiation.
 */
package com.zalnezo.ui.opportunities.overview.workout;

import dagger.Provides;

public final class WorkoutViewModel_HiltModules$KeyModule {
  private WorkoutViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
