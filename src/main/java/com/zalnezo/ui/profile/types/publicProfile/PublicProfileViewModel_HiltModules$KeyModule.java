/*
 * Dagger module whose static provider always yields true; the private constructor prevents
 * instances.
 */
package com.zalnezo.ui.profile.types.publicProfile;

import dagger.Provides;

public final class PublicProfileViewModel_HiltModules$KeyModule {
  private PublicProfileViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
