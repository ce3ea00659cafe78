/*
 * Declares a static Dagger provider that returns the constant true; its private constructor
 * prevents instances.
 */
package com.zalnezo.ui.manualrun;

import dagger.Provides;

public final class ManualRunViewModel_HiltModules$KeyModule {
  private ManualRunViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
