/*
 * Keeps the fully qualified SignInViewModel class name as a plain string.
 */
package com.zalnezo.ui.signin;

public final class SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signin.SignInViewModel";
}
