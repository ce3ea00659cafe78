/*
 * Stores SplashViewModel's fully qualified class name as a public static string that any code can
 * read or reassign.
 */
package com.zalnezo.ui.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.splash.SplashViewModel";
}
