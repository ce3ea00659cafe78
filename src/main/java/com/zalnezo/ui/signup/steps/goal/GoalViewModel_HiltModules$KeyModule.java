/*
 * Defines a Dagger module whose single static @Provides method returns true; the private
 * constructor means the class is never instantiated.
 */
package com.zalnezo.ui.signup.steps.goal;

import dagger.Provides;

public final class GoalViewModel_HiltModules$KeyModule {
  @Provides
  public static boolean provide() {
    return true;
  }

  private GoalViewModel_HiltModules$KeyModule() {
  }
}
