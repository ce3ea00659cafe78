/*
 * This Dagger subcomponent injects a ProfileAchievementsPageFragment and installs no modules of
 * its own. Its nested Factory creates the injector from the fragment instance being injected.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent extends AndroidInjector<ProfileAchievementsPageFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileAchievementsPageFragment> {
  }
}
