/*
 * Declares the one method a Dagger/Hilt component implements to inject members into a
 * ProfileSectionGoalFragment.
 */
package com.zalnezo.ui.profile.settings.section.goal;

public interface ProfileSectionGoalFragment_GeneratedInjector {
  void injectProfileSectionGoalFragment(ProfileSectionGoalFragment profileSectionGoalFragment);
}
