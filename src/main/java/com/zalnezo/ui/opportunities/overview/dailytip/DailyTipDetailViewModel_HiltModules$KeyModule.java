/*
 * Dagger module whose single provider returns true; its private constructor blocks instantiation.
 */
package com.zalnezo.ui.opportunities.overview.dailytip;

import dagger.Provides;

public final class DailyTipDetailViewModel_HiltModules$KeyModule {
  private DailyTipDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
