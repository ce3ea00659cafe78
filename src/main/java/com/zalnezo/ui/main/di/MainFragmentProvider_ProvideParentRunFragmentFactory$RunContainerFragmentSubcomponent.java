/*
 * This Dagger subcomponent injects a RunContainerFragment and installs two modules,
 * RunFragmentProvider and RunFragmentModule, so bindings from both are available while the run
 * container is injected. The nested Factory receives the fragment instance.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.di.RunFragmentModule;
import com.zalnezo.ui.run.di.RunFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
    RunFragmentProvider.class,
    RunFragmentModule.class
})
public interface MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent extends AndroidInjector<RunContainerFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<RunContainerFragment> {
  }
}
