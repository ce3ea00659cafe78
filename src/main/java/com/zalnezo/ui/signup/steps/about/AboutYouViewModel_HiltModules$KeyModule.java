/*
 * Defines a Dagger module with one static @Provides method that returns true; its private
 * constructor prevents anyone from creating an instance.
 */
package com.zalnezo.ui.signup.steps.about;

import dagger.Provides;

public final class AboutYouViewModel_HiltModules$KeyModule {
  @Provides
  public static boolean provide() {
    return true;
  }

  private AboutYouViewModel_HiltModules$KeyModule() {
  }
}
