package com.zalnezo;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Makes FragmentC a subcomponent of the component that installs this module and binds its builder.
 */
@Module(subcomponents = PumaTracApplication_HiltComponents$FragmentC.class)
@DisableInstallInCheck
abstract class PumaTracApplication_HiltComponents$FragmentCBuilderModule {
  @Binds
  abstract FragmentComponentBuilder bind(PumaTracApplication_HiltComponents$FragmentC.Builder builder);
}
