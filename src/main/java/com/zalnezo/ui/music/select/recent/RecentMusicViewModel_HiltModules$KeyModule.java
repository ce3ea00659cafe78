/*
 * Dagger module with one static provider that returns the constant true; the private constructor
 * blocks instantiation from outside the class.
 */
package com.zalnezo.ui.music.select.recent;

import dagger.Provides;

public final class RecentMusicViewModel_HiltModules$KeyModule {
  private RecentMusicViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
