/*
 * Dagger module with one static provider that returns the constant true; the private constructor
 * blocks instantiation from outside the class.
 */
package com.zalnezo.ui.music.detail;

import dagger.Provides;

public final class MusicDetailViewModel_HiltModules$KeyModule {
  private MusicDetailViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
