/*
 * Holds the fully qualified ChangePasswordViewModel class name as a public static string tied to
 * the binds module's key.
 */
package com.zalnezo.ui.profile.settings.section.changepassword;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel";
}
