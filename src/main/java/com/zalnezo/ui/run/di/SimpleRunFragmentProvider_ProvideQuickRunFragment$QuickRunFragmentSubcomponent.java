/*
 * A Dagger subcomponent that injects a QuickRunFragment and installs LocationProviderModule, so
 * location bindings are available to it.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.di.LocationProviderModule;
import com.zalnezo.ui.run.quick.QuickRunFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = LocationProviderModule.class
)
public interface SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent extends AndroidInjector<QuickRunFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    /**
     * The supplied instance is bound into the graph when the injector is created.
     */
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
