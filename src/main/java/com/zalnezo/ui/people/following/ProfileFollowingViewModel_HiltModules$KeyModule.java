/*
 * Dagger module whose one binding, the static @Provides method provide, always returns true; the
 * private constructor blocks instances.
 */
package com.zalnezo.ui.people.following;

import dagger.Provides;

/**
 * Hilt key module for {@link ProfileFollowingViewModel}.
 */
public final class ProfileFollowingViewModel_HiltModules$KeyModule {
  private ProfileFollowingViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
