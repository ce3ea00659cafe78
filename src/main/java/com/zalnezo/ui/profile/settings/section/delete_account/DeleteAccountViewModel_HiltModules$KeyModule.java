/*
 * Dagger module offering one static @Provides method that returns true; its private constructor
 * prevents instantiation.
 */
package com.zalnezo.ui.profile.settings.section.delete_account;

import dagger.Provides;

public final class DeleteAccountViewModel_HiltModules$KeyModule {
  private DeleteAccountViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
