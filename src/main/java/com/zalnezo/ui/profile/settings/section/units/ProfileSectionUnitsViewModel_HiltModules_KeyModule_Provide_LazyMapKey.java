package com.zalnezo.ui.profile.settings.section.units;

/**
 * Must hold the same string as the Binds key class for this view model.
 */
public final class ProfileSectionUnitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified name of the view model class this lazy map key is associated with.
   */
  public static String lazyClassKeyName = "com.zalnezo.ui.profile.settings.section.units.ProfileSectionUnitsViewModel";
}
