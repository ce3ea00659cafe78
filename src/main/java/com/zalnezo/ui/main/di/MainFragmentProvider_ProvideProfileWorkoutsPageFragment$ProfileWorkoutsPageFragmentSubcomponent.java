/*
 * This Dagger subcomponent injects a ProfileWorkoutsPageFragment and declares no modules of its
 * own. Its nested Factory builds the injector from the fragment instance being injected.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent extends AndroidInjector<ProfileWorkoutsPageFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileWorkoutsPageFragment> {
  }
}
