package com.zalnezo.ui.profile.pages.achievements;

/**
 * A class to hold the String value of the key in the Map annotation.
 */
public final class ProfileAchievementsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of the view model class it keys.
   */
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsViewModel";
}
