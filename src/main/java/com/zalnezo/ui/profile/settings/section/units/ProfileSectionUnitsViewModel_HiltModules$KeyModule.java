/*
 * Dagger module whose static provider always yields true; the private constructor prevents
 * instances.
 */
package com.zalnezo.ui.profile.settings.section.units;

import dagger.Provides;

public final class ProfileSectionUnitsViewModel_HiltModules$KeyModule {
  private ProfileSectionUnitsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
