/*
 * Keeps the fully qualified ProfileSectionNotificationsViewModel class name in a public static
 * string associated with the key module's provider method.
 */
package com.zalnezo.ui.profile.settings.section.notifications;

public final class ProfileSectionNotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsViewModel";
}
