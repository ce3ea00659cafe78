package com.zalnezo.ui.profile.pages.achievements;

import dagger.MembersInjector;

public final class ProfileAchievementsPageFragment_MembersInjector implements MembersInjector<ProfileAchievementsPageFragment> {
  /**
   * viewModel is written directly and must stay non-private in the fragment.
   */
  public static void injectViewModel(ProfileAchievementsPageFragment instance,
      ProfileAchievementsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
