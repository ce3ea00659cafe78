/*
 * Sets the two injected fields of a GalleryFragment. injectMembers asks each Provider for a value
 * and assigns it: first the GalleryInterface into shareInterface, then the BottomSheetInterface
 * into bottomSheetInterface. The static inject methods do only the field assignment and can be
 * called alone.
 */
package com.zalnezo.ui.sharing;

import com.zalnezo.ui.sharing.bottomsheet.BottomSheetInterface;
import com.zalnezo.ui.sharing.gallery.GalleryInterface;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<GalleryInterface> shareInterfaceProvider;

  private final Provider<BottomSheetInterface> bottomSheetInterfaceProvider;

  public GalleryFragment_MembersInjector(Provider<GalleryInterface> shareInterfaceProvider,
      Provider<BottomSheetInterface> bottomSheetInterfaceProvider) {
    this.shareInterfaceProvider = shareInterfaceProvider;
    this.bottomSheetInterfaceProvider = bottomSheetInterfaceProvider;
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // Every injectMembers call invokes get on both providers again, so whether a fragment receives
    // a shared instance or a fresh one depends on the providers.
    injectShareInterface(instance, shareInterfaceProvider.get());
    injectBottomSheetInterface(instance, bottomSheetInterfaceProvider.get());
  }

  public static void injectShareInterface(GalleryFragment instance,
      GalleryInterface shareInterface) {
    instance.shareInterface = shareInterface;
  }

  public static void injectBottomSheetInterface(GalleryFragment instance,
      BottomSheetInterface bottomSheetInterface) {
    instance.bottomSheetInterface = bottomSheetInterface;
  }
}
