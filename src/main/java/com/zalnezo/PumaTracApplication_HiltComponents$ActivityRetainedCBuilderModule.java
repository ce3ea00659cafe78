package com.zalnezo;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ActivityRetainedC a subcomponent of the component that installs this module and binds its builder.
 */
@Module(subcomponents = PumaTracApplication_HiltComponents$ActivityRetainedC.class)
@DisableInstallInCheck
abstract class PumaTracApplication_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  abstract ActivityRetainedComponentBuilder bind(PumaTracApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
