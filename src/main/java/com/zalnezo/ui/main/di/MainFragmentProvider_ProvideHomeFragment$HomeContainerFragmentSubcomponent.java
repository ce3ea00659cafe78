/*
 * This Dagger subcomponent injects a HomeContainerFragment and installs HomeFragmentProvider,
 * which makes that module's bindings reachable during injection. The nested Factory receives the
 * container fragment instance.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.home.HomeContainerFragment;
import com.zalnezo.ui.home.di.HomeFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
    HomeFragmentProvider.class
})
public interface MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent extends AndroidInjector<HomeContainerFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<HomeContainerFragment> {
  }
}
