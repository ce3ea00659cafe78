/*
 * Dagger module whose single provider returns true; its private constructor blocks instantiation.
 */
package com.zalnezo.ui.opportunities.overview.challenge;

import dagger.Provides;

public final class ChallengeViewModel_HiltModules$KeyModule {
  private ChallengeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
