/*
 * Dagger subcomponent with no modules that injects a FinishedMapActivity from parent-component
 * bindings and the bound activity instance.
 */
package com.zalnezo.di;

import com.zalnezo.ui.finished.map.FinishedMapActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent extends AndroidInjector<FinishedMapActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<FinishedMapActivity> {
    @Override
    AndroidInjector<FinishedMapActivity> create(@BindsInstance FinishedMapActivity instance);
  }
}
