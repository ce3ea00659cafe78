/*
 * Dagger subcomponent that injects a SplashFragment. Its Factory binds the passed instance into
 * the graph and returns the injector for that fragment.
 */
package com.zalnezo.ui.splash;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SplashFragmentProvider_ContributeSplashFragment$SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
