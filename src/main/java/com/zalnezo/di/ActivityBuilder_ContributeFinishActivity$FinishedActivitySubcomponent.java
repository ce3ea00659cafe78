/*
 * Defines the Dagger-Android injector for FinishedActivity, layering FinishedActivityModule and
 * FinishedFragmentProvider bindings over the parent component's graph.
 */
package com.zalnezo.di;

import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.di.FinishedActivityModule;
import com.zalnezo.ui.finished.di.FinishedFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Binds the lifecycle of a {@link FinishedActivity} to its injection lifecycle.
 */
@Subcomponent(
    modules = {
      FinishedActivityModule.class,
      FinishedFragmentProvider.class
    }
)
public interface ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent extends
    AndroidInjector<FinishedActivity> {
  // create receives the activity and binds it, making it injectable into those modules' providers.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FinishedActivity> {
  }
}
