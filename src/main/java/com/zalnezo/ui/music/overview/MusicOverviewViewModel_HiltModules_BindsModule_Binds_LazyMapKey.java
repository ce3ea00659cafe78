package com.zalnezo.ui.music.overview;

/**
 * Must equal the view model's fully qualified name; update on rename.
 */
public final class MusicOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Key under which the view model is registered.
  public static String lazyClassKeyName = "com.zalnezo.ui.music.overview.MusicOverviewViewModel";
}
