/*
 * Dagger module whose single @Provides method always returns true; instances are blocked.
 */
package com.zalnezo.ui.takeover;

import dagger.Provides;

public final class TakeoverViewModel_HiltModules$KeyModule {
  private TakeoverViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
