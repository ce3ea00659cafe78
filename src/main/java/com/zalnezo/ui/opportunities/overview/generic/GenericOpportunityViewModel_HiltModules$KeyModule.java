/*
 * Dagger module whose single provider returns true; its private constructor blocks instantiation.
 */
package com.zalnezo.ui.opportunities.overview.generic;

import dagger.Provides;

public final class GenericOpportunityViewModel_HiltModules$KeyModule {
  private GenericOpportunityViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
