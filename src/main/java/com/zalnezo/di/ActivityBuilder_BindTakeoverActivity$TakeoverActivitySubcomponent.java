/*
 * Defines a module-less Dagger-Android injector for TakeoverActivity, so injection draws on parent
 * bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.takeover.TakeoverActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindTakeoverActivity$TakeoverActivitySubcomponent extends
    AndroidInjector<TakeoverActivity> {
  /**
   * create binds the activity instance.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TakeoverActivity> {
  }
}
