/*
 * Supplies a ProfileAchievementsPageFragment with its view model. injectMembers takes one value
 * from the single held provider, and the static injectViewModel stores it in the fragment's
 * viewModel field, replacing any earlier value.
 */
package com.zalnezo.ui.profile.pages.achievements;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileAchievementsPageFragment_MembersInjector implements MembersInjector<ProfileAchievementsPageFragment> {
  private final Provider<ProfileAchievementsViewModel> viewModelProvider;

  public ProfileAchievementsPageFragment_MembersInjector(
      Provider<ProfileAchievementsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ProfileAchievementsPageFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProfileAchievementsPageFragment instance,
      ProfileAchievementsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
