package com.zalnezo;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ActivityC a subcomponent of the component that installs this module and binds its builder.
 */
@Module(subcomponents = PumaTracApplication_HiltComponents$ActivityC.class)
@DisableInstallInCheck
abstract class PumaTracApplication_HiltComponents$ActivityCBuilderModule {
  @Binds
  abstract ActivityComponentBuilder bind(PumaTracApplication_HiltComponents$ActivityC.Builder builder);
}
