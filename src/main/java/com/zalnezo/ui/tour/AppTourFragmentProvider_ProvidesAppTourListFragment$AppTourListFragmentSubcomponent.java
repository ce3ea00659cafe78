/*
 * Dagger subcomponent whose injector fills the injected members of one AppTourListFragment; its
 * factory receives that fragment as a bound instance, so bindings inside this subcomponent can
 * depend on it.
 */
package com.zalnezo.ui.tour;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent extends AndroidInjector<AppTourListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
