/*
 * Dagger module with a static provider that always yields true.
 */
package com.zalnezo.ui.run;

import dagger.Provides;

public final class RunViewModel_HiltModules$KeyModule {
  private RunViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
