/*
 * This Dagger subcomponent injects a ProfileFragment and adds no modules. Its nested Factory
 * creates the injector from the fragment instance.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.profile.ProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ProfileFragment> {
  }
}
