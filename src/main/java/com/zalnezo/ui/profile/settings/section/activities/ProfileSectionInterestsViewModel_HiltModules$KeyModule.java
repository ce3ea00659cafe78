/*
 * Dagger module whose single static @Provides method always returns true; its private constructor
 * means the class is never instantiated.
 */
package com.zalnezo.ui.profile.settings.section.activities;

import dagger.Provides;

public final class ProfileSectionInterestsViewModel_HiltModules$KeyModule {
  private ProfileSectionInterestsViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
