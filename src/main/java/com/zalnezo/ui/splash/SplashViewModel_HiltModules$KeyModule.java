/*
 * Defines a Dagger module with one static @Provides method returning true; its private constructor
 * keeps the class from being instantiated.
 */
package com.zalnezo.ui.splash;

import dagger.Provides;

public final class SplashViewModel_HiltModules$KeyModule {
  @Provides
  public static boolean provide() {
    return true;
  }

  private SplashViewModel_HiltModules$KeyModule() {
  }
}
