/*
 * Dagger subcomponent that injects an OutdoorRunService, combining RunServiceModule,
 * PhoneModuleRun and LocationProviderModule with the parent component's bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.run.engine.OutdoorRunService;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * These modules match those of IndoorRunService's subcomponent, yet each subcomponent forms its
 * own graph and resolves them independently.
 */
@Subcomponent(
  modules = {
    RunServiceModule.class,
    PhoneModuleRun.class,
    LocationProviderModule.class
  }
)
public interface ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent extends AndroidInjector<OutdoorRunService> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<OutdoorRunService> {
    @Override
    AndroidInjector<OutdoorRunService> create(@BindsInstance OutdoorRunService instance);
  }
}
