/*
 * Holds the fully qualified ShareGalleryViewModel class name as a plain string.
 */
package com.zalnezo.ui.sharing.gallery;

public final class ShareGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.sharing.gallery.ShareGalleryViewModel";
}
