/*
 * Defines a Dagger-Android injector for ManualRunActivity that declares no modules, relying on
 * parent bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.manualrun.ManualRunActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent extends
    AndroidInjector<ManualRunActivity> {
  /**
   * create binds the activity.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ManualRunActivity> {
  }
}
