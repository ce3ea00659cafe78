/*
 * Dagger module whose static provider always yields true; the constructor is private.
 */
package com.zalnezo.ui.run;

import dagger.Provides;

public final class LocationStatusViewModel_HiltModules$KeyModule {
  private LocationStatusViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
