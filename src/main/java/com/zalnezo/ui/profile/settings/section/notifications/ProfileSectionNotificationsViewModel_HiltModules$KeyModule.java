/*
 * Dagger module whose one static @Provides method always yields true, with a private constructor
 * so the class is never instantiated.
 */
package com.zalnezo.ui.profile.settings.section.notifications;

import dagger.Provides;

public final class ProfileSectionNotificationsViewModel_HiltModules$KeyModule {
  private ProfileSectionNotificationsViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
