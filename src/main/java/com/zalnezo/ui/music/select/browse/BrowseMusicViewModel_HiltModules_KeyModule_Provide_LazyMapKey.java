package com.zalnezo.ui.music.select.browse;

/**
 * Must stay identical to the BindsModule key string for this view model.
 */
public final class BrowseMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Key under which the view model is registered.
  public static String lazyClassKeyName = "com.zalnezo.ui.music.select.browse.BrowseMusicViewModel";
}
