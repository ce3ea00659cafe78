/*
 * Dagger module whose static provider always yields true; the constructor is private.
 */
package com.zalnezo.ui.profile.types.trainer;

import dagger.Provides;

public final class TrainerProfileViewModel_HiltModules$KeyModule {
  private TrainerProfileViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
