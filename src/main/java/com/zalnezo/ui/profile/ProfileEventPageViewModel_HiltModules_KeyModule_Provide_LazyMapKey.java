package com.zalnezo.ui.profile;

/**
 * A class to hold the String value of the key in the Map annotation.
 */
public final class ProfileEventPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the binds key for the same view model.
   */
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.ProfileEventPageViewModel";
}
