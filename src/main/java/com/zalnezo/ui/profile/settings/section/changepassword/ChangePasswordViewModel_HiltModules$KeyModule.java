/*
 * Dagger module with one static @Provides method returning the constant true; the private
 * constructor blocks instantiation.
 */
package com.zalnezo.ui.profile.settings.section.changepassword;

import dagger.Provides;

public final class ChangePasswordViewModel_HiltModules$KeyModule {
  private ChangePasswordViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
