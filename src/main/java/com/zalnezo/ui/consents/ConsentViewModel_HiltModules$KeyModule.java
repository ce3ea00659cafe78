/*
 * Dagger module exposing one static provider that always returns true; its private constructor
 * prevents instances.
 */
package com.zalnezo.ui.consents;

import dagger.Provides;

public final class ConsentViewModel_HiltModules$KeyModule {
  private ConsentViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
