/*
 * Dagger module with one static provider that returns the constant true; the private constructor
 * blocks instantiation from outside the class.
 */
package com.zalnezo.ui.music.overview;

import dagger.Provides;

public final class MusicOverviewViewModel_HiltModules$KeyModule {
  private MusicOverviewViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
