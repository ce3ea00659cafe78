/*
 * Defines a Dagger module with one static @Provides method returning true; the private constructor
 * stops instances, so callers reach only the static method.
 */
package com.zalnezo.ui.signup.steps.interests;

import dagger.Provides;

public final class InterestsViewModel_HiltModules$KeyModule {
  @Provides
  public static boolean provide() {
    return true;
  }

  private InterestsViewModel_HiltModules$KeyModule() {
  }
}
