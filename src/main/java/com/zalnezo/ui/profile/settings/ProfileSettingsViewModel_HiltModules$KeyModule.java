/*
 * Dagger module that cannot be instantiated; its single static provider always returns true.
 */
package com.zalnezo.ui.profile.settings;

import dagger.Provides;

public final class ProfileSettingsViewModel_HiltModules$KeyModule {
  private ProfileSettingsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
