/*
 * This Dagger subcomponent injects a ProfileCompletedWorkoutsFragment and installs no modules
 * beyond those it inherits from its parent. Its nested Factory creates the injector from the
 * fragment instance.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent extends AndroidInjector<ProfileCompletedWorkoutsFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileCompletedWorkoutsFragment> {
  }
}
