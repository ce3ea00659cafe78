/*
 * Supplies one Dagger boolean binding, which is always true; the private constructor keeps this
 * static holder from being instantiated.
 */
package com.zalnezo.ui.home.start;

import dagger.Provides;

public final class LandingPageViewModel_HiltModules$KeyModule {
  private LandingPageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
