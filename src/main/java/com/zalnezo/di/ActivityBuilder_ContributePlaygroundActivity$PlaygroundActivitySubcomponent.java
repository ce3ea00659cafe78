/*
 * Defines the Dagger-Android injector for PlaygroundActivity, adding GoogleFitnessModule bindings
 * to this activity's graph.
 */
package com.zalnezo.di;

import com.zalnezo.GoogleFitnessModule;
import com.zalnezo.ui.PlaygroundActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = GoogleFitnessModule.class
)
public interface ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent
    extends AndroidInjector<PlaygroundActivity> {
  /**
   * create binds the activity instance here.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PlaygroundActivity> {
  }
}
