/*
 * This Dagger subcomponent injects a ProfileEventPageFragment and adds no modules. Its nested
 * Factory builds the injector from the fragment instance.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.profile.ProfileEventPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent extends AndroidInjector<ProfileEventPageFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileEventPageFragment> {
  }
}
