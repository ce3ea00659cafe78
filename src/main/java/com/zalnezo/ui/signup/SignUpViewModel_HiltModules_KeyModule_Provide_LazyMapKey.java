/*
 * Holds the fully qualified SignUpViewModel class name as a plain string.
 */
package com.zalnezo.ui.signup;

public final class SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.signup.SignUpViewModel";
}
