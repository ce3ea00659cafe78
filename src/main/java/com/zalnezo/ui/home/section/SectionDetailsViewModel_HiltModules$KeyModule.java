/*
 * Dagger module whose static provider returns true; the private constructor blocks instantiation.
 */
package com.zalnezo.ui.home.section;

import dagger.Provides;

public final class SectionDetailsViewModel_HiltModules$KeyModule {
  private SectionDetailsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
