/*
 * Defines a Dagger module for the interests list package whose single static @Provides method
 * returns true; the private constructor blocks instantiation, so only the static method is used.
 */
package com.zalnezo.ui.signup.steps.interests.list;

import dagger.Provides;

public final class InterestsListViewModel_HiltModules$KeyModule {
  @Provides
  public static boolean provide() {
    return true;
  }

  private InterestsListViewModel_HiltModules$KeyModule() {
  }
}
