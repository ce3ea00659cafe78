/*
 * Defines a module-less Dagger-Android injector for TestPluralsActivity, resolving its fields from
 * parent bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.test.TestPluralsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_ContributeTestPluralsActivity$TestPluralsActivitySubcomponent
    extends AndroidInjector<TestPluralsActivity> {
  /**
   * create binds the activity.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TestPluralsActivity> {
  }
}
