package com.zalnezo.ui.profile;

import dagger.Provides;

/**
 * Hilt key module for {@link ProfileViewModel}.
 */
public final class ProfileViewModel_HiltModules$KeyModule {
  private ProfileViewModel_HiltModules$KeyModule() {
  }

  /**
   * The constant true marks this view model as present in Hilt's key set.
   */
  @Provides
  public static boolean provide() {
    return true;
  }
}
