/*
 * Dagger module whose only @Provides method always returns true; the private constructor blocks
 * instances.
 */
package com.zalnezo.ui.workoutfeedback;

import dagger.Provides;

public final class ReportProblemViewModel_HiltModules$KeyModule {
  private ReportProblemViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
