/*
 * Declares a static Dagger provider that returns the constant true; its private constructor
 * prevents instances.
 */
package com.zalnezo.ui.login;

import dagger.Provides;

public final class LoginViewModel_HiltModules$KeyModule {
  private LoginViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
