/*
 * Declares a Dagger module whose one @Provides method returns true; the private constructor blocks
 * instances, so only the static provider is used.
 */
package com.zalnezo.ui.signup.steps;

import dagger.Provides;

public final class StepViewModel_HiltModules$KeyModule {
  @Provides
  public static boolean provide() {
    return true;
  }

  private StepViewModel_HiltModules$KeyModule() {
  }
}
