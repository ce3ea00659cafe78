/*
 * Dagger module with one static provider that returns the constant true; the private constructor
 * stops instantiation outside the class.
 */
package com.zalnezo.ui.music;

import dagger.Provides;

public final class CurrentMusicViewModel_HiltModules$KeyModule {
  private CurrentMusicViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
