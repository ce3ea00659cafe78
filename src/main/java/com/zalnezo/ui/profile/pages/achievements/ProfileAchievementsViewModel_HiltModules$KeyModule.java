/*
 * Dagger module for the achievements view model whose one binding, static provide, always returns
 * true; the private constructor blocks instances.
 */
package com.zalnezo.ui.profile.pages.achievements;

import dagger.Provides;

/**
 * Hilt key module for {@link ProfileAchievementsViewModel}.
 */
public final class ProfileAchievementsViewModel_HiltModules$KeyModule {
  private ProfileAchievementsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
