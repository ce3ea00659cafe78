package com.zalnezo;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ServiceC a subcomponent of the component that installs this module and binds its builder.
 */
@Module(subcomponents = PumaTracApplication_HiltComponents$ServiceC.class)
@DisableInstallInCheck
abstract class PumaTracApplication_HiltComponents$ServiceCBuilderModule {
  @Binds
  abstract ServiceComponentBuilder bind(PumaTracApplication_HiltComponents$ServiceC.Builder builder);
}
