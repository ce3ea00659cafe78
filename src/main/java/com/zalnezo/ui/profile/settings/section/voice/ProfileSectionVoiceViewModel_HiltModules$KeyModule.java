/*
 * Dagger module whose static provider always yields true; the private constructor prevents
 * instances.
 */
package com.zalnezo.ui.profile.settings.section.voice;

import dagger.Provides;

public final class ProfileSectionVoiceViewModel_HiltModules$KeyModule {
  private ProfileSectionVoiceViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
