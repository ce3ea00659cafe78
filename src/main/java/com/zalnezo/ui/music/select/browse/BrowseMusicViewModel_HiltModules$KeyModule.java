/*
 * Dagger module with one static provider that returns the constant true; the private constructor
 * blocks instantiation from outside the class.
 */
package com.zalnezo.ui.music.select.browse;

import dagger.Provides;

public final class BrowseMusicViewModel_HiltModules$KeyModule {
  private BrowseMusicViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
