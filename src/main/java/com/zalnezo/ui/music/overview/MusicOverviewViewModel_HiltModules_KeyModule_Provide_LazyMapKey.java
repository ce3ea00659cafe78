package com.zalnezo.ui.music.overview;

/**
 * Must stay identical to the BindsModule key string for this view model.
 */
public final class MusicOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Key under which the view model is registered.
  public static String lazyClassKeyName = "com.zalnezo.ui.music.overview.MusicOverviewViewModel";
}
