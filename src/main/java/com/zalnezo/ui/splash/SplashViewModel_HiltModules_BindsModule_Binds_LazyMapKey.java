/*
 * Holds SplashViewModel's fully qualified class name in a public static string that is not final.
 */
package com.zalnezo.ui.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.splash.SplashViewModel";
}
