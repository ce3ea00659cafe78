/*
 * Dagger module whose single @Provides method always returns true; instances are blocked.
 */
package com.zalnezo.ui.tour;

import dagger.Provides;

public final class AppTourListViewModel_HiltModules$KeyModule {
  private AppTourListViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
