package com.zalnezo.ui.sharing;

import com.zalnezo.ui.sharing.bottomsheet.BottomSheetInterface;
import com.zalnezo.ui.sharing.gallery.GalleryInterface;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so shareInterface and bottomSheetInterface must not be private in
 * GalleryFragment.
 */
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  public static void injectShareInterface(GalleryFragment instance,
      GalleryInterface shareInterface) {
    instance.shareInterface = shareInterface;
  }

  public static void injectBottomSheetInterface(GalleryFragment instance,
      BottomSheetInterface bottomSheetInterface) {
    instance.bottomSheetInterface = bottomSheetInterface;
  }
}
