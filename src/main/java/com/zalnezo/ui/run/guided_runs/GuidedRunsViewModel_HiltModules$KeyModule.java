/*
 * Dagger module providing the constant true; the private constructor prevents instances.
 */
package com.zalnezo.ui.run.guided_runs;

import dagger.Provides;

public final class GuidedRunsViewModel_HiltModules$KeyModule {
  private GuidedRunsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
