/*
 * Declares the service-level component, one per service, which the singleton component creates
 * through its service builder entry point. It binds the Service and injects the three services it
 * lists.
 */
package com.zalnezo;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ServiceScoped;

import android.app.Service;

import com.zalnezo.ui.run.engine.IndoorRunService_GeneratedInjector;
import com.zalnezo.ui.run.engine.OutdoorRunService_GeneratedInjector;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService_GeneratedInjector;

import dagger.BindsInstance;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
        com.zalnezo.di.RunServiceModule.class
    }
)
@ServiceScoped
public abstract class PumaTracApplication_HiltComponents$ServiceC implements IndoorRunService_GeneratedInjector,
    OutdoorRunService_GeneratedInjector,
    WorkoutDownloadService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  @Subcomponent.Builder
  interface Builder extends ServiceComponentBuilder {
    /**
     * Binds the Service instance; build() throws if this is left unset.
     */
    @Override
    ServiceComponentBuilder service(@BindsInstance Service service);
  }
}
