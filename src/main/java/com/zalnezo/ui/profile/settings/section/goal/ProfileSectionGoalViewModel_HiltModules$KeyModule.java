/*
 * Dagger module with a single static @Provides method returning true; the private constructor
 * keeps it from being instantiated.
 */
package com.zalnezo.ui.profile.settings.section.goal;

import dagger.Provides;

public final class ProfileSectionGoalViewModel_HiltModules$KeyModule {
  private ProfileSectionGoalViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
