/*
 * Dagger module whose static provider always returns true; the private constructor blocks
 * instantiation.
 */
package com.zalnezo.ui.signup;

import dagger.Provides;

public final class SignUpViewModel_HiltModules$KeyModule {
  private SignUpViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
