/*
 * Stores the fully qualified LoginViewModel class name in a single public static string field.
 */
package com.zalnezo.ui.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.login.LoginViewModel";
}
