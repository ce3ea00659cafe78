/*
 * Dagger module whose static provider returns true; the private constructor blocks instantiation.
 */
package com.zalnezo.ui.home.filter;

import dagger.Provides;

public final class WorkoutFilterViewModel_HiltModules$KeyModule {
  private WorkoutFilterViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
