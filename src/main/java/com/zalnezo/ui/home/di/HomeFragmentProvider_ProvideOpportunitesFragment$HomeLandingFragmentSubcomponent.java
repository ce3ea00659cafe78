/*
 * Dagger subcomponent that injects a HomeLandingFragment; its factory binds the given fragment
 * into this graph as an instance and returns the AndroidInjector that populates its fields.
 */
package com.zalnezo.ui.home.di;

import com.zalnezo.ui.home.start.HomeLandingFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent extends AndroidInjector<HomeLandingFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
