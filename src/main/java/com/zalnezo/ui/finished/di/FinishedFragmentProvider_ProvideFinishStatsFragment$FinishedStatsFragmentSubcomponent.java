/*
 * Dagger subcomponent that injects a FinishedStatsFragment; its factory binds the given fragment
 * into this graph as an instance and returns the AndroidInjector that fills its fields.
 */
package com.zalnezo.ui.finished.di;

import com.zalnezo.ui.finished.FinishedStatsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent extends AndroidInjector<FinishedStatsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
