/*
 * Dagger module whose static provider always returns true; the private constructor blocks
 * instantiation.
 */
package com.zalnezo.ui.sharing;

import dagger.Provides;

public final class ShareHolderViewModel_HiltModules$KeyModule {
  private ShareHolderViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
