/*
 * Defines a module-less Dagger-Android injector for TestVoiceActivity, resolving its fields from
 * parent bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.test.TestVoiceActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_ContributeTestVoiceActivity$TestVoiceActivitySubcomponent extends
    AndroidInjector<TestVoiceActivity> {
  /**
   * create binds the activity.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TestVoiceActivity> {
  }
}
