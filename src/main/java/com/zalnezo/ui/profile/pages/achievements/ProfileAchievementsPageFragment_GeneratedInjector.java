/*
 * Declares one method through which Hilt injects dependencies into a
 * ProfileAchievementsPageFragment instance.
 */
package com.zalnezo.ui.profile.pages.achievements;

public interface ProfileAchievementsPageFragment_GeneratedInjector {
  void injectProfileAchievementsPageFragment(ProfileAchievementsPageFragment profileAchievementsPageFragment);
}
