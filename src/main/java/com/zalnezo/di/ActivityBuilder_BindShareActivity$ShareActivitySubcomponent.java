/*
 * Defines the Dagger-Android injector for ShareActivity, adding ShareFragmentProvider and
 * ShareModule bindings to its parent graph.
 */
package com.zalnezo.di;

import com.zalnezo.ui.sharing.ShareActivity;
import com.zalnezo.ui.sharing.di.ShareFragmentProvider;
import com.zalnezo.ui.sharing.di.ShareModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
      ShareFragmentProvider.class,
      ShareModule.class
    }
)
public interface ActivityBuilder_BindShareActivity$ShareActivitySubcomponent extends
    AndroidInjector<ShareActivity> {
  // create binds the passed activity into this graph.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ShareActivity> {
  }
}
