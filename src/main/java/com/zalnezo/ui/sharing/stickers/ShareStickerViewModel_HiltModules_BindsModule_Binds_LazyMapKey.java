/*
 * Keeps the fully qualified ShareStickerViewModel class name as a plain string.
 */
package com.zalnezo.ui.sharing.stickers;

public final class ShareStickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.sharing.stickers.ShareStickerViewModel";
}
