/*
 * Dagger subcomponent that injects a MainActivity, drawing on MainActivityModule,
 * MainFragmentProvider and LocationProviderModule plus the parent component's bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.di.MainActivityModule;
import com.zalnezo.ui.main.di.MainFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * LocationProviderModule also appears in both run-service subcomponents; each of those graphs
 * resolves its bindings separately from this one.
 */
@Subcomponent(
  modules = {
    MainActivityModule.class,
    MainFragmentProvider.class,
    LocationProviderModule.class
  }
)
public interface ActivityBuilder_BindMainActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<MainActivity> {
    @Override
    AndroidInjector<MainActivity> create(@BindsInstance MainActivity instance);
  }
}
