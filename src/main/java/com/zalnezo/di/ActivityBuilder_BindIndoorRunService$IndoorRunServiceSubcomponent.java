/*
 * Dagger subcomponent that injects an IndoorRunService rather than an activity, combining
 * RunServiceModule, PhoneModuleRun and LocationProviderModule with parent-component bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.run.engine.IndoorRunService;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * OutdoorRunService's subcomponent lists these same three modules, but each subcomponent is a
 * separate graph that resolves them on its own.
 */
@Subcomponent(
  modules = {
    RunServiceModule.class,
    PhoneModuleRun.class,
    LocationProviderModule.class
  }
)
public interface ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent extends AndroidInjector<IndoorRunService> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<IndoorRunService> {
    @Override
    AndroidInjector<IndoorRunService> create(@BindsInstance IndoorRunService instance);
  }
}
