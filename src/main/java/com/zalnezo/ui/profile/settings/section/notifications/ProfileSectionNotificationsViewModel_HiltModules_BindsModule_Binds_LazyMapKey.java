/*
 * Keeps the fully qualified ProfileSectionNotificationsViewModel class name in a public static
 * string associated with the binds module's lazy key.
 */
package com.zalnezo.ui.profile.settings.section.notifications;

public final class ProfileSectionNotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsViewModel";
}
