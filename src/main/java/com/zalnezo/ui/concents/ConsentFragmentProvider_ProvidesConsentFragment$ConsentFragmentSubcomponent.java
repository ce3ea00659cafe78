/*
 * Dagger subcomponent that injects a ConsentFragment; its nested Factory creates one such injector
 * for a given fragment instance.
 */
package com.zalnezo.ui.concents;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ConsentFragmentProvider_ProvidesConsentFragment$ConsentFragmentSubcomponent extends AndroidInjector<ConsentFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ConsentFragment> {
  }
}
