/*
 * Holds the fully qualified ChangePasswordViewModel class name as a public static string tied to
 * the key module's provider.
 */
package com.zalnezo.ui.profile.settings.section.changepassword;

public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel";
}
