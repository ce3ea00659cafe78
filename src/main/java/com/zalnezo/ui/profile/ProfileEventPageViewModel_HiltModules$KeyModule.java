package com.zalnezo.ui.profile;

import dagger.Provides;

/**
 * Hilt key module for {@link ProfileEventPageViewModel}.
 */
public final class ProfileEventPageViewModel_HiltModules$KeyModule {
  private ProfileEventPageViewModel_HiltModules$KeyModule() {
  }

  /**
   * The constant true marks this view model as present in Hilt's key set.
   */
  @Provides
  public static boolean provide() {
    return true;
  }
}
