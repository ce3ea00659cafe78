/*
 * Declares the single method a Dagger/Hilt component implements to inject members into a
 * ProfileSectionNotificationsFragment instance.
 */
package com.zalnezo.ui.profile.settings.section.notifications;

public interface ProfileSectionNotificationsFragment_GeneratedInjector {
  void injectProfileSectionNotificationsFragment(
      ProfileSectionNotificationsFragment profileSectionNotificationsFragment);
}
