/*
 * Dagger module whose only @Provides method always returns true; the private constructor blocks
 * instances.
 */
package com.zalnezo.ui.workouts.download;

import dagger.Provides;

public final class DownloadViewModel_HiltModules$KeyModule {
  private DownloadViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
