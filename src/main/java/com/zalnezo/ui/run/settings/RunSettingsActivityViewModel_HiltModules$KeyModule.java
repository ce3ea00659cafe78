/*
 * Dagger module providing the constant true; the private constructor prevents instances.
 */
package com.zalnezo.ui.run.settings;

import dagger.Provides;

public final class RunSettingsActivityViewModel_HiltModules$KeyModule {
  private RunSettingsActivityViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
