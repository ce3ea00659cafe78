/*
 * Dagger module whose static provider returns true; the private constructor blocks instantiation.
 */
package com.zalnezo.ui.home.search;

import dagger.Provides;

public final class BrowsePageViewModel_HiltModules$KeyModule {
  private BrowsePageViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
