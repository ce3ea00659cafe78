/*
 * Dagger module exposing one static provider that always returns true; its private constructor
 * prevents instances.
 */
package com.zalnezo.ui.feed;

import dagger.Provides;

public final class LeaderboardViewModel_HiltModules$KeyModule {
  private LeaderboardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
