package com.zalnezo;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes ViewModelC a subcomponent of the component that installs this module and binds its builder.
 */
@Module(subcomponents = PumaTracApplication_HiltComponents$ViewModelC.class)
@DisableInstallInCheck
abstract class PumaTracApplication_HiltComponents$ViewModelCBuilderModule {
  @Binds
  abstract ViewModelComponentBuilder bind(PumaTracApplication_HiltComponents$ViewModelC.Builder builder);
}
