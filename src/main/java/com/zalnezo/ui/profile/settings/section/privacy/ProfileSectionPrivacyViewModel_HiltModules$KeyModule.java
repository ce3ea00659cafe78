/*
 * Dagger module exposing one static @Provides method that returns true; its private constructor
 * forbids instances.
 */
package com.zalnezo.ui.profile.settings.section.privacy;

import dagger.Provides;

public final class ProfileSectionPrivacyViewModel_HiltModules$KeyModule {
  private ProfileSectionPrivacyViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
