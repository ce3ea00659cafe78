/*
 * Dagger module whose static provider always returns true; the private constructor blocks
 * instantiation.
 */
package com.zalnezo.ui.signin;

import dagger.Provides;

public final class SignInViewModel_HiltModules$KeyModule {
  private SignInViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
