/*
 * Dagger module whose only static @Provides method returns true; the private constructor stops
 * anyone creating an instance.
 */
package com.zalnezo.ui.profile.settings.section.dataprivacy;

import dagger.Provides;

public final class DataPrivacyViewModel_HiltModules$KeyModule {
  private DataPrivacyViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
